/*
 * Handles sign-in. The signset call records one for a user id, and signget reads the current
 * MineSigninInfo. The View takes an adapter and is updated with a day count, a sign date string
 * and points.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineSigninInfo;

import io.reactivex.Observable;

public interface MineSigninContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setIntegralAdapter(BaseQuickAdapter adapter);

    void updateSigninDay(int count, String signDate, int points);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<Object>> signset(String userId);

    Observable<AbsObject<MineSigninInfo>> signget(String userId);
  }
}
