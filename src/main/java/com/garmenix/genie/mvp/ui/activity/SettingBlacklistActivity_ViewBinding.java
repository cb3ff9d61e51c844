/*
 * Connects SettingBlacklistActivity's fields to its layout. The constructor finds the add row and
 * the list inside the given root view, stores them in the activity's fields, and routes clicks on
 * the add row to onViewClicked. unbind reverses this: it clears the fields and the click listener
 * so the views no longer point back at the activity.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class SettingBlacklistActivity_ViewBinding implements Unbinder {
  private SettingBlacklistActivity target;

  private View view7f090398;

  @UiThread
  public SettingBlacklistActivity_ViewBinding(SettingBlacklistActivity target) {
    // When only an activity is given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingBlacklistActivity_ViewBinding(final SettingBlacklistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed view fails here
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_blacklist_add, "field 'tvBlacklistAdd' and method 'onViewClicked'");
    target.tvBlacklistAdd = Utils.castView(view, R.id.tv_blacklist_add, "field 'tvBlacklistAdd'", TextView.class);
    // The clicked view is kept so that unbind can remove the listener from the same view.
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookup also throws if the view found is not a RecyclerView.
    target.rvBlacklist = Utils.findRequiredViewAsType(source, R.id.rv_blacklist, "field 'rvBlacklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingBlacklistActivity target = this.target;
    // A second unbind fails at once, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlacklistAdd = null;
    target.rvBlacklist = null;

    view7f090398.setOnClickListener(null);
    view7f090398 = null;
  }
}
