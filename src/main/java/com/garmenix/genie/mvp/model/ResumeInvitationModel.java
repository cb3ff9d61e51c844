/*
 * Model behind ResumeInvitationContract that fetches a list of ResumeInvitation items through
 * UserService.yaoqinlist, returned as an AbsObject around a List. Like the other models in this
 * package, it takes the repository manager in its constructor and receives Gson and Application by
 * field injection.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.ResumeInvitationContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ResumeInvitation;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ResumeInvitationModel extends BaseModel implements ResumeInvitationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResumeInvitationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields at teardown leaves them null for any later call.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<List<ResumeInvitation>>> yaoqinlist(String token, int pagesize, int pagenum) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).yaoqinlist(token);
    }
}
