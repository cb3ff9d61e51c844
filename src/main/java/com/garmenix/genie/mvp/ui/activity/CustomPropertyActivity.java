/*
 * Shows a custom property screen whose clicks are handed to an injected CustomPropertyPresenter.
 * setupActivityComponent injects the presenter, initView supplies the layout, and initData sets
 * the title and styles the action-bar text. initData then hides that text and the order view, so
 * those two click cases cannot fire while the views stay GONE. The two call views pass a number
 * with a city label to jumpCall.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerCustomPropertyComponent;
import com.garmenix.genie.mvp.contract.CustomPropertyContract;
import com.garmenix.genie.mvp.presenter.CustomPropertyPresenter;

public class CustomPropertyActivity extends BaseTitleBarActivity<CustomPropertyPresenter> implements CustomPropertyContract.View {

  @BindView(R.id.tv_property_order)
  TextView tvPropertyOrder;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Must complete before any click, since every case in onViewClicked uses mPresenter.
    DaggerCustomPropertyComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_custom_property; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setTitle("定制物业分布图");
    actionbarText.setText("我的订单");
    // Text and color are set even though the view is hidden next, so making it visible later shows
    // it already styled.
    actionbarText.setTextColor(ContextCompat.getColor(this,
        R.color.colorTheme));
    actionbarText.setVisibility(View.GONE);
    tvPropertyOrder.setVisibility(View.GONE);
  }

  @OnClick({R.id.tv_property_call1, R.id.tv_property_order, R.id.tv_property_call2, R.id.actionbar_text})
  public void onViewClicked(View view) {
    if (!isCanClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.actionbar_text:
        mPresenter.customOrder();
        break;
      case R.id.tv_property_call1:
        mPresenter.jumpCall("13000000001(深圳)");
        break;
      case R.id.tv_property_order:
        mPresenter.makeOrder();
        break;
      case R.id.tv_property_call2:
        mPresenter.jumpCall("13000000002(上海)");
        break;
    }
  }
}
