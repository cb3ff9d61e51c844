/*
 * Lists orders. The getOrderList call takes no arguments and returns a raw Observable whose items
 * arrive typed as Object, and the View receives a PropertyOrderAdapter.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.ui.adapter.PropertyOrderAdapter;

import io.reactivex.Observable;

public interface OrderListContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setOrderAdapter(PropertyOrderAdapter order);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable getOrderList();
  }
}
