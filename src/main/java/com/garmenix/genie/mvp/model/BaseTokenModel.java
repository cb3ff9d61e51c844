/*
 * Shared base for models that make phone-number account requests: ssoExists and getCode each pass
 * the phone straight to UserService and return its Observable unchanged. It has no @Inject
 * constructor, so a subclass such as BindModel must pass the repository manager up.
 */
package com.garmenix.genie.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garmenix.genie.mvp.contract.BaseTokenContract;
import com.garmenix.genie.mvp.model.api.service.UserService;
import com.garmenix.genie.mvp.model.entity.AbsObject;

import io.reactivex.Observable;

public class BaseTokenModel extends BaseModel implements BaseTokenContract.Model {

    public BaseTokenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AbsObject<Boolean>> ssoExists(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).ssoExists(phone);
    }

    @Override
    public Observable<AbsObject<Object>> getCode(String phone) {
        // getCode maps to the service's msgCode request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).msgCode(phone);
    }


}
