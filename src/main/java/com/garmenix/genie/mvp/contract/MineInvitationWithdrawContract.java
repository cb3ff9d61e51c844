/*
 * Covers withdrawal. The Model queries by user id with txquery and requests an amount with
 * withdraw, both yielding AbsObject of String. The View's setData takes the amount as an int,
 * whereas withdraw receives it as a String, along with a vip flag.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface MineInvitationWithdrawContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setData(int money, boolean vip);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<String>> txquery(String userId);

    Observable<AbsObject<String>> withdraw(String userId, String money);
  }
}
