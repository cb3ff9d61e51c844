/*
 * An activity-scoped model for StrategyChooseContract with no data methods of its own. It holds
 * the repository manager through BaseModel plus field-injected Gson and Application references,
 * and onDestroy clears both after the base class has cleaned up.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.StrategyChooseContract;

import javax.inject.Inject;

@ActivityScope
public class StrategyChooseModel extends BaseModel implements StrategyChooseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StrategyChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
