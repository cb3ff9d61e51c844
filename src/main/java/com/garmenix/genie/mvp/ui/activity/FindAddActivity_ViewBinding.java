/*
 * Routes clicks on the two call views of a FindAddActivity to its onViewClicked through debouncing
 * listeners, and keeps both views so unbind can detach them. No activity fields are bound, so
 * unbind only clears listeners, and it throws IllegalStateException if called a second time.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class FindAddActivity_ViewBinding implements Unbinder {
  private FindAddActivity target;

  private View view2131297226;

  private View view2131297227;

  @UiThread
  public FindAddActivity_ViewBinding(FindAddActivity target) {
    // Looks up ids in the decor view, so both call views must exist in the activity's layout when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindAddActivity_ViewBinding(final FindAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_property_call1, "method 'onViewClicked'");
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_property_call2, "method 'onViewClicked'");
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their captured reference to target.
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
  }
}
