/*
 * Holds the logged-in user and a few shared lists in static fields backed by SharedUtils, stored
 * as Gson JSON strings. Each cached getter loads from storage on first use and keeps the object in
 * memory. Each setter updates memory and storage together, and a null value is stored as an empty
 * string so it reads back as null. Simple values such as phone, login way and location go straight
 * to SharedUtils without caching. ExitLogin clears the user and friend groups before closing pages
 * and routing to login.
 */
package com.garmenix.genie.app.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.MyApplication;
import com.garmenix.genie.mvp.model.api.service.ImBasicService;
import com.garmenix.genie.mvp.model.entity.FriendGroupList;
import com.garmenix.genie.mvp.model.entity.IndustryTitle;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.WebviewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 当前登录用户与常用数据的缓存（内存 + SharedUtils）
 */
public class KmCodeUtils {
    /**
     * 分页时每页的条数
     */
    public static final int PAGESIZE = 10;

    private static final Gson GSON = new Gson();

    /**
     * In-memory copies. Null means not loaded yet or nothing stored, so a getter reads storage
     * again on each call until a value exists.
     */
    private static UserInfoModel loginEntity;
    private static FriendGroupList friendGroup;
    private static IndustryTitle industryTitle;
    private static IndustryTitle productType;

    private KmCodeUtils() {
    }

    /**
     * The request interceptor in GlobalConfiguration reads this, so clearing the user stops the
     * token header from being sent.
     */
    public static UserInfoModel getLoginEntity() {
        if (loginEntity == null) {
            loginEntity = read("LoginEntity", UserInfoModel.class);
        }
        return loginEntity;
    }

    public static void setLoginEntity(UserInfoModel userInfoModel) {
        loginEntity = userInfoModel;
        write("LoginEntity", userInfoModel);
    }

    /**
     * 退出登录：清除登录信息和好友分组，关闭所有页面并回到登录页
     */
    public static void ExitLogin() {
        // Passing null stores an empty string, so later getters find nothing in memory or in
        // storage.
        setLoginEntity(null);
        setFriendGroup(null);
        MyApplication.app().getAppComponent().appManager().killAll();
        ARouter.getInstance().build("/main/login").navigation();
    }

    /**
     * 打开网页
     */
    public static void openWebActivity(String title, String url) {
        Intent intent = new Intent(MyApplication.app(), WebviewActivity.class);
        // Extras use keys p0 for the title and p1 for the URL; a null URL becomes an empty string,
        // and surrounding whitespace is trimmed.
        intent.putExtra("p0", title);
        intent.putExtra("p1", url == null ? "" : url.trim());
        ArmsUtils.startActivity(intent);
    }

    public static String getLoginPhone() {
        return SharedUtils.getString("LoginPhone", "");
    }

    public static void setLoginPhone(String phone) {
        SharedUtils.put("LoginPhone", phone);
    }

    /**
     * 上次的登录方式：1 密码，2 微信，3 QQ，4 微博，5 验证码
     */
    public static int getLoginWay() {
        // Stored as a long, so the int is widened on write and narrowed on read; with nothing
        // saved, the default is 1 (password).
        return (int) SharedUtils.getLong("LoginWay", 1);
    }

    public static void setLoginWay(int loginWay) {
        SharedUtils.put("LoginWay", (long) loginWay);
    }

    public static boolean getAgreement() {
        return SharedUtils.getBoolean("Agreement", false);
    }

    /**
     * Only ever sets true; this class offers no way to reset the flag.
     */
    public static void setAgreement() {
        SharedUtils.put("Agreement", true);
    }

    /**
     * 好友分组：本地没有时向服务器要，取到后经 setFriendGroup 存下
     */
    public static FriendGroupList getFriendGroup() {
        if (friendGroup == null) {
            friendGroup = read("FriendGroup", FriendGroupList.class);
        }
        // Still null after reading storage, so the groups are fetched from the server
        // asynchronously. This call still returns null, and the result reaches memory and storage
        // later, for the next caller. It needs a logged-in user, because the user id is read from
        // getLoginEntity().
        if (friendGroup == null) {
            ArmsUtils.obtainAppComponentFromContext(MyApplication.app()).repositoryManager()
                    .obtainRetrofitService(ImBasicService.class).getFriendGroupList(getLoginEntity().getUserid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(friendGroupList -> {
                        // Only infocode "1000" is stored; other responses are dropped, so the next
                        // call asks the server again.
                        if ("1000".equals(friendGroupList.infocode)) {
                            setFriendGroup(friendGroupList);
                        }
                    }, Throwable::printStackTrace);
        }
        return friendGroup;
    }

    public static void setFriendGroup(FriendGroupList friendGroupList) {
        friendGroup = friendGroupList;
        write("FriendGroup", friendGroupList);
    }

    public static IndustryTitle getIndustryTitle() {
        if (industryTitle == null) {
            industryTitle = read("IndustryTitle", IndustryTitle.class);
        }
        return industryTitle;
    }

    public static void setIndustryTitle(IndustryTitle title) {
        industryTitle = title;
        write("IndustryTitle", title);
    }

    public static IndustryTitle getProductType() {
        if (productType == null) {
            productType = read("ProductType", IndustryTitle.class);
        }
        return productType;
    }

    public static void setProductType(IndustryTitle type) {
        productType = type;
        write("ProductType", type);
    }

    /**
     * 常用城市：定位所在的城市
     */
    public static String getCommomCity() {
        // Read-only here: this class has no setter for the LocationCity key.
        return SharedUtils.getString("LocationCity", "");
    }

    /**
     * 纬度
     */
    public static String getLocationX() {
        return SharedUtils.getString("LocationX", "");
    }

    public static void setLocationX(String locationX) {
        SharedUtils.put("LocationX", locationX);
    }

    /**
     * 经度
     */
    public static String getLocationY() {
        return SharedUtils.getString("LocationY", "");
    }

    public static void setLocationY(String locationY) {
        SharedUtils.put("LocationY", locationY);
    }

    public static boolean isMobile(String phone) {
        return RegexUtils.checkMobile(phone);
    }

    /**
     * A missing or empty string means null; otherwise the JSON is parsed into the given class.
     */
    private static <T> T read(String key, Class<T> type) {
        String json = SharedUtils.getString(key, "");
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, type);
    }

    private static void write(String key, Object value) {
        SharedUtils.put(key, value == null ? "" : GSON.toJson(value));
    }
}
