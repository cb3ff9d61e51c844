package org.lorsanex.footstone.log.formatter;

import android.util.Log;

/**
 * Settings of a pretty log output: the lowest priority that is printed (Log.VERBOSE by default).
 */
public class LogSettings {

    private int logLevel = Log.VERBOSE;

    public LogSettings() {
    }

    public LogSettings(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
