/*
 * Changes a phone number through a View and Model built on BaseTokenContract. The changeTel call
 * takes the new mobile, a password and the old mobile, and it yields an AbsObject of Boolean.
 */
package com.garmenix.genie.mvp.contract;

import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface MineChangeTelContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends BaseTokenContract.View {
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends BaseTokenContract.Model {
    Observable<AbsObject<Boolean>> changeTel(String mobile, String password, String oldmobile);
  }
}
