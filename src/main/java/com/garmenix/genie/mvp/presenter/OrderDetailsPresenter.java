/*
 * Shows the details of one order and lets the user cancel it or open its map range. `loadOldInfo`
 * reads `csPhone` and a serialized `WuyeOrderModel` from the launching Intent; when the model has
 * an order id, `loadInfo` fetches the full details, which replace the model and are passed to the
 * view. `isCancel` asks for confirmation in a popup, only for state "0", before calling
 * `orderCancel`, which closes the screen on success. `showRecTangle` opens `OrderMapRangeActivity`
 * with the order's center point and map scope. `loadInfo`, `orderCancel` and `isCancel` read
 * `wuyeOrderModel` without a null check, so they depend on `loadOldInfo` having found a model.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.OrderDetailsContract;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.OrderCancel;
import com.garmenix.genie.mvp.model.entity.WuyeOrderDetails;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;
import com.garmenix.genie.mvp.ui.activity.OrderMapRangeActivity;
import com.garmenix.genie.mvp.ui.window.ForwardCustomPopWindow;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Starts as the Intent's copy and is replaced by the server's version after a successful
     * `loadInfo`.
     */
    WuyeOrderModel wuyeOrderModel;
    /**
     * Overwritten by the "csPhone" extra in `loadOldInfo`; it becomes null if the Intent lacks
     * that extra.
     */
    String csPhone = "";
    @Inject
    public OrderDetailsPresenter(OrderDetailsContract.Model model, OrderDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Expects the extras "csPhone" and "wuyeOrderModel". Without a model or with an empty order
     * id, nothing is fetched and the view is not filled.
     */
    public void loadOldInfo(Intent intent){
        csPhone = intent.getStringExtra("csPhone");
        wuyeOrderModel = (WuyeOrderModel) intent.getSerializableExtra("wuyeOrderModel");
        if(wuyeOrderModel != null && !TextUtils.isEmpty(wuyeOrderModel.getOrderId())){
            loadInfo();
        }
    }

    public void loadInfo() {
        mModel.getWuyeOrderDetails(wuyeOrderModel.getOrderId()).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<WuyeOrderDetails>(mErrorHandler) {
                @Override
                public void onNext(@NonNull WuyeOrderDetails houseListModel) {
                    Timber.tag("lhw-----response-------").e(houseListModel.toString());
                    // "1000" marks success. A success with null data leaves both the model and the
                    // view unchanged, while other codes show the server message.
                    if("1000".equals(houseListModel.getInfocode())){
                        if(houseListModel.getData() != null){
                            wuyeOrderModel = houseListModel.getData();
                            mRootView.loadInfo(wuyeOrderModel);
                        }
                    } else {
                        ArmsUtils.makeText(mApplication,houseListModel.getMessage());
                    }
                }
            });
    }

    public void orderCancel(){
        // The cancel request carries only the current model's order id.
        OrderCancel cancelRequest = new OrderCancel(wuyeOrderModel.getOrderId());
        mModel.orderCancel(cancelRequest).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommonEntity houseListModel) {
                        Timber.tag("lhw-----response-------").e(houseListModel.toString());
                        if("1000".equals(houseListModel.getInfocode())){
                            ArmsUtils.makeText(mApplication,houseListModel.getMessage());
                            // Closes the screen after the success message is queued.
                            mRootView.killMyself();
                        } else {
                            ArmsUtils.makeText(mApplication,houseListModel.getMessage());
                        }
                    }
                });
    }

    public void isCancel(){
        // Only an order with an id and state "0" gets the dialog; any other state makes the call
        // do nothing.
        if(!TextUtils.isEmpty(wuyeOrderModel.getOrderId()) && "0".equals(wuyeOrderModel.getOrderState())){
            ForwardCustomPopWindow customPopWindow = new ForwardCustomPopWindow(mApplication,
                    "提示","确定要取消物业分布图订单吗？","确定","取消");
            // The popup is anchored, centered, to the `order_details_submit` view of the activity
            // that `AppManager` reports as current.
            customPopWindow.showAtLocation((View) mAppManager.getCurrentActivity().findViewById(R.id.order_details_submit),
                    Gravity.CENTER,0,0);
            customPopWindow.setSubmitButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel request is sent before the popup is dismissed; dismissing it does
                    // not affect the request.
                    orderCancel();
                    customPopWindow.dismiss();
                }
            });

            customPopWindow.setCancleButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopWindow.dismiss();
                }
            });
        }
    }

    public void showRecTangle(){
        // Both the center point and the map scope must be non-empty; otherwise nothing opens.
        if(wuyeOrderModel != null && !TextUtils.isEmpty(wuyeOrderModel.getCenterPoint())
        && !TextUtils.isEmpty(wuyeOrderModel.getMapScope())){
            mAppManager.getCurrentActivity().startActivity(new Intent(mAppManager.getCurrentActivity(),OrderMapRangeActivity.class)
            .putExtra("centerPoint",wuyeOrderModel.getCenterPoint())
            .putExtra("mapScope",wuyeOrderModel.getMapScope()));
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
