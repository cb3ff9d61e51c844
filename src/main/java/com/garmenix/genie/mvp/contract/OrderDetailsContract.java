/*
 * Shows one order. The getWuyeOrderDetails call looks it up by order id, and orderCancel takes an
 * OrderCancel input. Both return raw Observables, so their items arrive typed as Object. The View
 * loads a WuyeOrderModel and shows or hides the submit control.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.OrderCancel;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;

import io.reactivex.Observable;

public interface OrderDetailsContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void loadInfo(WuyeOrderModel entity);

    void showSubmit(boolean bool);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable orderCancel(OrderCancel input);

    Observable getWuyeOrderDetails(String orderId);
  }
}
