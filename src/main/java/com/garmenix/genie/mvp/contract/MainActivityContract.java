/*
 * Gives the main screen an empty View and a Model with one query, findtype, that yields an
 * AbsObject wrapping a String for a given type.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public interface MainActivityContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<String>> findtype(String type);
  }
}
