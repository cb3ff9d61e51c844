/*
 * The Model uploads one multipart image part and submits inputsuggest with a uid, content and
 * mobile, while the View takes an image path and a BaseQuickAdapter.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface SettingFeedbackContract {
    interface Model extends IModel {

        /**
         * Returns an untyped Observable, unlike the inputsuggest call below it.
         */
        Observable<Object> uploadImage(MultipartBody.Part parts);

        Observable<AbsObject<Object>> inputsuggest(String uid, String content, String mobile);
    }

    interface View extends IView {

        void setMdTitle(String imgPath);

        void setDataAdapter(BaseQuickAdapter mAdapter);
    }
}
