/*
 * Shows a single order's details. initData sets the title and passes the launching Intent to the
 * presenter, which later hands the order to loadInfo. loadInfo chooses the submit button's state
 * from the order state and fills the text fields, replacing each null value with an empty string.
 * Taps on the range row and on the submit button go straight to presenter methods. showSubmit
 * always shows the button and changes only its enabled state and background color.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.di.component.DaggerOrderDetailsComponent;
import com.garmenix.genie.mvp.contract.OrderDetailsContract;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;
import com.garmenix.genie.mvp.presenter.OrderDetailsPresenter;

public class OrderDetailsActivity extends BaseTitleBarActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {

    @BindView(R.id.order_details_name)
    TextView orderDetailsName;
    @BindView(R.id.order_details_status)
    TextView orderDetailsStatus;
    @BindView(R.id.order_details_time)
    TextView orderDetailsTime;
    @BindView(R.id.order_details_company)
    TextView orderDetailsCompany;
    @BindView(R.id.order_details_address)
    TextView orderDetailsAddress;
    @BindView(R.id.order_details_size)
    TextView orderDetailsSize;
    @BindView(R.id.order_details_customer)
    TextView orderDetailsCustomer;
    @BindView(R.id.order_details_phone)
    TextView orderDetailsPhone;
    @BindView(R.id.order_details_range_text)
    TextView orderDetailsRangeText;
    @BindView(R.id.order_details_submit)
    AppCompatTextView orderDetailsSubmit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitle("订单详情");
        // The whole Intent is passed on, and the presenter decides which extras to read.
        mPresenter.loadOldInfo(getIntent());
    }

    @OnClick({R.id.order_details_range, R.id.order_details_submit})
    public void onViewClicked(View view) {
        // When isCanClick reports false, neither presenter method runs.
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.order_details_range:
                mPresenter.showRecTangle();
                break;
            case R.id.order_details_submit:
                // Android does not send clicks to a disabled view, so after showSubmit(false) this
                // case is not reached from a tap.
                mPresenter.isCancel();
                break;
        }
    }

    /**
     * For example, state "0" calls showSubmit(true), while null, "" or "1" call showSubmit(false).
     * The status label below still shows whatever getOrderStatusStr returns for the raw state.
     */
    @Override
    public void loadInfo(WuyeOrderModel order) {
        // Only orders in state "0" can be submitted
        if (TextUtils.isEmpty(order.getOrderState()) || !"0".equals(order.getOrderState())) {
            showSubmit(false);
        } else {
            showSubmit(true);
        }

        // Each nullable getter is replaced with "" so a missing value shows as a blank field.
        orderDetailsName.setText(order.getOrderName() == null ? "" : order.getOrderName());
        orderDetailsStatus.setText(StringUtils.getOrderStatusStr(order.getOrderState()));
        orderDetailsTime.setText(order.getCreateDate() == null ? "" : order.getCreateDate());
        orderDetailsCompany.setText(order.getCompanyName() == null ? "" : order.getCompanyName());
        orderDetailsAddress.setText(order.getAddress() == null ? "" : order.getAddress());
        orderDetailsSize.setText(order.getMapSize() == null ? "" : order.getMapSize());
        orderDetailsCustomer.setText(order.getContactPerson() == null ? "" : order.getContactPerson());
        orderDetailsPhone.setText(order.getContactTel() == null ? "" : order.getContactTel());
    }

    @Override
    public void showSubmit(boolean validate) {
        // The button is made visible in both cases, so a disabled order still shows a greyed-out
        // button rather than hiding it.
        orderDetailsSubmit.setVisibility(View.VISIBLE);

        orderDetailsSubmit.setEnabled(validate);
        // colorRed1 is used when the button is enabled and colorA3a3a3 when it is disabled, so the
        // color always matches the enabled state set just above.
        orderDetailsSubmit.setBackgroundColor(ContextCompat.getColor(this,validate ? R.color.colorRed1 : R.color.colorA3a3a3));
    }
}
