/*
 * Feeds the main profile screen with two requests, and each sends the stored login token.
 * getUserInfo replaces the stored login entity with the fetched user info, keeps five fields from
 * the old entity, and then tells the view to continue. getAdInfo passes the advertisement list to
 * the view, or null when the request fails.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MineContract;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    public void getUserInfo() {
        mModel.info(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<UserInfoModel>(mErrorHandler) {
                    @Override
                    public void onSuccess(UserInfoModel data) {
                        // The stored entity is read again when the response arrives, not when the
                        // request was sent.
                        UserInfoModel login = KmCodeUtils.getLoginEntity();
                        // userid, jlh, modifyjlh, ifedituser and token are copied from the stored
                        // entity onto the fresh one, so these values survive the replacement
                        // whatever the response holds for them.
                        data.setUserid(login.getUserid());
                        data.setJlh(login.getJlh());
                        data.setModifyjlh(login.getModifyjlh());
                        data.setIfedituser(login.getIfedituser());
                        data.setToken(login.getToken());
                        // From here on, later calls to getLoginEntity return the merged data,
                        // including the token used by later requests.
                        KmCodeUtils.setLoginEntity(data);
                        // Called only after the entity is stored, so the view works with the
                        // updated user.
                        mRootView.initPresenter();
                    }

                    @Override
                    public void onError(String error) {
                        ArmsUtils.makeText(mApplication, error);
                    }
                });
    }


    public void getAdInfo() {
        mModel.guanggao(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<ADInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ADInfo> data) {
                        mRootView.initAdData(data);
                    }

                    @Override
                    public void onError(String error) {
                        // A failure reaches the view as a null list instead of a toast, so
                        // initAdData has to handle null.
                        mRootView.initAdData(null);
                    }
                });
    }

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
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
