/*
 * Connects OrderSearchActivity's fields and back button to views in its layout, and later
 * disconnects them. The constructor looks up each required view by id and assigns it to the
 * activity field. It also gives the back button a debouncing listener that forwards to the
 * activity's onClick. unbind reverses every assignment and may run only once.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View actionbarBackView;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.actionbarEdit = Utils.findRequiredViewAsType(source, R.id.actionbar_edit, "field 'actionbarEdit'", EditText.class);
    target.actionbarSearch = Utils.findRequiredViewAsType(source, R.id.actionbar_search, "field 'actionbarSearch'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionbar_back, "method 'onClick'");
    actionbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarEdit = null;
    target.actionbarSearch = null;
    target.recyclerview = null;

    actionbarBackView.setOnClickListener(null);
    actionbarBackView = null;
  }
}
