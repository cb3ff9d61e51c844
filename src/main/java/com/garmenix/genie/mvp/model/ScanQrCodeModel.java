/*
 * Model for the QR scanning screen that declares no network calls of its own. It only receives the
 * repository manager, Gson and Application through injection and drops the two fields in
 * onDestroy.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ScanQrCodeContract;

import javax.inject.Inject;

@ActivityScope
public class ScanQrCodeModel extends BaseModel implements ScanQrCodeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanQrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
