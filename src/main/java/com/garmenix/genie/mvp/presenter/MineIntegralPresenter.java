/*
 * Runs the points screen: initData creates the task list adapter, gives it to the view, maps each
 * row's action button to a screen, and then calls jfindex. jfindex sends the stored login token to
 * the model. It passes the total and two links to the view, then parses the task list JSON string
 * into rows for the adapter. The adapter field is shared by both methods, so initData has to run
 * before a jfindex result arrives.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MineIntegralContract;
import com.garmenix.genie.mvp.model.entity.IntegralTaskInfo;
import com.garmenix.genie.mvp.model.entity.MineIntegralInfo;
import com.garmenix.genie.mvp.ui.activity.MineInvitationActivity;
import com.garmenix.genie.mvp.ui.activity.MineMemberActivity;
import com.garmenix.genie.mvp.ui.activity.MineSigninActivity;
import com.garmenix.genie.mvp.ui.adapter.MineIntegralTaskAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class MineIntegralPresenter extends BasePresenter<MineIntegralContract.Model, MineIntegralContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Created by initData and filled in jfindex's success callback; it stays null until initData
     * runs.
     */
    private MineIntegralTaskAdapter integralTaskAdapter;

    public void initData() {
        integralTaskAdapter = new MineIntegralTaskAdapter();
        mRootView.setIntegralTaskAdapter(integralTaskAdapter);

        integralTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on a row's action view are handled; any other child click does
                // nothing.
                if (view.getId() == R.id.integral_action) {
                    IntegralTaskInfo info = integralTaskAdapter.getItem(position);
                    // buttontype picks the screen: 1 opens sign-in, 2 opens invitation and 3 opens
                    // member. Any other value opens nothing.
                    switch (info.buttontype) {
                        case 1:
                            mRootView.launchActivity(new Intent(mApplication, MineSigninActivity.class));
                            break;
                        case 2:
                            mRootView.launchActivity(new Intent(mApplication, MineInvitationActivity.class));
                            break;
                        case 3:
                            mRootView.launchActivity(new Intent(mApplication, MineMemberActivity.class));
                            break;
                    }
                }
            }
        });

        // Called last so the adapter already exists when the response is applied.
        jfindex();
    }

    public void jfindex() {
        mModel.jfindex(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<MineIntegralInfo>(mErrorHandler) {
                    @Override
                    public void onSuccess(MineIntegralInfo data) {
                        mRootView.initViewData(data.total, data.rulelink, data.salelink);
                        // The tasks arrive as a JSON array inside a string field, and fastjson
                        // parses them into IntegralTaskInfo rows.
                        String tasklist = data.tasklist;
                        // An empty or null string skips parsing and leaves the rows the adapter
                        // already shows.
                        if (!TextUtils.isEmpty(tasklist)) {
                            List<IntegralTaskInfo> integralTaskInfos = JSON.parseArray(tasklist, IntegralTaskInfo.class);
                            if (integralTaskInfos != null) {
                                Timber.e("jfindex:" + integralTaskInfos.size());
                                // setNewData replaces the adapter's rows instead of adding to
                                // them, so calling jfindex again does not duplicate tasks.
                                integralTaskAdapter.setNewData(integralTaskInfos);
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A failure is only shown as a toast; the view keeps its previous content.
                        ArmsUtils.makeText(mApplication, error);
                    }
                });
    }

    @Inject
    public MineIntegralPresenter(MineIntegralContract.Model model, MineIntegralContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown, so the presenter keeps no
        // application or manager objects once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
