/*
 * A Logger.DebugTree whose constructor builds two directory paths, one under external storage and
 * one under the app's private files directory, and whose isLoggable accepts every tag and
 * priority.
 */
package org.lorsanex.footstone.log.tree;

import android.content.Context;
import android.os.Environment;

import org.lorsanex.footstone.log.Logger;

public class FileTree extends Logger.DebugTree {

    public FileTree(Context context) {
        String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/footstone/log";
        // getFilesDir() returns a File, so the concatenation uses its path string.
        String xlogPath = context.getFilesDir() + "/xlog";
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {

    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return true;
    }
}
