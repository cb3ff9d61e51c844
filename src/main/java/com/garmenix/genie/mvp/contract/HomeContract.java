/*
 * Pairs a map-style home screen View with a Model of five queries, each emitting its payload
 * wrapped in AbsObject. The View takes an AutoEditTextAdapter for input suggestions and a
 * BaseQuickAdapter for result rows. It shows unit info or a bottom sheet for a ClusterItem, hides
 * that sheet, and exposes its RxPermissions so permission requests can be made against it.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;
import com.garmenix.genie.mvp.ui.adapter.AutoEditTextAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 一个Contract类对应着一个Activity中的布局View的逻辑
 * ================================================
 */
public interface HomeContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setAutoAdapter(AutoEditTextAdapter mAutoAdapter);

    void setDataAdapter(BaseQuickAdapter mAdapter);

    void showUnitInfo(ClusterItem item);



    void showBottomSheet(ClusterItem model);

    void hideBottomSheet();

    RxPermissions getRxPermissions();
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<String>> buildertype(String type, String keyword);

    Observable<AbsObject<List<NearbyInfo>>> buildfind(String keyword, String city);

    /**
     * Takes latitude and longitude as strings along with city, keyword and type, whereas search
     * narrows only by keyword and city and returns the same ClusterItem list shape.
     */
    Observable<AbsObject<List<ClusterItem>>> index(String lat, String lon, String city, String keyword, String type);

    Observable<AbsObject<List<ClusterItem>>> search(String keyword, String city);

    Observable<AbsObject<List<ADInfo>>> guanggao(String style);
  }
}
