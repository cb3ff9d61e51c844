/*
 * Loads a list of users from either a recommendation request or a nearby-users request, and shows
 * it through a `ContactsSearchAdapter`. Both requests end in `loadAdapterInfo`, which points
 * `dataList` at the received list, builds a new adapter over it and wires child-view clicks. A
 * click on the head view opens that user's profile. A click on a `TextView` showing "+好友" calls
 * `addFriend`, which on infocode "1000" flags the row and rebuilds the adapter from the same list.
 * `dataList` is the shared state: the click handler and `addFriend` both index it by adapter
 * position.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.NearbyContactsContract;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.adapter.ContactsSearchAdapter;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 附近联系人
 */

@ActivityScope
public class NearbyContactsPresenter extends BasePresenter<NearbyContactsContract.Model, NearbyContactsContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Replaced by a new instance on every `loadAdapterInfo` call.
     */
    ContactsSearchAdapter contactsSearchAdapter;
    /**
     * Refers to the list last passed to `loadAdapterInfo` rather than a copy, so flags set here
     * are written into that list.
     */
    List<UserInfoModel> dataList;

    /**
     * Shows a loading title, then requests the recommended list; the result follows the same path
     * as `loadInfo`.
     */
    public void loadRecommend() {
        mRootView.setTitle("正在加载数据...");
        mModel.potentialCustomer().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<UserInfoModel>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<UserInfoModel> userInfoModels) {
                        loadAdapterInfo(userInfoModels);
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * The request is built only from `KmCodeUtils.getLocationX()` and `getLocationY()`.
     */
    public void loadInfo(Integer page) {
        mRootView.setTitle("正在加载数据...");
        mModel.nearByUserInfo(KmCodeUtils.getLocationX(),KmCodeUtils.getLocationY())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<UserInfoModel>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<UserInfoModel> pageBaseModel) {
                        // 获取数据成功
                        loadAdapterInfo(pageBaseModel);
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Null data leaves the current list and adapter as they are.
     */
    private void loadAdapterInfo(List<UserInfoModel> data) {
        if (data != null) {
            // When a different list arrives, `dataList` ends up referring to it; the `ArrayList`
            // created first is replaced on the next line.
            if (dataList != data) {
                dataList = new ArrayList<>();
                dataList = data;
            }
            // Bound to the activity that `AppManager` reports as current at the time of the call.
            contactsSearchAdapter = new ContactsSearchAdapter(R.layout.adapter_contacts_not_friend,dataList,
                    mAppManager.getCurrentActivity());
            mRootView.setSearchResultAdapter(contactsSearchAdapter);

            // Reads `dataList` when the click happens, so positions match the list the adapter was
            // built from.
            contactsSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId() == R.id.contacts_head){
                        // Opens the profile of the user at the clicked row by their user id.
                        JumpUtils.jumpUserInfo(dataList.get(position).getUserid(),mAppManager.getCurrentActivity());
                    } else
                        if(!"发私信".equals(((TextView) view).getText())){
                            if("+好友".equals(((TextView) view).getText())){
                                addFriend(position);
                            }
                    }
                }
            });
        }
    }

    /**
     * The position must still index `dataList`; the same index is used again when the response
     * arrives.
     */
    private void addFriend(int positon){
        UserInfoModel loginUserModel = dataList.get(positon);
        mRootView.setTitle("正在发送添加好友申请...");
        mModel.addFriend(loginUserModel.getUserid()).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommonEntity response) {
                        Timber.tag("lhw-----response-------").e(response.toString());
                        // Example: for row 2 with infocode "1000", that row's `isAddFriend`
                        // becomes true and the list is rebuilt so the row redraws. Any other code
                        // shows the server message instead.
                        if("1000".equals(response.getInfocode())){
                            dataList.get(positon).isAddFriend = true;
                            // Passing `dataList` itself makes the identity check in
                            // `loadAdapterInfo` skip the reassignment.
                            loadAdapterInfo(dataList);
                            ArmsUtils.makeText(mApplication,"好友申请已发送");
                        } else {
                            ArmsUtils.makeText(mApplication,response.getMessage());
                        }
                    }
                });
    }

    @Inject
    public NearbyContactsPresenter(NearbyContactsContract.Model model, NearbyContactsContract.View rootView) {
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
