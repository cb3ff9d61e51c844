/*
 * Backs a single-field edit screen whose save behaviour is picked by the title string passed in
 * the intent. loadTitleAndEditHint must run before saveEditInfo, since saving reuses the stored
 * hint and title. Group name and group introduction edits are posted on EventBus and close the
 * screen, and demand and supply keyword edits go to updateUserInfo.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.contract.CommonEditContract;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class CommonEditPresenter extends BasePresenter<CommonEditContract.Model, CommonEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * titleStr selects the save branch, hintStr doubles as the message for empty input, and
     * editText holds the latest saved text.
     */
    String titleStr;
    String hintStr;
    String editText;

    public void loadTitleAndEditHint(Intent intent) {
        titleStr = intent.getStringExtra("editTitle");
        hintStr = intent.getStringExtra("editHint");
        editText = intent.getStringExtra("editText");
        mRootView.setTitleAndEditHint(titleStr, hintStr, editText);
    }

    /**
     * Empty or null input shows the hint as a toast. Otherwise the field stores the
     * StringUtils.replaceBfh result, while the group branches post the parameter as typed, because
     * the parameter shadows the field. A title that matches none of the four strings stores the
     * text and does nothing more.
     */
    public void saveEditInfo(String editText) {

        if (TextUtils.isEmpty(editText)) {
            ArmsUtils.makeText(mApplication, hintStr);
        } else {
            this.editText = StringUtils.replaceBfh(editText);
            if ("群名称".equals(titleStr)) {
                EventBus.getDefault().post(editText, "update_create_groupname");
                mRootView.killMyself();
            } else if ("群简介".equals(titleStr)) {
                EventBus.getDefault().post(editText, "update_create_groupdetails");
                mRootView.killMyself();
            } else if ("需求关键字".equals(titleStr)) {
                updateUserInfo();
            } else if ("供应关键字".equals(titleStr)) {
                updateUserInfo();
            }
        }
    }

    /**
     * Builds a UserInfoModel holding the user id from the cached login and only the keyword field
     * that matches the title.
     */
    public void updateUserInfo() {
        mRootView.setMdTitle("正在保存信息...");
        UserInfoModel userModel = new UserInfoModel();
        userModel.setUserid(KmCodeUtils.getLoginEntity().getUserid());
        if ("需求关键字".equals(titleStr)) {
            userModel.setNeedKeyord(editText);
        } else if ("供应关键字".equals(titleStr)) {
            userModel.setSupplyKeyword(editText);
        }
    }

    /**
     * Writes the stored text into the matching keyword field of the cached login model and saves
     * it back through KmCodeUtils.
     */
    private void setSuccess() {
        UserInfoModel userInfoModel = KmCodeUtils.getLoginEntity();
        if ("需求关键字".equals(titleStr)) {
            userInfoModel.setNeedKeyord(editText);
        } else if ("供应关键字".equals(titleStr)) {
            userInfoModel.setSupplyKeyword(editText);
        }
        KmCodeUtils.setLoginEntity(userInfoModel);
    }

    @Inject
    public CommonEditPresenter(CommonEditContract.Model model, CommonEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
