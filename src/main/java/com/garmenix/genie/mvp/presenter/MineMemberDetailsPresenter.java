/*
 * Connects the member details screen's model and view through BasePresenter; the class holds no
 * state and has nothing beyond its injected constructor.
 */
package com.garmenix.genie.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.garmenix.genie.mvp.contract.MineMemberDetailsContract;

import javax.inject.Inject;

/**
 * 我的会员：页面只显示登录信息里的会员类型和有效期，没有要加载的数据
 */
@ActivityScope
public class MineMemberDetailsPresenter extends BasePresenter<MineMemberDetailsContract.Model, MineMemberDetailsContract.View> {

    @Inject
    public MineMemberDetailsPresenter(MineMemberDetailsContract.Model model, MineMemberDetailsContract.View rootView) {
        super(model, rootView);
    }
}
