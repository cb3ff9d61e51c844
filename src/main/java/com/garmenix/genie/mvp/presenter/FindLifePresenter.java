/*
 * Binds the find-life screen's model and view through BasePresenter; it defines no requests,
 * fields or callbacks, so all its behaviour comes from the base class.
 */
package com.garmenix.genie.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.mvp.contract.FindLifeContract;

import javax.inject.Inject;

@ActivityScope
public class FindLifePresenter extends BasePresenter<FindLifeContract.Model, FindLifeContract.View> {

    @Inject
    public FindLifePresenter(FindLifeContract.Model model, FindLifeContract.View rootView) {
        super(model, rootView);
    }
}
