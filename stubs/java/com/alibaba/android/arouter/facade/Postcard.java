// Stand-in for ARouter (com.alibaba.android.arouter): see facade/annotation/Route.java.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One navigation: the path and the extras to pass.
 */
public final class Postcard {
    private final String mPath;
    private final Bundle mExtras = new Bundle();

    public Postcard(String path) {
        mPath = path;
    }

    public Postcard withString(String key, String value) {
        mExtras.putString(key, value);
        return this;
    }

    /**
     * Starts the activity routed to the path, from the application as a new task.
     */
    public Object navigation() {
        Context context = ARouter.getInstance().context();
        Class<?> destination = ARouter.getInstance().destination(mPath);
        if (destination == null) {
            throw new IllegalStateException("There is no route matched the path [" + mPath + "]");
        }
        Intent intent = new Intent(context, destination);
        intent.putExtras(mExtras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }
}
