/*
 * An activity-scoped model for SettingSecurityContract that adds no data calls of its own. It
 * keeps the repository manager through BaseModel, holds field-injected Gson and Application
 * references, and drops both references in onDestroy after the base cleanup.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.SettingSecurityContract;

import javax.inject.Inject;

@ActivityScope
public class SettingSecurityModel extends BaseModel implements SettingSecurityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
