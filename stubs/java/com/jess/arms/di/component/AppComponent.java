// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects that the screens' components depend on, built once from the app's
 * ConfigModule.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /**
     * This stub builds the component by hand and stores it in ArmsUtils. In MVPArms, Dagger
     * generates the component from its modules.
     */
    static AppComponent create(Application application, ConfigModule configModule) {
        ConfigModule.Options options = new ConfigModule.Options();
        configModule.applyOptions(application, options);
        AppManager appManager = new AppManager(application);
        Gson gson = options.gson != null ? options.gson : new Gson();
        RepositoryManager repositoryManager = new RepositoryManager(options.baseUrl, gson, options.interceptor);
        RxErrorHandler errorHandler = new RxErrorHandler(application, options.responseErrorListener);
        ImageLoader imageLoader = new ImageLoader();
        AppComponent appComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
        ArmsUtils.attach(appComponent);
        return appComponent;
    }
}
