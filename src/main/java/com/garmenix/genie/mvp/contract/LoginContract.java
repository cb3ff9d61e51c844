/*
 * Defines login for a screen whose View and Model build on BaseTokenContract rather than directly
 * on IView and IModel. The Model offers five login routes: password, SMS code, Weixin, QQ and
 * Weibo, each returning an AbsObject of UserInfoModel. The View supplies RxPermissions and its
 * Activity, and it receives an AMapLocationClient through loadLocation.
 */
package com.garmenix.genie.mvp.contract;

import android.app.Activity;

import com.amap.api.location.AMapLocationClient;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * ================================================
 * 一个Contract类对应着一个Activity中的布局View的逻辑
 * ================================================
 */
public interface LoginContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends BaseTokenContract.View {
    RxPermissions getRxPermissions();

    Activity getActivity();

    void loadLocation(AMapLocationClient mLocationClient);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends BaseTokenContract.Model {
    Observable<AbsObject<UserInfoModel>> login(String phone, String password, String registration_id, String platform, String engine);

    Observable<AbsObject<UserInfoModel>> loginByCode(String phone, String smsCode, String registration_id, String platform, String engine);

    Observable<AbsObject<UserInfoModel>> loginByWeixin(String openid, String unionid, String nickname, String headImage, String registration_id, String form);

    Observable<AbsObject<UserInfoModel>> loginByQQ(String openid, String nickname, String headImage, String registration_id, String form);
    /**
     * Unlike the other routes, the identity fields here are typed Object, so a value of any type
     * compiles, while form, extra, platform and engine stay String.
     */
    Observable<AbsObject<UserInfoModel>> loginByWeibo(Object openid, Object nickname, Object email, Object avatar, Object registration_id, String form, String extra, String platform, String engine);
  }
}
