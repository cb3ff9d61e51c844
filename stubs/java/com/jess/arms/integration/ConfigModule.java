// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.integration;

import android.content.Context;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

/**
 * The app's configuration of the framework: base URL, Gson, the error handler's listener, an OkHttp
 * interceptor.
 */
public interface ConfigModule {

    void applyOptions(Context context, Options options);

    class Options {
        public String baseUrl;
        public Gson gson;
        public ResponseErrorListener responseErrorListener;
        public Interceptor interceptor;

        public Options baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Options gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Options responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Options addInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }
    }
}
