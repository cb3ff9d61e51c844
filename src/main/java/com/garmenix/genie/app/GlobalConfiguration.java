/*
 * Configures the framework's network layer. The base URL comes from settings, Gson serializes null
 * fields, and failed requests are only logged as warnings. An interceptor adds the logged-in
 * user's token as a "token" header to each request.
 */
package com.garmenix.genie.app;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.integration.ConfigModule;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import timber.log.Timber;

/**
 * 框架的全局配置：接口地址（见 AppSettings）、Gson、网络错误的统一处理，
 * 以及每个请求带上登录用户的 token 请求头（/api 下不传用户 id 的接口靠它认人）
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, Options options) {
        options.baseurl(AppSettings.get(context, R.string.setting_api_base_url))
                .gson(new GsonBuilder().serializeNulls().create())
                .responseErrorListener((ctx, t) -> Timber.w(t, "请求失败"))
                .addInterceptor(chain -> {
                    UserInfoModel user = KmCodeUtils.getLoginEntity();
                    // With no logged-in user or no token, the request goes out unchanged instead
                    // of carrying an empty header.
                    if (user == null || user.getToken() == null) {
                        return chain.proceed(chain.request());
                    }
                    return chain.proceed(chain.request().newBuilder().header("token", user.getToken()).build());
                });
    }
}
