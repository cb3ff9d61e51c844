/*
 * Activity-scoped presenter for the find-add screen that only passes its injected model and view
 * to BasePresenter and adds no logic or state.
 */
package com.garmenix.genie.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.mvp.contract.FindAddContract;

import javax.inject.Inject;

@ActivityScope
public class FindAddPresenter extends BasePresenter<FindAddContract.Model, FindAddContract.View> {

    @Inject
    public FindAddPresenter(FindAddContract.Model model, FindAddContract.View rootView) {
        super(model, rootView);
    }
}
