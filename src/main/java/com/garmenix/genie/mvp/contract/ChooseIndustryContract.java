/*
 * The Model supplies industry data as an Observable of IndustryTitle and accepts a ProductChain,
 * while the View only receives ready-built adapters for a left list, a right list and a right-side
 * choice list, plus a title and a clear-button visibility flag.
 */
package com.garmenix.genie.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.IndustryTitle;
import com.garmenix.genie.mvp.model.entity.ProductChain;
import com.garmenix.genie.mvp.ui.adapter.ChooseTypeRightAdapter;
import com.garmenix.genie.mvp.ui.adapter.IndustryLeftAdapter;
import com.garmenix.genie.mvp.ui.adapter.IndustryRightAdapter;

import io.reactivex.Observable;

public interface ChooseIndustryContract {
    interface View extends IView {
        void setLeftAdapter(IndustryLeftAdapter adapter);
        void setRightAdapter(IndustryRightAdapter adapter);
        void setRightChooseAdapter(ChooseTypeRightAdapter adapter);
        void setMdTitle(String mdTitle);
        void setClearTextShow(boolean isShow);
    }

    interface Model extends IModel {
        Observable<IndustryTitle> getIndustryInfo();

        /**
         * Declared with a raw Observable, so callers get no compile-time element type and must
         * cast the results themselves.
         */
        Observable productChain(ProductChain productChain);

    }
}
