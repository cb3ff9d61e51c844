/*
 * Shows the jobs the user has applied to, page by page, in a ResumeDeliveryAdapter handed to the
 * view. initData must run first: it creates the adapter, makes an item tap open
 * FindRecruitActivity with that entry as JSON, and starts the first load. refreshData and worklist
 * share the public pagenum, which decides whether a response replaces the list or extends it.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.ResumeDeliveryContract;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.ui.activity.FindRecruitActivity;
import com.garmenix.genie.mvp.ui.adapter.ResumeDeliveryAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 简历投递记录
 */
@ActivityScope
public class ResumeDeliveryPresenter extends BasePresenter<ResumeDeliveryContract.Model, ResumeDeliveryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    private ResumeDeliveryAdapter resumeDeliveryAdapter;
    /**
     * 1-based page index; worklist reads it both when it builds the request and again inside its
     * success callback.
     */
    public int pagenum = 1;

    @Inject
    public ResumeDeliveryPresenter(ResumeDeliveryContract.Model model, ResumeDeliveryContract.View rootView) {
        super(model, rootView);
    }

    public void initData(){
        resumeDeliveryAdapter = new ResumeDeliveryAdapter(mApplication);
        resumeDeliveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindRecruitInfo findRecruitInfo = resumeDeliveryAdapter.getItem(position);
                Intent intent = new Intent(mApplication, FindRecruitActivity.class);
                // The whole entry travels as a fastjson string under "p0", so the opened screen
                // receives a copy rather than the adapter's object.
                intent.putExtra("p0", JSON.toJSONString(findRecruitInfo));
                mRootView.launchActivity(intent);
            }
        });

        mRootView.setDataAdapter(resumeDeliveryAdapter);

        refreshData();
    }

    public void refreshData(){
        // Resetting to 1 makes the next response replace the adapter contents instead of appending
        // to them.
        pagenum = 1;
        worklist();
    }

    public void worklist() {
        // Requests 20 items per page with the stored token; getLoginEntity() is dereferenced
        // directly, so a logged-in session is a precondition.
        mModel.worklist(KmCodeUtils.getLoginEntity().getToken(),20,pagenum).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber< List<FindRecruitInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<FindRecruitInfo> s) {
                        // pagenum is read when the response arrives, not when the request was
                        // sent. For example, page 1 calls setNewData, while page 2 adds its items
                        // to the existing data list.
                        if(pagenum == 1){
                            resumeDeliveryAdapter.setNewData(s);
                        }else {
                            resumeDeliveryAdapter.getData().addAll(s);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // A failure only shows a toast; the list keeps its previous contents.
                        ArmsUtils.makeText(mApplication,message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
