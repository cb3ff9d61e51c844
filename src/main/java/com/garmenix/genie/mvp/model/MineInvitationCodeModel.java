/*
 * Supplies no requests of its own: Dagger builds it with the repository manager and sets Gson and
 * Application, and onDestroy runs the base teardown before clearing both fields.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineInvitationCodeContract;

import javax.inject.Inject;

@ActivityScope
public class MineInvitationCodeModel extends BaseModel implements MineInvitationCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineInvitationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this both fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
