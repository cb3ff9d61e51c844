/*
 * Gives MineInvitationWithdrawContract two requests: Dagger builds it with the repository manager
 * and sets Gson and Application, and txquery and withdraw each fetch UserService and return the
 * matching call's Observable.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.MineInvitationWithdrawContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineInvitationWithdrawModel extends BaseModel implements MineInvitationWithdrawContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineInvitationWithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then clears both injected fields, which are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<String>> txquery(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).txquery(token);
    }

    /**
     * The money amount is a String and passes through unchanged, so its format and any checks
     * belong to the caller or the service.
     */
    @Override
    public Observable<AbsObject<String>> withdraw(String token, String money) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).withdraw(token, money);
    }
}
