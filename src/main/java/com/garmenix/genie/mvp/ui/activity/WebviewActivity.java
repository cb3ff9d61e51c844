/*
 * Shows a web page whose title and URL arrive as extras under "p0" and "p1". Dagger injects the
 * presenter, and initWebData reads both values from the saved state or the launch intent and sets
 * the title. getUrlstr returns the URL to the base class, and onSaveInstanceState writes both
 * values back under the same keys, so a recreated activity gets the same title and URL.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerWebviewComponent;
import com.garmenix.genie.mvp.contract.WebviewContract;
import com.garmenix.genie.mvp.presenter.WebviewPresenter;

/**
 * 网页：标题为 "p0"，地址为 "p1"
 */
public class WebviewActivity extends BaseWebviewActivity<WebviewPresenter> implements WebviewContract.View {

    private String title;
    private String url;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    protected void initWebData(Bundle savedInstanceState) {
        // Saved state takes priority over the intent. With neither, an empty Bundle makes both
        // values default to the empty string.
        Bundle bundle = savedInstanceState == null ? (getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras()) : savedInstanceState;
        title = bundle.getString("p0", "");
        url = bundle.getString("p1", "");
        setTitle(title);
    }

    @Override
    protected String getUrlstr() {
        return url;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("p0", title);
        outState.putString("p1", url);
    }
}
