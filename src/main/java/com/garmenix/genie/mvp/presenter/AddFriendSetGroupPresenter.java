/*
 * Drives a screen that moves a friend into another friend group. loadInfo must run first: it fills
 * the spinner with cached group names and reads the friend record and the chat-settings flag from
 * the intent. moveFriendGroup maps the selected name back to a group id and sends the move. On
 * success it posts the name on an EventBus tag chosen by that flag, then closes the screen.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.AddFriendSetGroupContract;
import com.garmenix.genie.mvp.model.entity.AddFriendRecord;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.FriendGroupList;
import com.garmenix.genie.mvp.model.entity.MoveFriendGroup;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class AddFriendSetGroupPresenter extends BasePresenter<AddFriendSetGroupContract.Model, AddFriendSetGroupContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * moveFriendGroup reads the sender id from this record, so loadInfo must have received this
     * extra first.
     */
    AddFriendRecord.FriendRecord friendRecord;
    /**
     * Only loadInfo adds to this list, appending without clearing it, so the spinner order follows
     * friendGroupList.data.
     */
    List<String> dataList = new ArrayList<>();
    FriendGroupList friendGroupList;
    /**
     * Read from the isTalkSet extra, this selects which EventBus tag is used on success.
     */
    boolean isTlakSet = false;

    @Inject
    public AddFriendSetGroupPresenter(AddFriendSetGroupContract.Model model, AddFriendSetGroupContract.View rootView) {
        super(model, rootView);
    }

    public void loadInfo(Intent intent) {
        friendGroupList = KmCodeUtils.getFriendGroup();
        if (friendGroupList != null && friendGroupList.data != null && friendGroupList.data.size() > 0) {
            for (FriendGroupList.FriendGroup friendGroup : friendGroupList.data) {
                dataList.add(friendGroup.GroupName);
            }
        }
        ArrayAdapter<String> adapterSh;
        adapterSh = new ArrayAdapter<>(mApplication, R.layout.adapter_friend_group_spinner, dataList);
        mRootView.setSpinnerAdapter(adapterSh);
        // The adapter is set before the extras are read, so the spinner is filled even when the
        // record extra is missing.
        friendRecord = (AddFriendRecord.FriendRecord) intent.getSerializableExtra("friendRecord");
        isTlakSet = intent.getBooleanExtra("isTalkSet", false);
        if (friendRecord != null) {
            mRootView.loadInfo(friendRecord);
        }
    }

    /**
     * Kept as a field so that the asynchronous success callback posts the name chosen when the
     * request was sent. A second call before the reply arrives would overwrite it.
     */
    String groupNameStr;

    public void moveFriendGroup() {
        groupNameStr = mRootView.getSpinnerSelectItem();
        String idStr = "";
        // Matching is by display name, and the first match wins. If no group name matches, idStr
        // keeps its initial value and is sent unchanged.
        if (friendGroupList != null && friendGroupList.data != null && friendGroupList.data.size() > 0) {
            for (FriendGroupList.FriendGroup friendGroup : friendGroupList.data) {
                if (groupNameStr.equals(friendGroup.GroupName)) {
                    idStr = friendGroup.FriendGroupId;
                    break;
                }
            }
        }
        MoveFriendGroup moveFriendGroup = new MoveFriendGroup();
        moveFriendGroup.friendGroupId = idStr;
        moveFriendGroup.friendUserId = friendRecord.getFromUserId();
        mModel.moveFriendGroup(moveFriendGroup)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommonEntity commonEntity) {
                        Timber.tag("lhw-----response-------").e(commonEntity.toString());
                        // Only infocode "1000" takes the success branch. Any other code just shows
                        // the server message and leaves the screen open.
                        if ("1000".equals(commonEntity.getInfocode())) {
                            if (isTlakSet) {//聊天设置
                                EventBus.getDefault().post(groupNameStr, "update_talkset_groupname");
                            } else {
                                EventBus.getDefault().post(groupNameStr, "update_friend_list");//更新好友列表
                            }
                            // The toast uses the application context, so it can follow the closing
                            // of the screen.
                            mRootView.killMyself();
                            ArmsUtils.makeText(mApplication, commonEntity.getMessage());
                        } else {
                            ArmsUtils.makeText(mApplication, commonEntity.getMessage());
                        }
                    }
                });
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
