/*
 * Application entry point. It stores itself in a static field and builds the framework's
 * AppComponent from GlobalConfiguration. It then initializes routing, the local database and two
 * log trees during startup.
 */
package com.garmenix.genie.app;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

import org.lorsanex.footstone.db.DbManager;
import org.lorsanex.footstone.log.Logger;
import org.lorsanex.footstone.log.formatter.LogSettings;
import org.lorsanex.footstone.log.tree.FileTree;
import org.lorsanex.footstone.log.tree.PrettyTree;

/**
 * 应用入口：创建框架的AppComponent，初始化路由、本地数据库和日志
 */
public class MyApplication extends Application implements App {
    private static MyApplication app;

    private AppComponent mAppComponent;

    public static MyApplication app() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that static helpers calling app() work during the rest of startup; before
        // this line app() returns null.
        app = this;
        // The component carries the options from GlobalConfiguration (base URL, Gson, token
        // interceptor) into the framework.
        mAppComponent = AppComponent.create(this, new GlobalConfiguration());
        ARouter.init(this);
        DbManager.init(this);
        // Logs go both to a formatted console tree and to a file tree.
        Logger.plant(new PrettyTree(new LogSettings()));
        Logger.plant(new FileTree(this));
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
