/*
 * Wires the navigation and planning views of a MapPropertyActivity to its onViewClicked through
 * debouncing listeners. The views are kept in fields only so that unbind can remove those
 * listeners. unbind clears listeners, views and target, and succeeds only once.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class MapPropertyActivity_ViewBinding implements Unbinder {
  private MapPropertyActivity target;

  private View navigationView;
  private View planningView;

  @UiThread
  public MapPropertyActivity_ViewBinding(MapPropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapPropertyActivity_ViewBinding(final MapPropertyActivity target, View source) {
    this.target = target;

    View view;
    // The string names the bound method for the error raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.tv_address_navigation, "method 'onViewClicked'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_planning, "method 'onViewClicked'");
    planningView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference
    // target.
    navigationView.setOnClickListener(null);
    navigationView = null;
    planningView.setOnClickListener(null);
    planningView = null;
  }
}
