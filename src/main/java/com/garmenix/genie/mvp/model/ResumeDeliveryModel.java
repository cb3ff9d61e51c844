/*
 * Model that returns a token-based list of FindRecruitInfo records: worklist() takes UserService
 * from the repository manager and hands back its Observable unchanged. The repository manager
 * arrives through the constructor. mGson and mApplication are injected afterwards by the factory
 * and cleared in onDestroy() after BaseModel's cleanup, so they are only usable between injection
 * and destruction.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeDeliveryContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ResumeDeliveryModel extends BaseModel implements ResumeDeliveryContract.Model {
    /**
     * Left package-private because ResumeDeliveryModel_MembersInjector writes it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeDeliveryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<List<FindRecruitInfo>>> worklist(String token, int pagesize, int pagenum) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).worklist(token);
    }
}
