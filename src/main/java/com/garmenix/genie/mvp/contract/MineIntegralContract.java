/*
 * Shows integral data. The Model's jfindex returns a MineIntegralInfo in AbsObject for a user id.
 * The View receives a task list adapter plus an int total, a level and a level name.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineIntegralInfo;

import io.reactivex.Observable;

public interface MineIntegralContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setIntegralTaskAdapter(BaseQuickAdapter adapter);

    void initViewData(int total, String level, String level_name);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<MineIntegralInfo>> jfindex(String userid);
  }
}
