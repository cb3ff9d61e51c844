package com.garmenix.genie.app;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.integration.ConfigModule;
import com.garmenix.genie.R;

import timber.log.Timber;

/**
 * 框架的全局配置：接口地址（见 AppSettings）、Gson、网络错误的统一处理
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, Options options) {
        options.baseurl(AppSettings.get(context, R.string.setting_api_base_url))
                .gson(new GsonBuilder().serializeNulls().create())
                .responseErrorListener((ctx, t) -> Timber.w(t, "请求失败"));
    }
}
