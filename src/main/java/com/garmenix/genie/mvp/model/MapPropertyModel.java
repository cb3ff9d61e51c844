/*
 * Holds the repository manager from its constructor and an injected Gson and Application, and
 * offers no request methods of its own. onDestroy runs the base cleanup and then nulls both
 * fields.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MapPropertyContract;

import javax.inject.Inject;

@ActivityScope
public class MapPropertyModel extends BaseModel implements MapPropertyContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public MapPropertyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
