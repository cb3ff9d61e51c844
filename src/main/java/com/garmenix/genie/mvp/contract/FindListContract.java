/*
 * The Model loads filter options by type code and level and runs three paged queries sharing city,
 * area, industry and page arguments; the View takes raw BaseQuickAdapters for data and filters,
 * reports refresh results, shows a popup and returns its view type.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ChooseType;
import com.garmenix.genie.mvp.model.entity.FindLifeInfo;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.model.entity.FindRetailstoreInfo;

import io.reactivex.Observable;

import java.util.List;

public interface FindListContract {
    interface View extends IView {
        void setDataAdapter(BaseQuickAdapter adapter);
        void refreshFinish(boolean isSuccess);
        void setScreenAdapter(BaseQuickAdapter screenAdapter);
        void showPopwindow(String title,String screen);
        int getViewType();
    }

    interface Model extends IModel {
        Observable<AbsObject<List<ChooseType>>> findtype(String typeCode,int level);
        /**
         * pageNumber is passed as a String, not an int, unlike the curPage of
         * FindRecruitContract.workselect.
         */
        Observable<AbsObject<List<FindRecruitInfo>>> findworkquery(String city, String areaCode, String industryCode, String salaryCode, String pageNumber);
        /**
         * Only the fourth argument differs between the three queries: a salary code, a scale code
         * or a service type code.
         */
        Observable<AbsObject<List<FindRetailstoreInfo>>> findsalequery(String city, String areaCode, String industryCode, String scaleCode, String pageNumber);
        Observable<AbsObject<List<FindLifeInfo>>> findchwlquery(String city, String areaCode, String industryCode, String serviceTypeCode, String pageNumber);
    }
}
