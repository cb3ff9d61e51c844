/*
 * Shows a job detail page in a web view, with buttons to apply, phone the contact and share.
 * initWebData parses the job JSON from "p0" into findRecruitInfo. getUrlstr and every click
 * handler then read that field, so initWebData must run before either. Applying goes through the
 * presenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.di.component.DaggerFindRecruitComponent;
import com.garmenix.genie.mvp.contract.FindRecruitContract;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.presenter.FindRecruitPresenter;
import com.garmenix.genie.mvp.ui.dialog.ShareDialog;

public class FindRecruitActivity extends BaseWebviewActivity<FindRecruitPresenter> implements FindRecruitContract.View {

    /**
     * Parsed once from JSON; holds the page link, the item id, the contact phone number and the
     * invitation fields used for sharing.
     */
    private FindRecruitInfo findRecruitInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindRecruitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_recruit;
    }

    @Override
    protected void initWebData(Bundle savedInstanceState) {
        // Saved state holding "p0" is preferred over the intent extras; with neither, an empty bundle is used.
        final Bundle bundle = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras() : savedInstanceState;
        setTitle("职位详情");
        String jsonstr = bundle.getString("p0");
        // FastJSON maps the JSON fields by name onto FindRecruitInfo.
        findRecruitInfo = JSON.parseObject(jsonstr, FindRecruitInfo.class);
    }

    @Override
    protected String getUrlstr() {
        // Reads the field set in initWebData; if findRecruitInfo is unset, this throws.
        return findRecruitInfo.href;
    }

    @OnClick({R.id.tv_find_recruit_delivery, R.id.tv_find_recruit_contact, R.id.tv_find_recruit_share})
    public void onViewClicked(View view) {
        // Clicks that the base class's isCanClick rejects are dropped before any action.
        if (!isCanClick(view))
            return;
        switch (view.getId()) {
            case R.id.tv_find_recruit_delivery:
                mPresenter.selectWork(findRecruitInfo.itemid);
                break;
            case R.id.tv_find_recruit_contact:
                JumpUtils.call(findRecruitInfo.linkmobile,this,R.id.actionbar_title);
                break;
            case R.id.tv_find_recruit_share:
                // Shares the job's invitation title, content, image and link; the callback below
                // ignores the share result.
                ShareDialog shareDialog = ShareDialog.newInstance("default", 0, 0,
                        findRecruitInfo.yaoqingtitle, findRecruitInfo.yaoqingcontent, findRecruitInfo.yaoqingimg, findRecruitInfo.yaoqinglink);
                shareDialog.setOnSharedListener(new ShareDialog.OnSharedListener() {
                    @Override
                    public void onSharedCallback(int share_id, int share_status, String share_targer, String share_explain) {

                    }
                });
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
                break;
        }
    }
}
