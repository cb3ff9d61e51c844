/*
 * Activity-scoped model that makes no requests of its own. It is built around a repository
 * manager, and then receives a Gson and the Application through field injection.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MapSalesContract;

import javax.inject.Inject;

@ActivityScope
public class MapSalesModel extends BaseModel implements MapSalesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapSalesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after super.onDestroy means the model holds no reference to them
        // once its scope is torn down.
        this.mGson = null;
        this.mApplication = null;
    }
}
