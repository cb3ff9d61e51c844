/*
 * Changes the user's jlh value on the server and mirrors it in the stored login entity.
 * changeGenie sends the new value with the stored token. On success it writes jlh, sets modifyjlh
 * to 1, saves the entity, posts the value under "change_jlh" and closes the screen. On error it
 * only shows the message, and the stored entity is left unchanged.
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
import com.garmenix.genie.mvp.contract.MineGenieContract;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MineGeniePresenter extends BasePresenter<MineGenieContract.Model, MineGenieContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * genie is final so the success callback can write the same value into the stored entity and
     * into the event.
     */
    public void changeGenie(final String genie) {
        mModel.changeGenie(genie, KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.<String>applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onSuccess(String s) {
                        ArmsUtils.makeText(mApplication, "设置成功");
                        UserInfoModel userInfoModel = KmCodeUtils.getLoginEntity();
                        userInfoModel.setJlh(genie);
                        // modifyjlh is set to 1 and saved in the same write as the new jlh value.
                        userInfoModel.setModifyjlh(1);
                        KmCodeUtils.setLoginEntity(userInfoModel);
                        EventBus.getDefault().post(genie, "change_jlh");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });

    }

    @Inject
    public MineGeniePresenter(MineGenieContract.Model model, MineGenieContract.View rootView) {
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
