/*
 * The Model loads myResume for a uid as UserResumeInfo, and the View takes a
 * UserResumeIntentionInfo plus three separate BaseQuickAdapter instances for its work, education
 * and enclosure sections.
 */
package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.UserResumeInfo;
import com.garmenix.genie.mvp.model.entity.UserResumeIntentionInfo;

import io.reactivex.Observable;

public interface ResumeDetailsContract {
    interface Model extends IModel {
        Observable<AbsObject<UserResumeInfo>> myResume(String uid);
    }

    interface View extends IView {
        /**
         * Takes the intention part, whose type differs from the UserResumeInfo that the Model
         * returns.
         */
        void initData(UserResumeIntentionInfo resumeIntentionInfo);

        void setWorkAdapter(BaseQuickAdapter adapter1);

        void setEducationAdapter(BaseQuickAdapter adapter2);

        void setEnclosureAdapter(BaseQuickAdapter adapter);
    }
}
