/*
 * Runs friend-group management: loadInfo builds a list adapter from the friend groups cached in
 * KmCodeUtils, and its item clicks open either a rename popup or a delete confirmation. Confirming
 * sends editFriendGroup or delFriendGroup through the model. On infocode "1000",
 * getFriendGroupList refetches the groups, writes them back to the cache, posts an
 * "update_friend_list" event and calls loadInfo again to rebuild the adapter. The clicked group's
 * id waits in groupId between the click and the request.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.ManageGroupsContract;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.DelVerfyInfo;
import com.garmenix.genie.mvp.model.entity.FriendGroupList;
import com.garmenix.genie.mvp.ui.adapter.FriendGroupManageAdapter;
import com.garmenix.genie.mvp.ui.window.EditFriendGroupPopWindow;
import com.garmenix.genie.mvp.ui.window.ForwardCustomPopWindow;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class ManageGroupsPresenter extends BasePresenter<ManageGroupsContract.Model, ManageGroupsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    String groupId;//好友分组id
    String editReusltStr;//编辑后的好友分组名称
    FriendGroupManageAdapter friendGroupManageAdapter;
    /**
     * Set by each loadInfo call, and the click handlers look groups up here by adapter position,
     * so it must match the list the adapter shows.
     */
    FriendGroupList friendGroupList;
    List<FriendGroupList.FriendGroup> dataList;
    String groupName;//好友分组名称

    @Inject
    public ManageGroupsPresenter(ManageGroupsContract.Model model, ManageGroupsContract.View rootView) {
        super(model, rootView);

    }

    /**
     * When the cache holds no friend group list, nothing is set on the view and no listener is
     * attached. Each call creates a new adapter instead of refreshing the old one, and this is how
     * refetched groups reach the screen.
     */
    public void loadInfo() {
        friendGroupList = KmCodeUtils.getFriendGroup();
        if (friendGroupList != null) {
            dataList = friendGroupList.data;
            friendGroupManageAdapter = new FriendGroupManageAdapter(R.layout.adapter_manage_groups, dataList);
            mRootView.setAdapter(friendGroupManageAdapter);
            friendGroupManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the edit view is checked by id, so a click on any other child view the
                    // adapter reports is treated as delete.
                    if (view.getId() == R.id.mg_group_edit) {
                        groupId = friendGroupList.data.get(position).FriendGroupId;
                        groupName = friendGroupList.data.get(position).GroupName;
                        // Passing isAdd as false makes dealWith send the stored groupId, so the
                        // request renames this group.
                        showPop(groupName, false);
                    } else {
                        groupId = friendGroupList.data.get(position).FriendGroupId;
                        deleteGroup(position);
                    }
                }
            });
        }
    }

    private void deleteGroup(int position) {
        // The submit listener below captures position and reads the group id again at click time,
        // rather than using groupId.
        final ForwardCustomPopWindow customPopWindow = new ForwardCustomPopWindow(mApplication, "删除好友分组", "删除好友分组后好友将移动到默认分组里，确定要删除好友分组：（" + friendGroupList.data.get(position).GroupName + "）吗?", "确定", "取消");
        customPopWindow.showAtLocation((View) mAppManager.getCurrentActivity().findViewById(R.id.manage_addnew_group), Gravity.CENTER, 0, 0);
        customPopWindow.setSubmitButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delFriendGroup(friendGroupList.data.get(position).FriendGroupId);
                customPopWindow.dismiss();
            }
        });
        customPopWindow.setCancleButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();

            }
        });
    }


    /**
     * The submit listener closes the popup only for non-empty text. Empty input keeps it open and
     * shows a toast, and no cancel listener is set here.
     */
    public void showPop(String titleStr, boolean isAdd) {
        final EditFriendGroupPopWindow popWindow = new EditFriendGroupPopWindow(mAppManager.getCurrentActivity(), titleStr);
        popWindow.showPopupWindow(mAppManager.getCurrentActivity().findViewById(R.id.friendgroup_recyclerview));
        popWindow.setSubmitButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editReusltStr = popWindow.getEditText();
                if (!TextUtils.isEmpty(editReusltStr)) {
                    dealWith(editReusltStr, isAdd);
                    popWindow.dismiss();
                } else ArmsUtils.makeText(mApplication, "请输入分组名称");
            }
        });
    }

    public void dealWith(String groupName, boolean isAdd) {

        // An empty id is sent for a new group. Otherwise the id from the last edit click is used,
        // so a rename must follow such a click.
        String friendGroupId = isAdd ? "" : groupId;

        ((ManageGroupsContract.Model) mModel).editFriendGroup(friendGroupId, groupName, KmCodeUtils.getLoginEntity().getUserid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommonEntity commonEntity) {
                        Timber.tag("lhw-----response-------").e(commonEntity.toString());
                        // Infocode "1000" marks success and triggers a full refetch. Any other
                        // code shows the server's message and leaves the list as it was.
                        if ("1000".equals(commonEntity.getInfocode())) {
                            getFriendGroupList();
                            ArmsUtils.makeText(mApplication, "分组信息上传成功!");
                        } else {
                            ArmsUtils.makeText(mApplication, commonEntity.getMessage());
                        }
                    }
                });
    }

    public void delFriendGroup(String groupId) {
        DelVerfyInfo delVerfyInfo = new DelVerfyInfo();
        delVerfyInfo.groupId = groupId;
        ((ManageGroupsContract.Model) mModel).delFriendGroup(delVerfyInfo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommonEntity commonEntity) {
                        Timber.tag("lhw-----response-------").e(commonEntity.toString());
                        // Uses the same success rule as dealWith: the list is refreshed from the
                        // server rather than edited locally.
                        if ("1000".equals(commonEntity.getInfocode())) {
                            getFriendGroupList();
                            ArmsUtils.makeText(mApplication, "分组信息已经删除!");
                        } else {
                            ArmsUtils.makeText(mApplication, commonEntity.getMessage());
                        }
                    }
                });
    }

    public void getFriendGroupList() {
        ((ManageGroupsContract.Model) mModel).getFriendGroupList(KmCodeUtils.getLoginEntity().getUserid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FriendGroupList>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FriendGroupList friendList) {
                        Timber.tag("lhw-----response-------").e(friendList.toString());
                        // On success, the fetched list replaces the cached one before loadInfo
                        // runs, because loadInfo reads the list back from KmCodeUtils. The event
                        // is posted with an empty payload under the tag "update_friend_list".
                        if ("1000".equals(friendList.infocode)) {
                            KmCodeUtils.setFriendGroup(friendList);
                            EventBus.getDefault().post("", "update_friend_list");
                            loadInfo();
                        } else {
                            ArmsUtils.makeText(mApplication, friendList.message);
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
