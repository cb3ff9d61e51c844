/*
 * Declares what the map correction screen's presenter may ask of its view and model: the view
 * takes an adapter for the proof image list and a page title, and the model uploads one image part
 * and submits the whole correction form.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * 地图纠错：位置、地区、详细地址、说明、证明图片、联系人，关联已录入的企业或店铺（GUID）
 */
public interface MapAddorcorrectContract {
    interface View extends IView {
        /**
         * 证明图片列表
         */
        void setDataAdapter(BaseQuickAdapter adapter);

        void setMdTitle(String title);
    }

    interface Model extends IModel {
        Observable<Object> uploadImage(MultipartBody.Part file);

        /**
         * Every field, coordinates included, goes out as a String.
         */
        Observable<AbsObject<Object>> modifyindex(String token, String lan, String lon, String szarea, String detailadd,
                                                  String companyintraduce, String imglist, String linkman,
                                                  String inputmobile, String GUID);
    }
}
