/*
 * Collects a custom order form, validates it, attaches the map area chosen on a map screen and
 * submits it. setChoosePoint turns the chosen corners and center into text kept in mapScope and
 * centerPoint. submitInfo reads the form from the view, checks the required fields, stamps those
 * strings onto the form and calls addOrder. chooseRecTangle opens OrderMapActivity with the last
 * chosen area, which is null before any choice.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.CustomPeopertyAddContract;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.OrderMapChoose;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;
import com.garmenix.genie.mvp.ui.activity.OrderMapActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CustomPeopertyAddPresenter extends BasePresenter<CustomPeopertyAddContract.Model, CustomPeopertyAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Replaced on every submitInfo call; checkInput and addOrder read it, so they must run after
     * that assignment.
     */
    WuyeOrderModel wuyeOrderModel;

    OrderMapChoose orderMapChoose;

    /**
     * Both stay empty until setChoosePoint runs. checkInput does not require a map area, so an
     * order can be sent with empty strings here.
     */
    String mapScope = "", centerPoint = "";

    @Inject
    public CustomPeopertyAddPresenter(CustomPeopertyAddContract.Model model, CustomPeopertyAddContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Fields are checked in a fixed order: name, company, size, address, contact person, then
     * phone. Only the first empty one is reported with a toast, and the method returns false.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(wuyeOrderModel.getOrderName())) {
            ArmsUtils.makeText(mApplication, "请输入分行名称");
            return false;
        }
        if (TextUtils.isEmpty(wuyeOrderModel.getCompanyName())) {
            ArmsUtils.makeText(mApplication, "请输入公司名称");
            return false;
        }
        if (TextUtils.isEmpty(wuyeOrderModel.getMapSize())) {
            ArmsUtils.makeText(mApplication, "请选择尺寸");
            return false;
        }
        if (TextUtils.isEmpty(wuyeOrderModel.getAddress())) {
            ArmsUtils.makeText(mApplication, "请输入公司地址");
            return false;
        }
        if (TextUtils.isEmpty(wuyeOrderModel.getContactPerson())) {
            ArmsUtils.makeText(mApplication, "请输入您的姓名");
            return false;
        }
        if (TextUtils.isEmpty(wuyeOrderModel.getContactTel())) {
            ArmsUtils.makeText(mApplication, "请输入您的联系电话");
            return false;
        }
        return true;
    }

    public void submitInfo() {
        wuyeOrderModel = mRootView.getUserInput();
        // A null form from the view stops the submit silently, with no toast.
        if (wuyeOrderModel == null) {
            return;
        }

        if (!checkInput()) {
            return;
        }
        wuyeOrderModel.setMapScope(mapScope);
        wuyeOrderModel.setCenterPoint(centerPoint);
        addOrder();
    }

    /**
     * Loading is shown on subscribe and hidden once the call ends. A reply code of "1000" closes
     * the screen after a success toast; any other code shows the server's message.
     */
    private void addOrder() {
        mModel.addOrderInfo(wuyeOrderModel)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CommonEntity appPayEntity) {
                        if ("1000".equals(appPayEntity.getInfocode())) {
                            ArmsUtils.makeText(mApplication, "订单提交成功");
                            mRootView.killMyself();

                        } else {
                            ArmsUtils.makeText(mApplication, appPayEntity.getMessage());
                        }
                    }
                });
    }

    public void setChoosePoint(OrderMapChoose chooseLatlng) {
        this.orderMapChoose = chooseLatlng;
        // Precondition: chooseLatlng and its three LatLng fields must be non-null, or this method
        // throws.
        LatLng topLeft = this.orderMapChoose.leftBottomLatLng;
        LatLng topRight = this.orderMapChoose.rightTopLatLng;
        // The first pair comes from leftBottomLatLng and the second from rightTopLatLng. Example:
        // corners (22.5, 113.9) and (22.6, 114.0) give "22.5,113.9;22.6,114.0", and a center of
        // (22.55, 113.95) gives "22.55,113.95".
        mapScope = topLeft.latitude + "," + topLeft.longitude + ";" + topRight.latitude + "," + topRight.longitude;
        centerPoint = orderMapChoose.centerLatLng.latitude + "," + orderMapChoose.centerLatLng.longitude;
    }

    public void chooseRecTangle() {
        Bundle b = new Bundle();
        // orderMapChoose is null until setChoosePoint has run, and is passed along as it is.
        b.putParcelable("orderMapChoose", orderMapChoose);
        mAppManager.getCurrentActivity().startActivity(new Intent(mAppManager.getCurrentActivity(), OrderMapActivity.class).putExtras(b));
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
