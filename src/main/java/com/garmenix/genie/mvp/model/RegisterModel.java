/*
 * Model for the registration flow: it sends a registration request and an industry-list request to
 * Retrofit services taken from the repository manager, and returns their Observables as they are.
 * The constructor takes the repository manager, and RegisterModel_Factory sets mGson and
 * mApplication afterwards. onDestroy() clears both fields after the parent's cleanup, so neither
 * field may be read once the model is destroyed.
 */
package com.garmenix.genie.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.garmenix.genie.mvp.contract.RegisterContract;
import com.garmenix.genie.mvp.model.api.service.ListInfoService;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.IndustryTitle;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseTokenModel implements RegisterContract.Model {
    /**
     * Package-private so that RegisterModel_MembersInjector can assign it; it is null between
     * construction and injection.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AbsObject<UserInfoModel>> register(String tel, String code, String pwd,String recommendTel) {
        // UserService is looked up on every call, and the four strings go to it in the same order
        // they arrive here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).register(tel, code, pwd, recommendTel);
    }
    @Override
    public Observable<IndustryTitle> getIndustryInfo() {
        return mRepositoryManager.obtainRetrofitService(ListInfoService.class).getIndustryInfo();
    }
}
