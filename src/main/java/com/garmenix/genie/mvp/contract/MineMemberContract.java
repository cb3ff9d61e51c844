/*
 * Drives a membership purchase. The vip call loads a MineMemberInfo for a user, and selecttc
 * submits a choice by pay type, payment and index. The View shows a level name, a current price,
 * an expiry and the package list, and it has alipayPay and wxPay entry points that each take one
 * string.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.MineMemberInfo;
import com.garmenix.genie.mvp.model.entity.MineMemberTaoCanInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MineMemberContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void initViewData(String level_name, String current_price, String expired, List<MineMemberTaoCanInfo> packageList);

    void alipayPay(String info);

    void wxPay(String appid);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<MineMemberInfo>> vip(String userId);

    Observable<AbsObject<Object>> selecttc(String userId, int pay_type, int payment, int index);
  }
}
