/*
 * Drives a login screen: it asks for location permission, then sets up a repeating AMap location
 * client whose callback saves address data to shared preferences and, once a positive latitude and
 * longitude arrive, stops the client and keeps both as strings. Every login path (password, SMS
 * code, QQ, WeChat, Weibo) sets loginType and mobile, then hands the model's request to the
 * inherited loginAction along with those coordinates. A successful login ends in afterLogin. QQ
 * and Weibo results come back through onActivityResult, which picks the SDK to notify from the
 * loginType set when the flow began; their listeners then call the matching loginTo method.
 * afterLogin records the login way and phone, opens the bind screen when no phone number is known
 * and the main route otherwise, then closes the view.
 */
package com.garmenix.genie.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.contract.LoginContract;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.BindActivity;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Activity-scoped presenter; loginType and mobile are shared between the entry points and
 * afterLogin, so the most recent login call decides which login way and phone number get recorded.
 */
@ActivityScope
public class LoginPresenter extends BaseTokenPresenter<LoginContract.Model, LoginContract.View> {

    /**
     * These four injected fields are set to null by onDestroy, so calls that use them must happen
     * before the presenter is destroyed.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Set to 1 for password, 2 for QQ, 3 for WeChat, 4 for Weibo and 5 for SMS code; afterLogin
     * stores it through KmCodeUtils.setLoginWay, and onActivityResult uses it to choose which SDK
     * gets the result.
     */
    private int loginType;
    /**
     * Holds the typed number for password and SMS logins and an empty string for third-party ones;
     * afterLogin overwrites it when the server returns a non-empty number.
     */
    private String mobile; //手机号码

    /**
     * Created only by clickBtnSinaLogin and read by onActivityResult when loginType is 4; it stays
     * null until the Weibo button is used.
     */
    private SsoHandler mSsoHandler;
    private Oauth2AccessToken mAccessToken;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On API 23 and up the fine and coarse location permissions are requested at runtime, and
     * initLocation runs only on success; if they are denied, the coordinates stay as empty strings
     * and logins send those.
     */
    public void requestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    initLocation();
                }

                // Both failure callbacks do nothing, so no location client is created and
                // stopLocation's null check covers that case.
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            initLocation();
        }
    }

    // -------------------------- 地图定位开始-----------------------------
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Called repeatedly at the 2000 ms interval set in getDefaultOption until stopLocation
        // runs, so the preferences are rewritten on each successful fix.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                StringBuffer sb = new StringBuffer();
                if (amapLocation.getErrorCode() == 0) {
                    SharedUtils.put("LocationCity", amapLocation.getCity());
                    SharedUtils.put("LocationAddress", amapLocation.getAddress());
                    // The city is skipped when it equals the province, and the 号 suffix is added
                    // only when there is a street number; for example province "P", city "P",
                    // district "D", street "S", number "" gives "PDS".
                    SharedUtils.put("LocationDetailAddress", amapLocation.getProvince() + (amapLocation.getProvince().equals(amapLocation.getCity()) ? "" : amapLocation.getCity()) + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum() + (TextUtils.isEmpty(amapLocation.getStreetNum()) ? "" : "号"));
                    SharedUtils.put("LocationLat", String.valueOf(amapLocation.getLatitude()));
                    SharedUtils.put("LocationLong", String.valueOf(amapLocation.getLongitude()));

                    // A fix whose latitude or longitude is zero or negative is still saved to
                    // preferences, but it neither stops the client nor sets locationX/locationY,
                    // so later fixes keep arriving.
                    if (amapLocation.getLatitude() > 0 && amapLocation.getLongitude() > 0) {
                        // Needed because the client is continuous (setOnceLocation(false));
                        // without this it keeps reporting every 2 seconds.
                        stopLocation();
                        // locationX holds latitude and locationY holds longitude; both are passed
                        // to every model login call and copied into KmCodeUtils.
                        locationX = amapLocation.getLatitude() + "";
                        locationY = amapLocation.getLongitude() + "";
                        KmCodeUtils.setLocationX(locationX);
                        KmCodeUtils.setLocationY(locationY);
                        Timber.tag("--lhw1--").e("locationX=Latitude" + locationX);
                        Timber.tag("--lhw2--").e("locationY=Longitude" + locationY);
                    }
                    // The StringBuffer only builds the log message below; none of this text is
                    // stored.
                    sb.append("定位成功\n");

                    sb.append("定位类型: ").append(amapLocation.getLocationType()).append("\n");
                    sb.append("经    度    : ").append(amapLocation.getLongitude()).append("\n");
                    sb.append("纬    度    : ").append(amapLocation.getLatitude()).append("\n");
                    sb.append("精    度    : ").append(amapLocation.getAccuracy()).append("米").append("\n");
                    sb.append("提供者    : ").append(amapLocation.getProvider()).append("\n");
                    sb.append("速    度    : ").append(amapLocation.getSpeed()).append("米/秒").append("\n");
                    sb.append("角    度    : ").append(amapLocation.getBearing()).append("\n");
                    sb.append("星    数    : ").append(amapLocation.getSatellites()).append("\n");
                    sb.append("国    家    : ").append(amapLocation.getCountry()).append("\n");
                    sb.append("省            : ").append(amapLocation.getProvince()).append("\n");
                    sb.append("市            : ").append(amapLocation.getCity()).append("\n");
                    sb.append("城市编码 : ").append(amapLocation.getCityCode()).append("\n");
                    sb.append("区            : ").append(amapLocation.getDistrict()).append("\n");
                    sb.append("区域 码   : ").append(amapLocation.getAdCode()).append("\n");
                    sb.append("地    址    : ").append(amapLocation.getAddress()).append("\n");
                    sb.append("兴趣点    : ").append(amapLocation.getPoiName()).append("\n");
                    sb.append("其他    : ").append(amapLocation.getStreet()).append("\n");
                    sb.append("其他    : ").append(amapLocation.getStreetNum()).append("\n");
                } else {
                    //定位失败
                    sb.append("定位失败\n");
                    // On failure nothing is written to preferences, so values saved by an earlier
                    // successful fix remain.
                    sb.append("错误码:").append(amapLocation.getErrorCode()).append("\n");
                    sb.append("错误信息:").append(amapLocation.getErrorInfo()).append("\n");
                    sb.append("错误描述:").append(amapLocation.getLocationDetail()).append("\n");
                }
                //解析定位结果，
                String result = sb.toString();
                Timber.tag("----lhw4---").e("定位结果:" + result);
            } else {
                Timber.tag("----lhw3---").e("定位失败");
            }
        }
    };
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Stay as empty strings until a positive fix arrives, so a login before that sends "" for both
     * coordinates.
     */
    private String locationX = "";
    private String locationY = "";

    /**
     * 初始化定位
     */
    public void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(mApplication.getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        // Uses high accuracy with GPS first, continuous updates every 2000 ms and reverse-geocoded
        // addresses, which provides the city and address fields read in the callback.
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

        // This presenter never calls startLocation; the configured client is handed to the view
        // through loadLocation.
        mRootView.loadLocation(locationClient);
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Needed because initLocation may never have run, for example when permission was denied.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(true);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // setLocationProtocol is a static call on AMapLocationClientOption, so it applies
        // process-wide rather than to mOption alone.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }
    // -------------------------- 地图定位结束--------------------------------

    /**
     * 判断手机号码是否存在
     *
     * @param mobile 手机号码
     */
    public void ssoExists(String mobile) {
        // Passes the injected error handler to the inherited check of whether the number exists.
        ssoExists(mErrorHandler, mobile);
    }

    /**
     * 发送验证码
     *
     * @param tellNumber 手机号码
     */
    public void sendCode(String tellNumber) {
        // Delegates to the inherited sendCode, supplying the application and error handler.
        sendCode(mApplication, mErrorHandler, tellNumber);
    }

    /**
     * 使用帐号、手机号登录
     *
     * @param tellNumber 帐号/手机号码
     * @param password   密码
     */
    public void login(String tellNumber, final String password) {
        // The password goes to the model only as its StringUtils.stringToMD5 hash; the empty
        // string comes before the coordinates in every model login call here.
        loginType = 1;
        this.mobile = tellNumber;
        loginAction(mModel.login(tellNumber, StringUtils.stringToMD5(password), "", locationX, locationY), mErrorHandler, mApplication);
    }

    /**
     * 使用短信验证码登录
     *
     * @param tellNumber   手机号码
     * @param verification 验证码
     */
    public void loginToSMS(String tellNumber, String verification) {
        // The verification code is sent exactly as entered, with the typed number kept for
        // afterLogin.
        loginType = 5;
        this.mobile = tellNumber;
        loginAction(mModel.loginByCode(tellNumber, verification, "", locationX, locationY), mErrorHandler, mApplication);
    }

    /**
     * QQ登录
     *
     * @param data QQ登录回调数据
     */
    public void loginToQQ(String data) {
        // data is the QQ SDK response turned into a string; mobile is cleared, so afterLogin opens
        // the bind screen unless the server supplies a number.
        loginType = 2;
        this.mobile = "";
        loginAction(mModel.loginByQQ(data, "YOUR_QQ_APP_ID", "", locationX, locationY) ,mErrorHandler, mApplication);
    }

    /**
     * 微信登录
     *
     * @param code 微信验证code
     */
    public void loginToWeixin(String code) {
        // The WeChat code is exchanged together with the app id and secret; as with the other
        // third-party logins, mobile is cleared.
        loginType = 3;
        this.mobile = "";
        loginAction(mModel.loginByWeixin(code
                , "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET", "", locationX, locationY)
                ,mErrorHandler, mApplication);
    }

    /**
     * 新浪微博登录
     *
     * @param openExpires 过期时间
     */
    public void loginToSina(Object uid, Object accessToken, Object openExpires, Object refreshToken, Object expiresTime) {
        // The Weibo token fields are passed as Objects straight to the model, with the app key and
        // the same coordinates.
        loginType = 4;
        this.mobile = "";
        loginAction(mModel.loginByWeibo(
                uid, accessToken, openExpires, refreshToken, expiresTime
                , "YOUR_SINA_APP_KEY", "", locationX, locationY)
                ,mErrorHandler, mApplication);
    }

    // 第三方登录------------------------------------------start------------------------------------
    /**
     * QQ登录
     */
    public void clickBtnQQLogin() {
        // loginType must be set before the QQ flow starts, so that onActivityResult forwards the
        // returned result to Tencent.
        loginType = 2;
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mRootView.getActivity());
        mTencent.login(mRootView.getActivity(), "all", new BaseUiListener());
    }

    /**
     * onComplete turns the response into a string for loginToQQ; errors and cancellation only show
     * a toast and do not log in.
     */
    class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Timber.e("QQ登录回调");
            loginToQQ(response.toString());
        }

        @Override
        public void onError(UiError uiError) {
            ArmsUtils.makeText(mApplication, "QQ登录，onError");
        }

        @Override
        public void onCancel() {
            ArmsUtils.makeText(mApplication, "QQ登录，onCancel");
        }
    }

    /**
     * 微信登录
     */
    public void clickBtnWeinxinLogin() {
        // loginType is left unchanged here, and case 3 of onActivityResult does nothing;
        // loginToWeixin is the method that takes the code WeChat returns.
        IWXAPI api = WXAPIFactory.createWXAPI(mApplication, "YOUR_WEIXIN_APP_ID", false);
        //注册到微信
        api.registerApp("YOUR_WEIXIN_APP_ID");

        final SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_CYB";
        //向微信发送请求
        api.sendReq(req);
    }

    /**
     * 新浪微博登录
     */
    public void clickBtnSinaLogin() {
        AuthInfo mAuthInfo = new AuthInfo(mApplication, "YOUR_SINA_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write," +
                        "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog," + "invitation_write");
        // Set before authorize so that onActivityResult passes the SSO result to mSsoHandler.
        loginType = 4;
        mSsoHandler = new SsoHandler(mAppManager.getCurrentActivity(), mAuthInfo);
        mSsoHandler.authorize(new AuthListener());
    }

    class AuthListener implements WeiboAuthListener {
        @Override
        public void onComplete(Bundle values) {
            // mAccessToken is replaced on each successful authorization and checked on the UI
            // thread below.
            mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            Timber.e("新浪微博登录");
            // Switches to the UI thread before logging in; if the session is not valid, nothing
            // happens and no message is shown.
            mAppManager.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mAccessToken.isSessionValid()) {
                        // getExpiresTime is passed twice, as both openExpires and expiresTime.
                        loginToSina(mAccessToken.getUid(), mAccessToken.getToken(), mAccessToken.getExpiresTime(),
                                mAccessToken.getRefreshToken(), mAccessToken.getExpiresTime());
                    }
                }
            });
        }

        @Override
        public void onCancel() {
            ArmsUtils.makeText(mApplication, "微博登录，取消登录");
        }

        @Override
        public void onWeiboException(WeiboException e) {
            ArmsUtils.makeText(mApplication, e.getMessage());
        }
    }

    // 第三方登录------------------------------------------end--------------------------------------

    @Override
    protected void afterLogin(UserInfoModel userinfo) {
        // The base class's login handling runs first, before the event log and navigation.
        super.afterLogin(userinfo);

        Map<String, String> loginMap = new HashMap<>();
        loginMap.put("userid", userinfo.getUserid());
        // Sends a "__login" analytics event to Umeng, carrying the user id.
        MobclickAgent.onEvent(mApplication, "__login", loginMap);

        KmCodeUtils.setLoginWay(loginType);
        // The phone number from the server takes priority over the typed one, so a third-party
        // user whose account has a number goes straight to the main screen.
        if (!TextUtils.isEmpty(userinfo.getMobilenum())) {
            mobile = userinfo.getMobilenum();
        }
        KmCodeUtils.setLoginPhone(mobile);
        // An empty number sends the user to BindActivity; otherwise the "/main/main" route opens,
        // and in both cases the login view then closes.
        if (TextUtils.isEmpty(mobile)) {
            mRootView.launchActivity(new Intent(mRootView.getActivity(), BindActivity.class));
        } else {
            ARouter.getInstance().build("/main/main").navigation();
        }
        mRootView.killMyself();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the loginType from the last login started; for 1 and 5 nothing is matched
        // and nothing happens.
        switch (loginType) {
            case 3:
                break;
            case 2: {
                // A new BaseUiListener is used here, but it still passes its result to loginToQQ
                // just like the one used at login.
                Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
            }
            break;
            case 4: {
                // SSO 授权回调
                if (mSsoHandler != null) {
                    mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
                }
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
