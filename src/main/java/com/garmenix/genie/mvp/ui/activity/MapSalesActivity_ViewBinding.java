/*
 * Wires the share and contact views of a MapSalesActivity to its onViewClicked through debouncing
 * listeners. The views are stored so that unbind can detach those listeners. unbind then clears
 * the views and target, and succeeds only once.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class MapSalesActivity_ViewBinding implements Unbinder {
  private MapSalesActivity target;

  private View shareView;
  private View contactView;

  @UiThread
  public MapSalesActivity_ViewBinding(MapSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSalesActivity_ViewBinding(final MapSalesActivity target, View source) {
    this.target = target;

    View view;
    // The string names the bound method for the error raised when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.tv_forward_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_contact, "method 'onViewClicked'");
    contactView = view;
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
    // Checking before clearing makes a second unbind throw, not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    shareView.setOnClickListener(null);
    shareView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
