/*
 * Declares the two halves of a friend-choosing screen. The View shows a title and a right-side
 * text and takes two list adapters, one for chosen results and one for candidate friends. The
 * Model has three Observable calls: one fetches a group's members, one fetches a user's friend
 * list and one sends an invitation for friends to join a group.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.FriendListEntity;
import com.garmenix.genie.mvp.model.entity.GroupMemberList;
import com.garmenix.genie.mvp.model.entity.InviteFriendJionGroup;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendListAdapter;
import com.garmenix.genie.mvp.ui.adapter.ChooseFriendResultAdapter;

import io.reactivex.Observable;

public interface FriendsChooseContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setInputTitle(String title);
    String getInputTitle();
    void setAdapter(ChooseFriendResultAdapter adapter);
    void setFriendAdapter(ChooseFriendListAdapter adapter);
    void setRightText(String text);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {

    Observable<GroupMemberList> getGroupMerbers(String groupId);
    Observable<FriendListEntity> getFriendList(String userId);
    Observable<CommonEntity> inviteFriendJionGroup(InviteFriendJionGroup input);
  }
}
