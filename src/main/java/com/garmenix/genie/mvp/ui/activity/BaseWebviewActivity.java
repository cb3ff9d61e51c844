/*
 * Base for title-bar screens that host a web page through AgentWeb inside webview_layout. In
 * initData the action-bar text becomes a reload button. The subclass then prepares its data in
 * initWebData before getUrlstr supplies the address to load. The web view's pause, resume and
 * destroy are forwarded from the activity lifecycle.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jess.arms.mvp.BasePresenter;
import com.just.agentweb.AgentWeb;
import com.garmenix.genie.R;

public abstract class BaseWebviewActivity<T extends BasePresenter> extends BaseTitleBarActivity<T> {

    protected AgentWeb mAgentWeb;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        actionbarText.setText("刷新");
        actionbarText.setVisibility(View.VISIBLE);
        // Taps arrive in onClick below; any other view's clicks fall through to the superclass
        // handler.
        actionbarText.setOnClickListener(this);
        // Called before AgentWeb is built, so getUrlstr can rely on state set up here.
        initWebData(savedInstanceState);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.webview_layout), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getUrlstr());
    }

    protected abstract String getUrlstr();

    protected abstract void initWebData(Bundle savedInstanceState);

    @Override
    public void onClick(View v) {
        if (!isCanClick(v)) {
            return;
        }
        if (v.getId() == R.id.actionbar_text) {
            mAgentWeb.getWebCreator().getWebView().reload();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        mAgentWeb.getWebLifeCycle().onPause(); //暂停

        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();//恢复
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // The web view is torn down before the activity's own destroy runs.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
