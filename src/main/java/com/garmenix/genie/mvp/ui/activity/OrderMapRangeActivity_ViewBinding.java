/*
 * Binds the MapView of an OrderMapRangeActivity into its mapview field and clears that field on
 * unbind. The single-argument constructor searches from the window's decor view. The lookup throws
 * if the view is missing or is not a MapView. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garmenix.genie.R;

public class OrderMapRangeActivity_ViewBinding implements Unbinder {
  private OrderMapRangeActivity target;

  @UiThread
  public OrderMapRangeActivity_ViewBinding(OrderMapRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMapRangeActivity_ViewBinding(OrderMapRangeActivity target, View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMapRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
  }
}
