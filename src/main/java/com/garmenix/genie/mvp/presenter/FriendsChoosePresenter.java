/*
 * Drives a screen for choosing friends, either to invite them into a group or to hand them back to
 * the calling screen. loadInfo reads the intent, builds the selected-friends adapter, then loads
 * the friend groups; when a groupId is present, people already in that group are filtered out
 * first. Both adapters and the click handlers share chooseDataList, and every toggle or removal
 * updates that list, both adapters and the count shown on the right-hand button. saveChoose ends
 * the flow by sending an invite or by returning the selection through the activity result.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.FriendsChooseContract;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.CustomerModel;
import com.garmenix.genie.mvp.model.entity.FriendEntity;
import com.garmenix.genie.mvp.model.entity.FriendList;
import com.garmenix.genie.mvp.model.entity.FriendListEntity;
import com.garmenix.genie.mvp.model.entity.FriendListTitle;
import com.garmenix.genie.mvp.model.entity.GroupMemberEntity;
import com.garmenix.genie.mvp.model.entity.GroupMemberList;
import com.garmenix.genie.mvp.model.entity.InviteFriendJionGroup;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendListAdapter;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendResultAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class FriendsChoosePresenter extends BasePresenter<FriendsChooseContract.Model, FriendsChooseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Rows of the friend list adapter: one FriendListTitle per group, with a FriendList sub item
     * per member. It is cleared and refilled on each loadAdapterInfo, and click positions from
     * that adapter are used directly as indexes into it.
     */
    List<MultiItemEntity> dataList;
    ChooseFriendListAdapter friendListAdapter;
    /**
     * Current selection, shown by chooseFriendResultAdapter. Both toggle paths check contains
     * before adding, so a friend is never added twice through them.
     */
    List<FriendEntity> chooseDataList = new ArrayList<>();
    ChooseFriendResultAdapter chooseFriendResultAdapter;

    List<FriendListEntity.FriendList> allData;
    /**
     * Source for searchEdit. Each successful load appends the groups it received, and nothing
     * shown here clears it.
     */
    List<FriendListEntity.FriendList> oldList = new ArrayList<>();
    //判断是不是添加成员过来的
    boolean isAdd = false;

    /**
     * A non-empty value makes loadInfo call filterData instead of loadFriendInfo. getStringExtra
     * gives null when the extra is absent, which TextUtils.isEmpty also treats as empty.
     */
    String groupId = "";
    /**
     * Request body read from the intent; inviteFriend fills its UserId just before sending and
     * does nothing when it is null.
     */
    InviteFriendJionGroup inviteFriendJionGroup;


    @Inject
    public FriendsChoosePresenter(FriendsChooseContract.Model model, FriendsChooseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Entry point that reads all intent extras. The selection adapter is built here before any
     * friend data arrives, because the toggle handlers call
     * chooseFriendResultAdapter.notifyDataSetChanged and need it to exist.
     */
    public void loadInfo(Intent intent) {
        String tempStr = intent.getStringExtra("inviteTitle");
        isAdd = intent.getBooleanExtra("isAdd", false);
        groupId = intent.getStringExtra("groupId");
        inviteFriendJionGroup = (InviteFriendJionGroup) intent.getSerializableExtra("inviteFriendJionGroup");

        // A missing or empty inviteTitle falls back to the default title. saveChoose later
        // compares the title with that same default to choose between inviting and returning the
        // selection.
        if (!TextUtils.isEmpty(tempStr)) {
            mRootView.setInputTitle(tempStr);
        } else {
            mRootView.setInputTitle("添加成员");
        }
        loadChooseFriendInfo(null);

        if (!TextUtils.isEmpty(groupId)) {
            filterData();
        } else {
            loadFriendInfo();
        }
    }

    /**
     * Plain load path with no group filtering. A success infocode feeds the groups to both the
     * search source and the adapter; any other code shows the server message.
     */
    private void loadFriendInfo() {
        mModel.getFriendList(KmCodeUtils.getLoginEntity().getUserid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FriendListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FriendListEntity response) {
                        Timber.tag("lhw-----response-------").e(response.toString());
                        if ("1000".equals(response.infocode)) {
                            oldList.addAll(response.data);
                            allData = response.data;
                            loadAdapterInfo(response.data);
                        } else {
                            ArmsUtils.makeText(mApplication, response.message);
                        }
                    }
                });
    }

    /**
     * Builds the grouped rows and a fresh adapter on every call, including each search keystroke.
     * Null or empty data hands the view a null adapter, so a search with no hits clears the list
     * rather than keeping old rows.
     */
    private void loadAdapterInfo(List<FriendListEntity.FriendList> data) {
        if (data != null&&data.size() > 0) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }else {
                dataList.clear();
            }
            for (FriendListEntity.FriendList friendList : data) {
                FriendListTitle friendListTitle = new FriendListTitle(friendList);
                // Titles start expanded so their member rows are listed under them.
                friendListTitle.setExpanded(true);
                if (friendList.Members != null && friendList.Members.size() > 0) {
                    for (FriendEntity friendEntity : friendList.Members) {
                        FriendList friendList1 = new FriendList(friendEntity);
                        friendListTitle.addSubItem(friendList1);
                    }
                }
                dataList.add(friendListTitle);
            }
            friendListAdapter = new ChooseFriendListAdapter(dataList, mAppManager.getCurrentActivity(),isAdd);
            mRootView.setFriendAdapter(friendListAdapter);

            friendListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // view type 1 is a friend row
                    if (adapter.getItemViewType(position) == 1) {
                        // In add mode, tapping a friend returns that friend at once as a customer;
                        // otherwise the tap toggles the friend's selection.
                        if (isAdd) {
                            FriendList friendList = (FriendList) dataList.get(position);
                            jumpAddCustomer(friendList);
                        } else {
                            itemChildClick(position);
                        }
                    }
                }
            });

            friendListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the group row's choose control toggles the whole group; other child
                    // views are ignored.
                    if (view.getId() == R.id.friend_choose_text) {
                        itemClick(position);
                    }
                }
            });
        }else {
            friendListAdapter=null;
            mRootView.setFriendAdapter(friendListAdapter);
        }
    }

    //点击子项
    private void itemChildClick(int position) {
        // The cast assumes the clicked position holds a member row, which the view-type check in
        // the click listener ensures before calling.
        FriendList friendList = (FriendList) dataList.get(position);
        boolean isFlag = !friendList.isChoosed;
        friendList.isChoosed = isFlag;

        if (isFlag) {
            if (!chooseDataList.contains(friendList.friendEntity)) {
                chooseDataList.add(friendList.friendEntity);
            }
        } else {
            chooseDataList.remove(friendList.friendEntity);
        }
        mRootView.setRightText("确认(" + chooseDataList.size() + ")");
        chooseFriendResultAdapter.notifyDataSetChanged();
        friendListAdapter.notifyDataSetChanged();
    }

    /**
     * An empty selection only shows a toast. With a non-default title the chosen FriendUserIds are
     * sent as a group invite; with the default title the list goes back to the caller under result
     * code 1000 and the screen closes.
     */
    public void saveChoose() {
        if (chooseDataList != null && chooseDataList.size() > 0) {
            String btnStr = mRootView.getInputTitle();
            if (!"添加成员".equals(btnStr)) {

                List<String> userIdList = new ArrayList<>();
                for (FriendEntity friendEntity : chooseDataList) {
                    userIdList.add(friendEntity.FriendUserId);
                }
                inviteFriend(userIdList);

            } else {
                //销毁当前并且回传数据
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast needs chooseDataList to be Serializable; the field starts as an
                // ArrayList, but loadChooseFriendInfo may swap in the caller's list.
                bundle.putSerializable("chooseDataList", (Serializable) chooseDataList);
                intent.putExtras(bundle);
                mAppManager.getCurrentActivity().setResult(1000, intent);
                mRootView.killMyself();
            }
        } else {
            ArmsUtils.makeText(mApplication, "请至少选择一个好友");
        }
    }

    /**
     * The screen closes only when the server answers with the success infocode; otherwise the
     * server message is shown and the selection is kept for another try.
     */
    private void inviteFriend(List<String> userIdList) {
        if (inviteFriendJionGroup != null) {
            inviteFriendJionGroup.UserId = userIdList;
            mModel.inviteFriendJionGroup(inviteFriendJionGroup)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                        @Override
                        public void onNext(@NonNull CommonEntity response) {
                            Timber.tag("lhw-----response-------").e(response.toString());
                            if ("1000".equals(response.getInfocode())) {
                                ArmsUtils.makeText(mApplication, "邀请已发出");
                                mRootView.killMyself();
                            } else {
                                ArmsUtils.makeText(mApplication, response.getMessage());
                            }
                        }
                    });
        }
    }

    //点击分组
    private void itemClick(int position) {

        FriendListTitle friendListTitle = (FriendListTitle) dataList.get(position);
        boolean isFlag = !friendListTitle.isChoosed;
        friendListTitle.isChoosed = isFlag;
        List<FriendList> friendLists = friendListTitle.getSubItems();
        if (friendLists != null && friendLists.size() > 0) {
            for (FriendList friendList : friendLists) {
                friendList.isChoosed = isFlag;
                if (isFlag) {
                    if (!chooseDataList.contains(friendList.friendEntity)) {
                        chooseDataList.add(friendList.friendEntity);
                    }
                } else {
                    chooseDataList.remove(friendList.friendEntity);
                }
            }
        }
        mRootView.setRightText("确认(" + chooseDataList.size() + ")");
        chooseFriendResultAdapter.notifyDataSetChanged();
        friendListAdapter.notifyDataSetChanged();

    }


    /**
     * Resets the selection and rebuilds the result adapter around it. A non-null listInfo replaces
     * the field by reference, so later toggles change the caller's list object as well. Because
     * the adapter is created after that replacement, adapter and field always point at the same
     * list.
     */
    public void loadChooseFriendInfo(List<FriendEntity> listInfo) {
        // The clear runs before the replacement, so it empties the previous selection, not the
        // incoming listInfo.
        chooseDataList.clear();
        if (listInfo != null) {
            chooseDataList = listInfo;
        }
        chooseFriendResultAdapter = new ChooseFriendResultAdapter(R.layout.adapter_choose_friend_result, chooseDataList, mAppManager.getCurrentActivity(), false);
        mRootView.setAdapter(chooseFriendResultAdapter);
        //子项点击事件
        chooseFriendResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child view in a selected-friend row removes that friend.
                removeChooseFriend(position);
            }
        });
    }


    //移除选择有好友
    private void removeChooseFriend(int position) {
        // dataList is read below without a null check, so this relies on the friend list having
        // been loaded at least once.
        if (chooseFriendResultAdapter != null && chooseDataList != null && chooseDataList.size() > 0) {
            FriendEntity removeFriendEntity = chooseDataList.get(position);
            chooseDataList.remove(position);
            mRootView.setRightText("确认(" + chooseDataList.size() + ")");
            chooseFriendResultAdapter.notifyDataSetChanged();
            for (MultiItemEntity friendListTitle : dataList) {
                if (!(friendListTitle instanceof FriendListTitle)) {
                    continue;
                }
                FriendListTitle friendListTitle1 = (FriendListTitle) friendListTitle;
                if (removeFriendEntity.FriendGroupId.equals(friendListTitle1.friendList.GroupId)) {
                    List<FriendList> friendLists = friendListTitle1.getSubItems();
                    for (FriendList friendEntity : friendLists) {
                        if (removeFriendEntity.FriendUserId.equals(friendEntity.friendEntity.FriendUserId)) {
                            friendEntity.isChoosed = false;
                            chooseFriendResultAdapter.notifyDataSetChanged();
                            friendListAdapter.notifyDataSetChanged();
                            // Stops at the first match. If no row matches, the friend list
                            // adapter is not notified.
                            return;
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies the friend's name, company, mobile and profession into a CustomerModel; gender is
     * always set to 1 no matter who the friend is.
     */
    public void jumpAddCustomer(FriendList friendList) {
        Bundle bundle = new Bundle();
        CustomerModel customerModel = new CustomerModel();
        customerModel.setCustomerName(friendList.friendEntity.NickName);
        customerModel.setCustomerCompany(friendList.friendEntity.CompanyName);
        customerModel.setCustomerTel(friendList.friendEntity.Mobile);
        customerModel.setProfession(friendList.friendEntity.Profession);
        customerModel.setGender(1);

        bundle.putSerializable("customerModel", customerModel);
        // Returned to the caller with result code 1000, as saveChoose does.
        mAppManager.getCurrentActivity().setResult(1000, new Intent().putExtras(bundle));
        mRootView.killMyself();
    }

    //搜索编辑框输入
    public void searchEdit(String textStr) {
        if (!TextUtils.isEmpty(textStr)) {
            // With text typed but nothing loaded yet, the list is left as it is.
            if (oldList != null && oldList.size() > 0) {
                List<FriendListEntity.FriendList> findList = new ArrayList<>();
                for (FriendListEntity.FriendList groupList : oldList) {
                    if (groupList.Members != null && groupList.Members.size() > 0) {
                        List<FriendEntity> list2 = new ArrayList<>();
                        for (FriendEntity friendEntity : groupList.Members) {
                            // NickName must not be null here, or indexOf throws.
                            if (friendEntity.NickName.indexOf(textStr) != -1) {
                                list2.add(friendEntity);
                            }
                        }
                        if (list2.size() > 0) {
                            FriendListEntity.FriendList addFriendList = new FriendListEntity.FriendList();
                            addFriendList.GroupId = groupList.GroupId;
                            addFriendList.GroupName = groupList.GroupName;
                            addFriendList.Members = list2;
                            findList.add(addFriendList);
                        }
                    }
                }
                loadAdapterInfo(findList);
            }
        } else {
            // Empty text restores every accumulated group, undoing an earlier filter.
            loadAdapterInfo(oldList);
        }

    }


    /**
     * Loads friends for the add-to-group case. Inside flatMap it fetches the group's members
     * synchronously, marks friends who are already members with isExit, then rebuilds each group
     * with only the unmarked friends. The loading indicator is shown on subscribe and hidden once
     * the stream ends, whether it succeeds or fails.
     */
    private void filterData() {

        mModel.getFriendList(KmCodeUtils.getLoginEntity().getUserid())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .flatMap(new Function<FriendListEntity, ObservableSource<FriendListEntity>>() {
                    @Override
                    public ObservableSource<FriendListEntity> apply(@NonNull FriendListEntity friendListEntity) throws Exception {
                        FriendListEntity result = new FriendListEntity();
                        if (friendListEntity != null && friendListEntity.data != null && friendListEntity.data.size() > 0) {
                            // blockingSingle holds the io thread that runs this flatMap until the
                            // member request finishes. An error there propagates into the stream
                            // and reaches the ErrorHandleSubscriber.
                            GroupMemberList members = mModel.getGroupMerbers(groupId).blockingSingle();
                            if (members != null && members.getData() != null && members.getData().size() > 0) {
                                for (GroupMemberEntity groupMemberEntity : members.getData()) {
                                    for (FriendListEntity.FriendList friendList : friendListEntity.data) {
                                        if (friendList.Members != null && friendList.Members.size() > 0) {
                                            for (FriendEntity friendEntity : friendList.Members) {
                                                // Nested loops compare every group member against
                                                // every friend in every group, so a friend listed in
                                                // several groups is marked in each of them.
                                                if (friendEntity.FriendUserId.equals(groupMemberEntity.getUserId())) {
                                                    friendEntity.isExit = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            List<FriendListEntity.FriendList> addList = new ArrayList<>();
                            for (FriendListEntity.FriendList bbFriendList : friendListEntity.data) {
                                // Groups stay in the result even when every member is filtered
                                // out, ending up with an empty Members list. Groups that had no
                                // members keep Members unset.
                                FriendListEntity.FriendList newFriendList = new FriendListEntity.FriendList();
                                newFriendList.GroupId = bbFriendList.GroupId;
                                newFriendList.GroupName = bbFriendList.GroupName;
                                if (bbFriendList.Members != null && bbFriendList.Members.size() > 0) {
                                    List<FriendEntity> fddList = new ArrayList<>();
                                    for (FriendEntity fadd : bbFriendList.Members) {
                                        if (!fadd.isExit) {
                                            fddList.add(fadd);
                                        }
                                    }
                                    newFriendList.Members = fddList;
                                }
                                addList.add(newFriendList);
                            }
                            // infocode and message are copied only when the friend list had data.
                            // Otherwise result keeps the defaults of a new FriendListEntity, and
                            // onNext's branch depends on those defaults.
                            result.message = friendListEntity.message;
                            result.infocode = friendListEntity.infocode;
                            result.data = addList;
                        }
                        // The emission is delayed by 10 ms. RxJava's delay runs on its computation
                        // scheduler, and the observeOn below moves delivery back to the main
                        // thread.
                        return Observable.just(result).delay(10, TimeUnit.MILLISECONDS);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FriendListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull FriendListEntity response) {
                        Timber.tag("lhw-----response-------").e(response.toString());
                        if ("1000".equals(response.infocode)) {
                            // The filtered groups, not the raw response, become the search source,
                            // so searching cannot bring back friends already in the group.
                            oldList.addAll(response.data);
                            allData = response.data;
                            loadAdapterInfo(response.data);
                        } else {
                            ArmsUtils.makeText(mApplication, response.message);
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
