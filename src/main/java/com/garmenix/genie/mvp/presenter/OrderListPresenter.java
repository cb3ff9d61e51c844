/*
 * Fetches the order list and shows it through a `PropertyOrderAdapter`. `loadOrder` is the entry
 * point: it stores the "csPhone" extra and calls `loadInfo`. On infocode "1000", `loadAdapterInfo`
 * refills the shared `dataList` and builds a new adapter over it. Tapping a row opens
 * `OrderDetailsActivity` with that row's order serialized under "wuyeOrderModel", plus `csPhone`.
 * `OrderDetailsPresenter.loadOldInfo` reads those same keys.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.OrderListContract;
import com.garmenix.genie.mvp.model.entity.WuyeOrderEntity;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;
import com.garmenix.genie.mvp.ui.activity.OrderDetailsActivity;
import com.garmenix.genie.mvp.ui.adapter.PropertyOrderAdapter;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class OrderListPresenter extends BasePresenter<OrderListContract.Model, OrderListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    PropertyOrderAdapter propertyOrderAdapter;

    /**
     * Allocated once, then cleared and refilled on each non-empty load, so the click handler
     * always reads the latest rows.
     */
    List<WuyeOrderModel> dataList;
    /**
     * Replaced by the Intent's "csPhone" extra, which is null if absent, and forwarded unchanged
     * to the details screen.
     */
    String csPhone = "";
    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View rootView) {
        super(model, rootView);
    }

    public void loadOrder(Intent intent){
        csPhone = intent.getStringExtra("csPhone");
        loadInfo();
    }

    public void loadInfo() {
        mModel.getOrderList().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<WuyeOrderEntity>(mErrorHandler) {
            @Override
            public void onNext(@NonNull WuyeOrderEntity houseListModel) {
                Timber.tag("lhw-----response-------").e(houseListModel.toString());
                // Any code other than "1000" shows the server message and leaves the current list
                // and adapter untouched.
                if("1000".equals(houseListModel.getInfocode())){
                    loadAdapterInfo(houseListModel.getData());
                } else {
                    ArmsUtils.makeText(mApplication,houseListModel.getMessage());
                }
            }
        });
    }

    private void loadAdapterInfo(List<WuyeOrderModel> data) {
        // Null or empty data goes to the else branch below, which hands the view a null adapter.
        if (data != null && data.size() >0) {
            // Example: after a load of 3 orders, a load of 2 clears the list, so it holds exactly
            // the 2 new orders.
            if (dataList == null) {
                dataList = new ArrayList<>();
            } else dataList.clear();

            for(WuyeOrderModel wuyeOrderModel: data){
                dataList.add(wuyeOrderModel);
            }

            // A new adapter is built on every load and given to the view, replacing the previous
            // one.
            propertyOrderAdapter = new PropertyOrderAdapter(R.layout.adapter_property_order,dataList);
            mRootView.setOrderAdapter(propertyOrderAdapter);

            propertyOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Uses the clicked row's model from `dataList`, which matches the adapter
                    // positions because the adapter wraps that same list.
                    bundle.putSerializable("wuyeOrderModel",dataList.get(position));
                    mAppManager.getCurrentActivity().startActivity(new Intent(mAppManager.getCurrentActivity(),OrderDetailsActivity.class).putExtras(bundle)
                            .putExtra("csPhone",csPhone));
                }
            });
        } else{
            // `dataList` keeps its old rows in this case; only the adapter is cleared.
            propertyOrderAdapter = null;
            mRootView.setOrderAdapter(propertyOrderAdapter);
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
