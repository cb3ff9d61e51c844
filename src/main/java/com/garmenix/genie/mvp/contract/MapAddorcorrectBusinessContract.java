/*
 * Defines the View and Model sides of a company-entry screen. The View is handed adapters, a title
 * and a logo URL to display. The Model returns RxJava Observables for uploading images, submitting
 * the company record, and looking up companies and properties by name.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.MapCompanyInfo;
import com.garmenix.genie.mvp.ui.adapter.AutoEditTextAdapter;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * 录入公司信息资料：公司名称与所属物业可联想，logo 与三组图片上传后一并提交
 */
public interface MapAddorcorrectBusinessContract {
    interface View extends IView {
        void setBusinessLogo(String imgurl);

        void setNameAdapter(AutoEditTextAdapter adapter);

        void setPropertyAdapter(AutoEditTextAdapter adapter);

        /**
         * These three setters take a raw BaseQuickAdapter, so the compiler does not check item
         * types.
         */
        void setQualificationsAdapter(BaseQuickAdapter adapter);

        void setImgAdapter(BaseQuickAdapter adapter);

        void setDataAdapter(BaseQuickAdapter adapter);

        void setMdTitle(String title);
    }

    interface Model extends IModel {
        /**
         * Takes one multipart part per call and yields an untyped Object, so callers must
         * interpret the response themselves.
         */
        Observable<Object> uploadImage(MultipartBody.Part file);

        /**
         * Takes 28 Strings in a fixed order; because they all share one type, swapped arguments
         * still compile, so match positions exactly.
         */
        Observable<AbsObject<Object>> companyinput(String token, String GUID, String companyname, String logourl,
                                                   String companylocation, String companyfloor, String roomnum,
                                                   String hangye, String jyfw, String companydesc, String companypeople,
                                                   String upcompany, String upguanlian, String downcompany,
                                                   String donwguanlian, String companyweb, String companyPhone,
                                                   String customphone, String companyemail, String subname,
                                                   String subaddr, String subphone, String subemail, String miniapp,
                                                   String gzh, String zsurl, String companyimg, String zzurl);

        Observable<AbsObject<List<MapCompanyInfo>>> companyfind(String token, String companyname);

        /**
         * 按名称找物业（小区）
         */
        Observable<AbsObject<List<ClusterItem>>> propertyfind(String token, String key);
    }
}
