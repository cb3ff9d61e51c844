/*
 * Shows a web page for posting job listings, with two call buttons. initWebData picks its source
 * bundle, sets the title, and stores the "p0" string in wuyeUrl. getUrlstr hands that value to
 * BaseWebviewActivity, so it is null until initWebData has run or when no "p0" was supplied. Click
 * handling only dials fixed numbers and does not touch the page.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.di.component.DaggerFindAddComponent;
import com.garmenix.genie.mvp.contract.FindAddContract;
import com.garmenix.genie.mvp.presenter.FindAddPresenter;

public class FindAddActivity extends BaseWebviewActivity<FindAddPresenter> implements FindAddContract.View {

  /**
   * The address returned by getUrlstr; written only in initWebData.
   */
  private String wuyeUrl;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerFindAddComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_find_add; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
  }

  @Override
  protected void initWebData(Bundle savedInstanceState) {
    // Saved state holding "p0" takes precedence over the intent. With neither, an empty bundle
    // leaves wuyeUrl null instead of throwing.
    Bundle bundle = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle() : savedInstanceState;
    setTitle("发布招聘");
    wuyeUrl = bundle.getString("p0");
  }

  @Override
  protected String getUrlstr() {
    return wuyeUrl;
  }


  @OnClick({R.id.tv_property_call1, R.id.tv_property_call2})
  public void onViewClicked(View view) {
    if (!isCanClick(view)) {//防抖动
      return;
    }
    switch (view.getId()) {
      case R.id.tv_property_call1:
        // Both cases pass mActivity and the action-bar title id along with the number; clicks
        // refused by isCanClick never reach this switch.
        JumpUtils.call("023-60000000", mActivity, R.id.actionbar_title);
        break;
      case R.id.tv_property_call2:
        JumpUtils.call("13000000002", mActivity, R.id.actionbar_title);
        break;
    }
  }
}
