/*
 * Looks up BusRouteDetailActivity's route title, description, path layout, segment list and
 * MapView under a source view, and sends clicks on the actionbar_text view to onViewClicked. The
 * one-argument constructor uses the window's decor view as the source. unbind clears the five
 * fields and that listener, and throws on a second call.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garmenix.genie.R;

public class BusRouteDetailActivity_ViewBinding implements Unbinder {
  private BusRouteDetailActivity target;

  /**
   * The clickable view is held here only, not on the activity, so unbind can still reach it to
   * remove its listener.
   */
  private View view7f090025;

  @UiThread
  public BusRouteDetailActivity_ViewBinding(BusRouteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusRouteDetailActivity_ViewBinding(final BusRouteDetailActivity target, View source) {
    this.target = target;

    target.mTitleBusRoute = Utils.findRequiredViewAsType(source, R.id.firstline, "field 'mTitleBusRoute'", TextView.class);
    target.mDesBusRoute = Utils.findRequiredViewAsType(source, R.id.secondline, "field 'mDesBusRoute'", TextView.class);
    target.mBuspathview = Utils.findRequiredViewAsType(source, R.id.bus_path, "field 'mBuspathview'", LinearLayout.class);
    target.mBusSegmentList = Utils.findRequiredViewAsType(source, R.id.bus_segment_list, "field 'mBusSegmentList'", ListView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
    View view;
    // Only a listener is bound for this id, so the lookup message names a method and no field.
    view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onViewClicked'");
    view7f090025 = view;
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
    BusRouteDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBusRoute = null;
    target.mDesBusRoute = null;
    target.mBuspathview = null;
    target.mBusSegmentList = null;
    target.mapView = null;

    view7f090025.setOnClickListener(null);
    view7f090025 = null;
  }
}
