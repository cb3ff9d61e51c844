/*
 * Loads the invitation screen: initData creates the list adapter, sets its type to 3, gives it to
 * the view and then calls sendFriend. sendFriend sends the stored login token to the model and
 * passes the whole response object to the view, which decides what to show.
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
import com.garmenix.genie.mvp.contract.MineInvitationContract;
import com.garmenix.genie.mvp.model.entity.MineInvitationInfo;
import com.garmenix.genie.mvp.ui.adapter.MineIntegralAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineInvitationPresenter extends BasePresenter<MineInvitationContract.Model, MineInvitationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Created in initData; this presenter never fills it, since the response goes to the view
     * through initData(data).
     */
    private MineIntegralAdapter integralAdapter;

    public void initData() {
        integralAdapter = new MineIntegralAdapter();
        // The type is set before the view receives the adapter, so the view always gets it already
        // configured.
        integralAdapter.setType(3);
        mRootView.setAdapter(integralAdapter);
        sendFriend();
    }

    public void sendFriend() {
        mModel.sendFriend(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<MineInvitationInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(MineInvitationInfo data) {
                        // A null body is ignored, so the view keeps its state and is never given
                        // null.
                        if (data != null) {
                            mRootView.initData(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A failure only produces a toast; the screen keeps what it shows.
                        ArmsUtils.makeText(mApplication, error);
                    }
                });
    }

    @Inject
    public MineInvitationPresenter(MineInvitationContract.Model model, MineInvitationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
