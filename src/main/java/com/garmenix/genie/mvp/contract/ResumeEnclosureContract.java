/*
 * The Model uploads one multipart file part and sends resumefj with a uid and a name; the View
 * shows enclosure items through an adapter and receives an image path through setMdTitle.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface ResumeEnclosureContract {
    interface Model extends IModel {

        Observable<Object> uploadImage(MultipartBody.Part parts);

        Observable<AbsObject<Object>> resumefj(String uid, String name);
    }

    interface View extends IView {

        void setEnclosureAdapter(BaseQuickAdapter adapter);

        void setMdTitle(String imgPath);
    }
}
