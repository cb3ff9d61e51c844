/*
 * Collects a new order: the form fields, a choice between two size options, and a map range
 * delivered as an "order_map_point" event. The activity registers itself on the default EventBus
 * for its lifetime. It passes the chosen point straight to the presenter and marks the range label
 * as chosen. Clicks pick a size, start range choice, or submit through the presenter, and
 * getUserInput reads the form back for the contract. The chosen size is known only from the size
 * label text colors: setChooseSize gives one label the chosen color and the other the default.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerCustomPeopertyAddComponent;
import com.garmenix.genie.mvp.contract.CustomPeopertyAddContract;
import com.garmenix.genie.mvp.model.entity.OrderMapChoose;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;
import com.garmenix.genie.mvp.presenter.CustomPeopertyAddPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CustomPeopertyAddActivity extends BaseTitleBarActivity<CustomPeopertyAddPresenter> implements CustomPeopertyAddContract.View {


    @BindView(R.id.add_order_address)
    AppCompatEditText addOrderAddress;
    @BindView(R.id.add_order_name)
    AppCompatEditText addOrderName;
    @BindView(R.id.add_order_company)
    AppCompatEditText addOrderCompany;
    @BindView(R.id.add_order_choose_size1_img)
    ImageView addOrderChooseSize1Img;
    @BindView(R.id.add_order_choose_size1_text)
    AppCompatTextView addOrderChooseSize1Text;
    @BindView(R.id.add_order_choose_size2_img)
    ImageView addOrderChooseSize2Img;
    @BindView(R.id.add_order_choose_size2_text)
    AppCompatTextView addOrderChooseSize2Text;
    @BindView(R.id.add_order_choose_range_text)
    AppCompatTextView addOrderChooseRangeText;
    @BindView(R.id.add_order_customer)
    AppCompatEditText addOrderCustomer;
    @BindView(R.id.add_order_phone)
    AppCompatEditText addOrderPhone;
    @BindView(R.id.add_order_remark)
    AppCompatEditText addOrderRemark;
    @BindView(R.id.add_order_submit)
    AppCompatTextView addOrderSubmit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomPeopertyAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_peoperty_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("立即下单");
    }


    @Subscriber(tag = "order_map_point")
    public void getPoint(OrderMapChoose orderMapChoose) {
        // The presenter stores the point; this view only changes the range label text and color to
        // show that a choice was made.
        mPresenter.setChoosePoint(orderMapChoose);
        addOrderChooseRangeText.setText("已选择范围");
        addOrderChooseRangeText.setTextColor(ContextCompat.getColor(this, R.color.colorOrderChoose));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events arrive only
        // while the activity exists. Without the unregister, the bus would keep this activity
        // reachable.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.add_order_choose_size1, R.id.add_order_choose_size2, R.id.add_order_choose_range, R.id.add_order_submit})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_order_choose_size1:
                // false highlights the first size, true the second.
                setChooseSize(false);
                break;
            case R.id.add_order_choose_size2:
                setChooseSize(true);
                break;
            case R.id.add_order_choose_range:
                mPresenter.chooseRecTangle();
                break;
            case R.id.add_order_submit:
                mPresenter.submitInfo();
                break;
        }
    }

    @Override
    public void setChooseSize(boolean type) {
        // Each ternary swaps the pair. For example, type true gives size1 the colorDestroy1 text
        // and the default image, and gives size2 the colorOrderChoose text and the chosen image.
        addOrderChooseSize1Text.setTextColor(type ? ContextCompat.getColor(this, R.color.colorDestroy1) : ContextCompat.getColor(this, R.color.colorOrderChoose));
        addOrderChooseSize1Img.setImageResource(type ? R.drawable.bs_default_img : R.drawable.bs_choose_img);
        addOrderChooseSize2Text.setTextColor(type ? ContextCompat.getColor(this, R.color.colorOrderChoose) : ContextCompat.getColor(this, R.color.colorDestroy1));
        addOrderChooseSize2Img.setImageResource(type ? R.drawable.bs_choose_img : R.drawable.bs_default_img);
    }

    @Override
    public String getUserChooseSize() {
        // The choice is read back from text color: if size1's text has the colorOrderChoose color,
        // its text is returned, otherwise size2's. Before any size click, the result depends on
        // the colors the layout starts with.
        return ContextCompat.getColor(this, R.color.colorOrderChoose) == addOrderChooseSize1Text.getCurrentTextColor() ? addOrderChooseSize1Text.getText().toString().trim() : addOrderChooseSize2Text.getText().toString().trim();
    }

    @Override
    public WuyeOrderModel getUserInput() {
        // A new model is built on each call from the trimmed field text, so later edits to the
        // form are not reflected in a model already returned.
        WuyeOrderModel wuyeOrderModel = new WuyeOrderModel();
        wuyeOrderModel.setAddress(addOrderAddress.getText().toString().trim());
        wuyeOrderModel.setOrderName(addOrderName.getText().toString().trim());
        wuyeOrderModel.setCompanyName(addOrderCompany.getText().toString().trim());
        // The map size is the label text of the highlighted option, not an index.
        wuyeOrderModel.setMapSize(getUserChooseSize());
        wuyeOrderModel.setContactPerson(addOrderCustomer.getText().toString().trim());
        wuyeOrderModel.setContactTel(addOrderPhone.getText().toString().trim());
        wuyeOrderModel.setMapScope("");
        wuyeOrderModel.setCenterPoint("");
        wuyeOrderModel.setRemark(addOrderRemark.getText().toString().trim());
        return wuyeOrderModel;
    }
}
