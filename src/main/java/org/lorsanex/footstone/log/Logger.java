package org.lorsanex.footstone.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static log calls handed to every planted tree. Nothing is logged until the app plants a tree,
 * e.g. Logger.plant(new PrettyTree(new LogSettings())). The tag of each message is made by the
 * tree from the class that called Logger.
 */
public final class Logger {

    private static final List<DebugTree> FOREST = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void plant(DebugTree tree) {
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        FOREST.add(tree);
    }

    public static void d(String message) {
        dispatch(Log.DEBUG, message);
    }

    public static void i(String message) {
        dispatch(Log.INFO, message);
    }

    public static void e(String message) {
        dispatch(Log.ERROR, message);
    }

    private static void dispatch(int priority, String message) {
        if (FOREST.isEmpty()) {
            return;
        }
        StackTraceElement caller = findCaller();
        for (DebugTree tree : FOREST) {
            tree.prepareLog(priority, caller, message);
        }
    }

    /**
     * The first stack frame outside Logger, i.e. the code that called d/i/e.
     */
    private static StackTraceElement findCaller() {
        String loggerName = Logger.class.getName();
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(loggerName) && !className.startsWith(loggerName + "$")) {
                return element;
            }
        }
        return null;
    }

    /**
     * A log output. Subclasses write the message in log and may filter with isLoggable or change
     * how the tag is made with createStackElementTag.
     */
    public abstract static class DebugTree {

        final void prepareLog(int priority, StackTraceElement caller, String message) {
            String tag = caller != null ? createStackElementTag(caller) : null;
            if (!isLoggable(tag, priority)) {
                return;
            }
            log(priority, tag, message != null ? message : "null", null);
        }

        /**
         * The simple name of the calling class, without the suffix of an anonymous class
         * (Foo$1 gives Foo).
         */
        protected String createStackElementTag(StackTraceElement element) {
            String className = element.getClassName();
            return className.substring(className.lastIndexOf('.') + 1).replaceAll("(\\$\\d+)+$", "");
        }

        protected boolean isLoggable(String tag, int priority) {
            return true;
        }

        protected abstract void log(int priority, String tag, String message, Throwable t);
    }
}
