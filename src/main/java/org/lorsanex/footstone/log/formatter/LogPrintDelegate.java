package org.lorsanex.footstone.log.formatter;

import android.util.Log;

/**
 * Filters by the settings, formats with the formatter and hands every resulting line to the
 * output.
 */
public class LogPrintDelegate {

    /**
     * Where the formatted lines go.
     */
    public interface ILog {
        void println(int priority, String tag, String msg, Throwable ex);
    }

    private final LogSettings settings;
    private final PrettyFormatter formatter;
    private final ILog log;

    public LogPrintDelegate(LogSettings settings, PrettyFormatter formatter, ILog log) {
        this.settings = settings != null ? settings : new LogSettings();
        this.formatter = formatter;
        this.log = log;
    }

    public boolean isLoggable(int priority, String tag) {
        return priority >= settings.getLogLevel();
    }

    /**
     * The simple name of the calling class, without the suffix of an anonymous class.
     */
    public String getAutoTag(StackTraceElement element) {
        String className = element.getClassName();
        return className.substring(className.lastIndexOf('.') + 1).replaceAll("(\\$\\d+)+$", "");
    }

    /**
     * Prints the message in a box, one call of the output per line. A throwable's stack trace is
     * added to the message, since the output may not print the throwable itself.
     */
    public void printLog(int priority, String tag, String message, Throwable t) {
        String text = message != null ? message : "null";
        if (t != null) {
            text = text + "\n" + Log.getStackTraceString(t);
        }
        for (String line : formatter.format(text)) {
            log.println(priority, tag, line, t);
        }
    }
}
