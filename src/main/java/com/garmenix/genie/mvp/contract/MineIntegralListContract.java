/*
 * Pages through integral records. The listrecord call takes a user id, an int record type, a page
 * number and a row count. The View supplies the type through getViewType and takes the adapter
 * that shows the results.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.IntegralInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MineIntegralListContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void setDataAdapter(BaseQuickAdapter adapter);

    int getViewType();
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<List<IntegralInfo>>> listrecord(String userId, int type, int page, int rows);

  }
}
