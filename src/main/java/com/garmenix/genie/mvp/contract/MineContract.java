/*
 * Serves a personal-center screen. The Model fetches ads by style and a user's UserInfoModel by
 * id. The View takes an ADInfo list and exposes initPresenter.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 一个Contract类对应着一个Activity中的布局View的逻辑
 * ================================================
 */
public interface MineContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void initAdData(List<ADInfo> infoList);

    void initPresenter();
  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    Observable<AbsObject<List<ADInfo>>> guanggao(String style);

    /**
     * Returns the profile wrapped in AbsObject, looked up by the user id string.
     */
    Observable<AbsObject<UserInfoModel>> info(String userId);
  }
}
