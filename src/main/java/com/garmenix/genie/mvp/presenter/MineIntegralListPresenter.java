/*
 * Shows paged records of one type for the logged-in user, 20 per page, with load-more. initData
 * reads the type from the view, builds the adapter, wires load-more to advance pagenum, and loads
 * page 1. listrecord must not run before initData, since it uses the adapter. Each page after the
 * first is added after the rows already shown, and a failed later page rolls pagenum back.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MineIntegralListContract;
import com.garmenix.genie.mvp.model.entity.IntegralInfo;
import com.garmenix.genie.mvp.ui.adapter.MineIntegralAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineIntegralListPresenter extends BasePresenter<MineIntegralListContract.Model, MineIntegralListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Page of the most recent request, starting at 1. It is raised before each load-more and
     * lowered again if that page fails.
     */
    public int pagenum = 1;  // 默认page
    /**
     * Read from the view once in initData and sent with every page request.
     */
    public int type;
    private MineIntegralAdapter integralAdapter;

    @Inject
    public MineIntegralListPresenter(MineIntegralListContract.Model model, MineIntegralListContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        type = mRootView.getViewType();
        integralAdapter = new MineIntegralAdapter();
        integralAdapter.setType(type);
        mRootView.setDataAdapter(integralAdapter);
        integralAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pagenum += 1;
                listrecord();
            }
        });
        listrecord();
    }

    /**
     * 我的积分
     */
    public void listrecord() {
        // The page size of 20 here must match the 20 used below to decide whether more pages may
        // exist.
        mModel.listrecord(KmCodeUtils.getLoginEntity().getToken(), type, 20, pagenum)
                .compose(RxUtils.<List<IntegralInfo>>applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<IntegralInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<IntegralInfo> s) {
                        boolean isloadmore = false;
                        if (s != null && s.size() > 0) {
                            // A full page means more may exist, and a shorter page ends load-more.
                            // For example, page 1 with 20 items shows 20 and keeps load-more on;
                            // page 2 with 7 items shows 27 and turns it off.
                            if (s.size() >= 20) {
                                isloadmore = true;
                            }
                            // 当前page大于1,合并两个list
                            if (pagenum > 1) {
                                // Existing rows go in front of the new page, so setNewData shows
                                // the whole list in order.
                                s.addAll(0, integralAdapter.getData());
                            }
                            integralAdapter.setNewData(s);
                        }
                        // An empty or null page leaves the rows untouched but turns load-more off.
                        integralAdapter.setEnableLoadMore(isloadmore);
                    }

                    @Override
                    public void onError(String message) {
                        // Rolling pagenum back makes the next load-more ask for the same page
                        // again. A failed first page only shows the message.
                        if (pagenum > 1) {
                            pagenum -= 1;
                            integralAdapter.loadMoreFail();
                        }
                        ArmsUtils.makeText(mApplication, message);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
