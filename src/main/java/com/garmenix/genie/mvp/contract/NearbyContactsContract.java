/*
 * Finds people to connect with. The nearByUserInfo call lists users around a latitude and
 * longitude, potentialCustomer lists users without taking any input, and addFriend acts on one id.
 * The View takes a ContactsSearchAdapter and a title.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.adapter.ContactsSearchAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyContactsContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setSearchResultAdapter(ContactsSearchAdapter adapter);

    void setTitle(String title);
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<List<UserInfoModel>>> nearByUserInfo(String lat, String lon);

    Observable<AbsObject<List<UserInfoModel>>> potentialCustomer();

    Observable<CommonEntity> addFriend(String id);
  }
}
