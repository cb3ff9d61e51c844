// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/**
 * Toasts, the AppComponent from a Context, and starting activities from anywhere.
 */
public final class ArmsUtils {
    /**
     * The app's component, set once it is built, for the calls that take no Context.
     */
    private static AppComponent sAppComponent;

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        Preconditions.checkNotNull(application instanceof App ? application : null,
                "Application does not implement com.jess.arms.base.App");
        return ((App) application).getAppComponent();
    }

    /**
     * Shows the text as a toast, from any thread: off the main thread the toast is made on the main one.
     */
    public static void makeText(Context context, String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> makeText(context, text));
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text over the current screen (a toast: no snackbar host is needed).
     */
    public static void snackbarText(String text) {
        makeText(sAppComponent.application(), text);
    }

    public static void attach(AppComponent appComponent) {
        sAppComponent = appComponent;
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * getResources(context).getDisplayMetrics().density + 0.5f);
    }

    /**
     * Starts the activity from the foreground activity, or from the application as a new task.
     */
    public static void startActivity(Intent intent) {
        android.app.Activity current = sAppComponent.appManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sAppComponent.application().startActivity(intent);
        }
    }

    public static void exitApp() {
        sAppComponent.appManager().killAll();
    }
}
