/*
 * Supports a friend-group management screen. The View receives a FriendGroupManageAdapter, and the
 * Model lists a user's friend groups, deletes one and edits one.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.DelVerfyInfo;
import com.garmenix.genie.mvp.model.entity.FriendGroupList;
import com.garmenix.genie.mvp.ui.adapter.FriendGroupManageAdapter;

import io.reactivex.Observable;

public interface ManageGroupsContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setAdapter(FriendGroupManageAdapter mAdapter);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<FriendGroupList> getFriendGroupList(String userId);
    /**
     * Deletion takes a DelVerfyInfo object rather than a bare id string, unlike editFriendGroup,
     * which takes id, new name and new sort as separate strings.
     */
    Observable<CommonEntity> delFriendGroup(DelVerfyInfo groupId);
    Observable<CommonEntity> editFriendGroup(String id, String newName, String newSort);
  }
}
