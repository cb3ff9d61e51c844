/*
 * Hands Logger.DebugTree calls to a LogPrintDelegate built once from the given LogSettings and a
 * PrettyFormatter, which writes lines through android.util.Log. Filtering, automatic tags from
 * stack elements and printing are all decided by the delegate, and this tree only forwards its
 * arguments.
 */
package org.lorsanex.footstone.log.tree;

import android.util.Log;

import androidx.annotation.NonNull;

import org.lorsanex.footstone.log.Logger;
import org.lorsanex.footstone.log.formatter.LogPrintDelegate;
import org.lorsanex.footstone.log.formatter.LogSettings;
import org.lorsanex.footstone.log.formatter.PrettyFormatter;

public final class PrettyTree extends Logger.DebugTree {

    private LogPrintDelegate delegate;

    public PrettyTree(LogSettings settings) {
        this.delegate = new LogPrintDelegate(settings, new PrettyFormatter(), new LogPrintDelegate.ILog() {
            @Override
            public void println(int priority, String tag, String msg, Throwable ex) {
                // Log.println takes no throwable, so ex is dropped here and only the text in msg
                // reaches logcat.
                Log.println(priority, tag, msg);
            }
        });
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // The delegate takes priority before tag, the reverse of this override's order.
        return delegate.isLoggable(priority, tag);
    }

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        return delegate.getAutoTag(element);
    }

    @Override
    protected void log(int priority, String tag, @NonNull String message, Throwable throwable) {
        delegate.printLog(priority, tag, message, throwable);
    }
}
