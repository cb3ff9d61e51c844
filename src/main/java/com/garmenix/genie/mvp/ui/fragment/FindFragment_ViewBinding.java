/*
 * Binds FindFragment's action bar views and its RecyclerView through ButterKnife and sends taps on
 * the action bar image to the fragment's onClick. Only that image has a listener, so it is the
 * only view kept here for unbind to detach. Bind once, then unbind once.
 */
package com.garmenix.genie.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View actionbarImgView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.actionbarLayout = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'actionbarLayout'", LinearLayout.class);
    target.actionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbarTitle'", TextView.class);
    View view;
    // A missing actionbar_img id throws at bind time, naming both the field and the onClick method
    // that rely on it.
    view = Utils.findRequiredView(source, R.id.actionbar_img, "field 'actionbarImg' and method 'onClick'");
    target.actionbarImg = Utils.castView(view, R.id.actionbar_img, "field 'actionbarImg'", ImageView.class);
    actionbarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvFindLife = Utils.findRequiredViewAsType(source, R.id.rv_find_life, "field 'rvFindLife'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws here. Otherwise the fields are nulled first and the image's listener,
    // which captures the fragment, is removed last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLayout = null;
    target.actionbarTitle = null;
    target.actionbarImg = null;
    target.rvFindLife = null;

    actionbarImgView.setOnClickListener(null);
    actionbarImgView = null;
  }
}
