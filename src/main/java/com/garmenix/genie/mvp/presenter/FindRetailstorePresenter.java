/*
 * Activity-scoped presenter for the retail store finder that hands its injected model and view to
 * BasePresenter and declares no members beyond that constructor.
 */
package com.garmenix.genie.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.mvp.contract.FindRetailstoreContract;

import javax.inject.Inject;

@ActivityScope
public class FindRetailstorePresenter extends BasePresenter<FindRetailstoreContract.Model, FindRetailstoreContract.View> {

    @Inject
    public FindRetailstorePresenter(FindRetailstoreContract.Model model, FindRetailstoreContract.View rootView) {
        super(model, rootView);
    }
}
