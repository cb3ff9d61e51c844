/*
 * Backs the resume screen. It builds three adapters for work history, education history and
 * attachments, hands each one to the view, then loads the user's resume into them. initData must
 * run before myResume or goEnclosureActivity, because both use the adapters it creates. Tapping a
 * work or education row opens its editor with that row as JSON. Tapping any attachment, or calling
 * goEnclosureActivity, opens the attachment screen with the full attachment list. That list is
 * built by splitting a comma-separated string from the response into ImageInfo items.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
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
import com.garmenix.genie.mvp.contract.ResumeDetailsContract;
import com.garmenix.genie.mvp.model.entity.ImageInfo;
import com.garmenix.genie.mvp.model.entity.UserResumeEducationInfo;
import com.garmenix.genie.mvp.model.entity.UserResumeInfo;
import com.garmenix.genie.mvp.model.entity.UserResumeWorkInfo;
import com.garmenix.genie.mvp.ui.activity.ResumeEducationActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeEnclosureActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeWorkActivity;
import com.garmenix.genie.mvp.ui.adapter.ResumeEducationAdapter;
import com.garmenix.genie.mvp.ui.adapter.ResumeEnclosureAdapter;
import com.garmenix.genie.mvp.ui.adapter.ResumeWorkAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的简历-底部简历编辑
 */
@ActivityScope
public class ResumeDetailsPresenter extends BasePresenter<ResumeDetailsContract.Model, ResumeDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * These three adapters are created in initData and stay null until then.
     */
    private ResumeWorkAdapter resumeWorkAdapter;
    private ResumeEducationAdapter resumeEducationAdapter;
    private ResumeEnclosureAdapter resumeEnclosureAdapter;

    @Inject
    public ResumeDetailsPresenter(ResumeDetailsContract.Model model, ResumeDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void initData(){
        resumeWorkAdapter = new ResumeWorkAdapter();
        resumeWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is serialized with fastjson under "p0", so the editor works on a
                // copy, not on this adapter's object.
                UserResumeWorkInfo workInfo = resumeWorkAdapter.getItem(position);
                Intent intent = new Intent(mApplication, ResumeWorkActivity.class);
                intent.putExtra("p0", JSON.toJSONString(workInfo));
                mRootView.launchActivity(intent);
            }
        });
        mRootView.setWorkAdapter(resumeWorkAdapter);

        resumeEducationAdapter = new ResumeEducationAdapter();
        resumeEducationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserResumeEducationInfo educationInfo = resumeEducationAdapter.getItem(position);
                Intent intent = new Intent(mApplication, ResumeEducationActivity.class);
                intent.putExtra("p0", JSON.toJSONString(educationInfo));
                mRootView.launchActivity(intent);
            }
        });
        mRootView.setEducationAdapter(resumeEducationAdapter);

        resumeEnclosureAdapter = new ResumeEnclosureAdapter(mApplication);
        resumeEnclosureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is ignored: every attachment is sent, so the attachment
                // screen always opens with the whole list.
                List<ImageInfo> url = resumeEnclosureAdapter.getData();
                Intent intent = new Intent(mApplication, ResumeEnclosureActivity.class);
                intent.putExtra("p0", JSON.toJSONString(url));
                mRootView.launchActivity(intent);
            }
        });
        mRootView.setEnclosureAdapter(resumeEnclosureAdapter);

        // Loading starts only after all three adapters exist, because the success callback writes
        // into each of them.
        myResume();
    }

    public void myResume() {
        mModel.myResume(KmCodeUtils.getLoginEntity().getToken()).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<UserResumeInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(UserResumeInfo userResumeInfo) {
                        if(userResumeInfo!=null){
                            // Only the first resume entry reaches the view; an empty or missing
                            // list leaves the view's basic fields as they were.
                            if(userResumeInfo.resume!=null && userResumeInfo.resume.size()>0){
                                mRootView.initData(userResumeInfo.resume.get(0));
                            }

                            // The work and education rows are replaced with the received lists on
                            // every successful load.
                            resumeWorkAdapter.setNewData(userResumeInfo.work);
                            resumeEducationAdapter.setNewData(userResumeInfo.education);
                            // Attachments arrive as one string of URLs. When it is null or empty,
                            // the attachment adapter keeps whatever it already holds.
                            if(!TextUtils.isEmpty(userResumeInfo.zwpingjia)){
                                List<String> urls = new ArrayList<>();
                                // The contains check only chooses between splitting and a
                                // single-element list: "a.jpg,b.jpg" gives two URLs, and "a.jpg"
                                // gives one.
                                if(userResumeInfo.zwpingjia.contains(",")){
                                    String[] strings = userResumeInfo.zwpingjia.split(",");
                                    urls.addAll(Arrays.asList(strings));
                                }else{
                                    urls.add(userResumeInfo.zwpingjia);
                                }
                                List<ImageInfo> imageInfos  = new ArrayList<>();
                                for(String url:urls){
                                    ImageInfo imageInfo = new ImageInfo();
                                    // Each URL fills both url and locaUrl, and every item gets
                                    // type 2.
                                    imageInfo.type = 2;
                                    imageInfo.locaUrl = url;
                                    imageInfo.url = url;
                                    imageInfos.add(imageInfo);
                                }
                                resumeEnclosureAdapter.setNewData(imageInfos);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication,message);
                    }
                });
    }


    public void goEnclosureActivity() {
        List<ImageInfo> url = resumeEnclosureAdapter.getData();
        Intent intent = new Intent(mApplication, ResumeEnclosureActivity.class);
        // With no attachments, the extra is left out, so the attachment screen starts without "p0"
        // rather than with an empty JSON array.
        if(url!=null && url.size()>0){
            intent.putExtra("p0", JSON.toJSONString(url));
        }

        mRootView.launchActivity(intent);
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
