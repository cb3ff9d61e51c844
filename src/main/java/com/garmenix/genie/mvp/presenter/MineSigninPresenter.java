/*
 * Drives a sign-in screen by loading the current sign-in status and posting a sign-in, both using
 * the token from `KmCodeUtils.getLoginEntity()`. `initData` attaches a new `MineIntegralAdapter`
 * to the view and then calls `signget`, which caches the returned `MineSigninInfo` and pushes its
 * `signnum`, `signlink` and `ifsign` to the view. `signin` posts the sign-in, updates the cached
 * status locally, and then calls `signget` again. Both requests run through
 * `RxUtils.applySchedulers(mRootView)`, and their error messages are shown as toasts through the
 * application context.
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
import com.garmenix.genie.mvp.contract.MineSigninContract;
import com.garmenix.genie.mvp.model.entity.MineSigninInfo;
import com.garmenix.genie.mvp.ui.adapter.MineIntegralAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineSigninPresenter extends BasePresenter<MineSigninContract.Model, MineSigninContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Created anew on each `initData` call and handed to the view; no other method here touches
     * it.
     */
    private MineIntegralAdapter integralAdapter;

    /**
     * Last status returned by `signget`. It is null until the first fetch succeeds, and `signin`
     * edits it in place.
     */
    private MineSigninInfo signinInfo;

    /**
     * Attaches the adapter to the view before the status request starts.
     */
    public void initData(){
        integralAdapter = new MineIntegralAdapter();
        mRootView.setIntegralAdapter(integralAdapter);

        signget();
    }

    public void signget(){
        mModel.signget(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<MineSigninInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(MineSigninInfo info) {
                        // Kept so that `signin` can update the displayed count without waiting for
                        // the server.
                        signinInfo = info;
                        mRootView.updateSigninDay(info.signnum,info.signlink,info.ifsign);
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    public void signin(){

        mModel.signset(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object o) {
                        // Stays null if `signget` has not succeeded yet; then only the refetch
                        // below updates the view. Example: with `signnum` 4, the view shows 5 with
                        // `ifsign` 1 right away.
                        if (signinInfo != null) {
                            signinInfo.signnum ++;
                            signinInfo.ifsign = 1;
                            mRootView.updateSigninDay(signinInfo.signnum,signinInfo.signlink,signinInfo.ifsign);
                        }
                        // Refetches so the locally incremented values are replaced by what the
                        // server returns.
                        signget();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    @Inject
    public MineSigninPresenter(MineSigninContract.Model model, MineSigninContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base class teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
