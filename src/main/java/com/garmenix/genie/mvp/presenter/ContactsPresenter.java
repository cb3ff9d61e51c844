/*
 * Runs the contacts tab. initData builds the grouped friend adapter over a shared list, prepares a
 * one-shot location client and loads the friends; later calls refill that list, fetch the ad
 * slots, and check the location permission before locating. initData must run before
 * loadFriendList or judgmentLocation, because both rely on the adapter and the location client it
 * creates. A successful fix stores the coordinates and opens the nearby-people page, and teardown
 * destroys the location client before dropping the references.
 */
package com.garmenix.genie.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.ContactsContract;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.FriendEntity;
import com.garmenix.genie.mvp.model.entity.FriendList;
import com.garmenix.genie.mvp.model.entity.FriendListEntity;
import com.garmenix.genie.mvp.model.entity.FriendListTitle;
import com.garmenix.genie.mvp.ui.activity.NearbyContactsActivity;
import com.garmenix.genie.mvp.ui.adapter.FriendListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 通讯录：按分组的好友列表、广告位、附近的人（先定位再打开）
 */
@ActivityScope
public class ContactsPresenter extends BasePresenter<ContactsContract.Model, ContactsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place instead of being
     * replaced.
     */
    List<MultiItemEntity> dataList = new ArrayList<>();
    FriendListAdapter friendListAdapter;
    AMapLocationClient mLocationClient;

    @Inject
    public ContactsPresenter(ContactsContract.Model model, ContactsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 列表与定位客户端只建一次，随后静默加载好友
     */
    public void initData() {
        friendListAdapter = new FriendListAdapter(dataList, mAppManager.getCurrentActivity(), true);
        mRootView.setAdapter(friendListAdapter);

        mLocationClient = new AMapLocationClient(mApplication);
        // Asks for a single fix per start, so each permitted tap yields one callback and at most
        // one launch of the nearby page.
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 means a usable fix; a null location or any other code shows the
                // failure hint.
                if (location != null && location.getErrorCode() == 0) {
                    // Latitude is stored as X and longitude as Y, each turned into text by string
                    // concatenation; for example, 31.2 becomes "31.2".
                    KmCodeUtils.setLocationX(location.getLatitude() + "");
                    KmCodeUtils.setLocationY(location.getLongitude() + "");
                    mRootView.launchActivity(new Intent(mApplication, NearbyContactsActivity.class));
                } else {
                    ArmsUtils.makeText(mApplication, "定位失败，请稍后重试");
                }
            }
        });
        // false keeps the first load silent, without the refresh indicator.
        loadFriendList(false);
    }

    /**
     * 小助手是聊天里的会话，应用里没有聊天页面，通讯录不为它加条目
     */
    public void addAssistant() {
    }

    /**
     * @param isShowLoading 下拉刷新时显示刷新圈
     */
    public void loadFriendList(boolean isShowLoading) {
        // The user id is read from the stored login on each call, so it reflects whoever is logged
        // in at that moment.
        mModel.getFriendList(KmCodeUtils.getLoginEntity().getUserid())
                .compose(RxUtils.applySchedulers(mRootView, isShowLoading))
                .subscribe(new ErrorHandleSubscriber<FriendListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FriendListEntity response) {
                        // Success is the literal code "1000"; comparing from the constant side
                        // sends a null infocode to the failure branch.
                        if ("1000".equals(response.infocode)) {
                            loadAdapterInfo(response.data);
                        } else {
                            ArmsUtils.makeText(mApplication, response.message);
                        }
                    }
                });
    }

    /**
     * 每个分组一行标题，好友是它的子项（点标题展开）
     */
    private void loadAdapterInfo(List<FriendListEntity.FriendList> data) {
        // Clearing first means a reply with no groups, or with a null list, leaves the list empty
        // rather than stale.
        dataList.clear();
        if (data != null) {
            for (FriendListEntity.FriendList friendList : data) {
                FriendListTitle title = new FriendListTitle(friendList);
                // A group with null Members still gets its title row, just with no children.
                if (friendList.Members != null) {
                    for (FriendEntity friendEntity : friendList.Members) {
                        title.addSubItem(new FriendList(friendEntity));
                    }
                }
                dataList.add(title);
            }
        }
        // A full refresh is needed because the whole list was rebuilt.
        friendListAdapter.notifyDataSetChanged();
    }

    /**
     * 附近的人：有定位权限时定位，定位成功后打开附近的人
     */
    public void judgmentLocation() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The view starts the client created in initData, and the listener set there
                // handles the result.
                mRootView.loadLocation(mLocationClient);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ArmsUtils.makeText(mApplication, "请打开定位权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ArmsUtils.makeText(mApplication, "请在设置中打开定位权限");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void getAdInfo() {
        // The ad call takes the login token, whereas the friend list took the user id.
        mModel.guanggao(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<ADInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ADInfo> data) {
                        mRootView.initAdData(data);
                    }

                    @Override
                    public void onError(String error) {
                        // Any failure passes null, so the view's initAdData has to accept null as
                        // well as a list.
                        mRootView.initAdData(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is destroyed before its reference is dropped, and the null check covers a
        // presenter whose initData never ran.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        this.mLocationClient = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
