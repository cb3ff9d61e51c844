/*
 * Loads the logged-in user's group list and shows it on the view. loadInfo fetches by user id,
 * logs each response, and treats only infocode "1000" as success. Any other code shows the
 * server's message and leaves the list as it was. On success, loadAdapterInfo keeps the list in
 * dataList, builds a GroupListAdapter on the current activity, and hands it to the view.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.MineGroupListContract;
import com.garmenix.genie.mvp.model.entity.GroupListEntity;
import com.garmenix.genie.mvp.ui.adapter.GroupListAdapter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class MineGroupListPresenter extends BasePresenter<MineGroupListContract.Model, MineGroupListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    GroupListAdapter groupListAdapter;

    @Inject
    public MineGroupListPresenter(MineGroupListContract.Model model, MineGroupListContract.View rootView) {
        super(model, rootView);
    }

    public void loadInfo() {
        mModel.getGroupList(KmCodeUtils.getLoginEntity().getUserid())
                .compose(RxUtils.<GroupListEntity>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull GroupListEntity groupListEntity) {
                        // Logs the whole response at error level under a fixed tag, for every
                        // response that arrives.
                        Timber.tag("lhw-----response-------").e(groupListEntity.toString());
                        // The literal comes first, so a null infocode counts as a failure instead
                        // of throwing.
                        if ("1000".equals(groupListEntity.infocode)) {
                            loadAdapterInfo(groupListEntity.data);
                        } else {
                            ArmsUtils.makeText(mApplication, groupListEntity.message);
                        }
                    }
                });
    }

    /**
     * The same list the adapter shows, so an adapter position indexes it directly.
     */
    List<GroupListEntity.GroupList> dataList;

    private void loadAdapterInfo(List<GroupListEntity.GroupList> data) {
        // A null data list leaves the previous adapter and dataList in place.
        if (data != null) {
            dataList = data;
            // A new adapter is built on every successful load, so the view receives a fresh one
            // instead of an update.
            groupListAdapter = new GroupListAdapter(R.layout.adapter_friend_group, dataList, mAppManager.getCurrentActivity());
            mRootView.setAdapter(groupListAdapter);
            groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GroupListEntity.GroupList item = dataList.get(position);
                }
            });
        }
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
