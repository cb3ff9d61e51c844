/*
 * Shows the user's résumé invitations as a paged list. initData builds the adapter, sets item
 * clicks to open the details screen and loads page one. yaoqinlist requests 20 items for the page
 * in pagenum, replacing the list when pagenum is 1 and appending otherwise. refreshData resets
 * pagenum to 1 before loading, and pagenum is public and is not advanced in this class.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.ResumeInvitationContract;
import com.garmenix.genie.mvp.model.entity.ResumeInvitation;
import com.garmenix.genie.mvp.ui.activity.ResumeInvitationDetailsActivity;
import com.garmenix.genie.mvp.ui.adapter.ResumeInvitationAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ResumeInvitationPresenter extends BasePresenter<ResumeInvitationContract.Model, ResumeInvitationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Created once in initData, and every page load writes into it.
     */
    private ResumeInvitationAdapter resumeInvitationAdapter;
    /**
     * One-based page index shared by refreshData and the success handler. For example, pagenum 3
     * requests the third page of 20 and appends it to the list.
     */
    public int pagenum = 1;

    @Inject
    public ResumeInvitationPresenter(ResumeInvitationContract.Model model, ResumeInvitationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must run before refreshData or yaoqinlist, since it creates the adapter they fill. It ends
     * by loading the first page.
     */
    public void initData() {
        this.resumeInvitationAdapter = new ResumeInvitationAdapter(mApplication);
        this.resumeInvitationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped invitation's msyqid and yqstatus go to the details screen as the
                // extras p0 and p1.
                ResumeInvitation findRecruitInfo = resumeInvitationAdapter.getItem(position);
                Intent intent = new Intent(mApplication, ResumeInvitationDetailsActivity.class);
                intent.putExtra("p0", findRecruitInfo.msyqid);
                intent.putExtra("p1", findRecruitInfo.yqstatus);
                mRootView.launchActivity(intent);
            }
        });
        mRootView.setDataAdapter(this.resumeInvitationAdapter);
        refreshData();
    }

    public void refreshData() {
        pagenum = 1;
        this.yaoqinlist();
    }

    /**
     * The success handler reads pagenum when the response arrives, not when the request is made.
     * Changing pagenum in between therefore changes whether the list is replaced or extended.
     */
    public void yaoqinlist() {
        mModel.yaoqinlist(KmCodeUtils.getLoginEntity().getToken(), 20, pagenum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<ResumeInvitation>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ResumeInvitation> s) {
                        if (pagenum == 1) {
                            resumeInvitationAdapter.setNewData(s);
                        } else {
                            resumeInvitationAdapter.addData(s);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
