/*
 * Lets a list screen supply the inputs of its own query. The View exposes its latitude, longitude
 * and view type, both as an int and as a string, which line up with the parameters of findfujinsj
 * together with a search key. It also accepts an adapter for the results and can launch an
 * Activity class with extras.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MapNearbyListContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void setDataAdapter(BaseQuickAdapter adapter);

    String getLat();

    String getLon();

    int getViewType();

    void launchActivity(Class<?> clz, Object... extras);

    String getViewTypeString();
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<List<NearbyInfo>>> findfujinsj(String lat, String lng, String type, String searchKey);

  }
}
