/*
 * Loads invitation data for a user through sendFriend, which returns a MineInvitationInfo in
 * AbsObject. The View takes that object through initData and a BaseQuickAdapter for its list.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineInvitationInfo;

import io.reactivex.Observable;

public interface MineInvitationContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void initData(MineInvitationInfo mineInvitationInfo);

    void setAdapter(BaseQuickAdapter adapter);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<MineInvitationInfo>> sendFriend(String userId);
  }
}
