/*
 * Wires a route-calculation screen's views to its activity with ButterKnife. The constructor finds
 * each view by id inside a source view, stores it in the matching activity field, and attaches a
 * click listener to the clickable ones. All of those listeners call the activity's single onClick,
 * so that method must tell the views apart by id. The three route rows, the strategy tab, the map
 * and the bus result list are bound the same way, some without listeners. unbind reverses this
 * once: it clears every field it set on the activity, then detaches and drops each stored listener
 * view.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garmenix.genie.R;

public class CalculateRouteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set in the constructor and nulled by unbind, which
   * uses that null to detect a second call.
   */
  private CalculateRouteActivity target;

  /**
   * Each clickable view is also kept in its own field so unbind can remove its listener after the
   * activity's matching field has been cleared.
   */
  private View calculateRouteDriveView;

  private View calculateRouteRideView;

  private View calculateRouteWalkView;

  private View calculateRouteBusView;

  private View calculateRouteStartNaviView;

  private View routeLineOneView;

  private View routeLineTwoView;

  private View routeLineThreeView;

  private View strategyChooseView;

  private View mapTrafficView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set; a
   * missing id makes findRequiredView throw IllegalStateException naming the field.
   */
  @UiThread
  public CalculateRouteActivity_ViewBinding(CalculateRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required view that is missing or of the wrong class stops binding with an
   * IllegalStateException, leaving fields bound before it set and later ones untouched.
   */
  @UiThread
  public CalculateRouteActivity_ViewBinding(final CalculateRouteActivity target, View source) {
    this.target = target;

    View view;
    // Pattern for each clickable view: find it, cast it with castView (which throws rather than
    // return a wrong type), remember it for unbind, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.calculate_route_drive, "field 'calculateRouteDrive' and method 'onClick'");
    target.calculateRouteDrive = Utils.castView(view, R.id.calculate_route_drive, "field 'calculateRouteDrive'", TextView.class);
    calculateRouteDriveView = view;
    // The debounced listener drops further clicks on this or any other debounced view until the
    // re-enable it posts to the main thread runs, so two clicks handled before then reach onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculate_route_ride, "field 'calculateRouteRide' and method 'onClick'");
    target.calculateRouteRide = Utils.castView(view, R.id.calculate_route_ride, "field 'calculateRouteRide'", TextView.class);
    calculateRouteRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculate_route_walk, "field 'calculateRouteWalk' and method 'onClick'");
    target.calculateRouteWalk = Utils.castView(view, R.id.calculate_route_walk, "field 'calculateRouteWalk'", TextView.class);
    calculateRouteWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculate_route_bus, "field 'calculateRouteBus' and method 'onClick'");
    target.calculateRouteBus = Utils.castView(view, R.id.calculate_route_bus, "field 'calculateRouteBus'", TextView.class);
    calculateRouteBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculate_route_start_navi, "field 'calculateRouteStartNavi' and method 'onClick'");
    target.calculateRouteStartNavi = Utils.castView(view, R.id.calculate_route_start_navi, "field 'calculateRouteStartNavi'", TextView.class);
    calculateRouteStartNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The overview text has no listener, so it is found and cast in one findRequiredViewAsType
    // call.
    target.mCalculateRouteOverView = Utils.findRequiredViewAsType(source, R.id.calculate_route_navi_overview, "field 'mCalculateRouteOverView'", TextView.class);
    // Kept as a plain View because no cast type is requested; the first route row's strategy, time
    // and distance labels follow.
    target.mRouteViewOne = Utils.findRequiredView(source, R.id.route_line_one_view, "field 'mRouteViewOne'");
    target.mRouteTextStrategyOne = Utils.findRequiredViewAsType(source, R.id.route_line_one_strategy, "field 'mRouteTextStrategyOne'", TextView.class);
    target.mRouteTextTimeOne = Utils.findRequiredViewAsType(source, R.id.route_line_one_time, "field 'mRouteTextTimeOne'", TextView.class);
    target.mRouteTextDistanceOne = Utils.findRequiredViewAsType(source, R.id.route_line_one_distance, "field 'mRouteTextDistanceOne'", TextView.class);
    // The whole first route row is clickable and, like the other listeners, forwards to onClick,
    // where its id route_line_one identifies it.
    view = Utils.findRequiredView(source, R.id.route_line_one, "field 'mRouteLineLayoutOne' and method 'onClick'");
    target.mRouteLineLayoutOne = Utils.castView(view, R.id.route_line_one, "field 'mRouteLineLayoutOne'", LinearLayout.class);
    routeLineOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second and third route rows repeat the first row's pattern with their own ids.
    target.mRouteViewTwo = Utils.findRequiredView(source, R.id.route_line_two_view, "field 'mRouteViewTwo'");
    target.mRouteTextStrategyTwo = Utils.findRequiredViewAsType(source, R.id.route_line_two_strategy, "field 'mRouteTextStrategyTwo'", TextView.class);
    target.mRouteTextTimeTwo = Utils.findRequiredViewAsType(source, R.id.route_line_two_time, "field 'mRouteTextTimeTwo'", TextView.class);
    target.mRouteTextDistanceTwo = Utils.findRequiredViewAsType(source, R.id.route_line_two_distance, "field 'mRouteTextDistanceTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_line_two, "field 'mRouteLinelayoutTwo' and method 'onClick'");
    target.mRouteLinelayoutTwo = Utils.castView(view, R.id.route_line_two, "field 'mRouteLinelayoutTwo'", LinearLayout.class);
    routeLineTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRouteViewThree = Utils.findRequiredView(source, R.id.route_line_three_view, "field 'mRouteViewThree'");
    target.mRouteTextStrategyThree = Utils.findRequiredViewAsType(source, R.id.route_line_three_strategy, "field 'mRouteTextStrategyThree'", TextView.class);
    target.mRouteTextTimeThree = Utils.findRequiredViewAsType(source, R.id.route_line_three_time, "field 'mRouteTextTimeThree'", TextView.class);
    target.mRouteTextDistanceThree = Utils.findRequiredViewAsType(source, R.id.route_line_three_distance, "field 'mRouteTextDistanceThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_line_three, "field 'mRouteLineLayoutThree' and method 'onClick'");
    target.mRouteLineLayoutThree = Utils.castView(view, R.id.route_line_three, "field 'mRouteLineLayoutThree'", LinearLayout.class);
    routeLineThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The strategy tab container and the map view are bound only as fields, without listeners.
    target.calculateRouteStrategyTab = Utils.findRequiredViewAsType(source, R.id.calculate_route_strategy_tab, "field 'calculateRouteStrategyTab'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mMapView'", MapView.class);
    // The strategy chooser and traffic images are the last clickable views; they also forward to
    // onClick.
    view = Utils.findRequiredView(source, R.id.strategy_choose, "field 'strategyChoose' and method 'onClick'");
    target.strategyChoose = Utils.castView(view, R.id.strategy_choose, "field 'strategyChoose'", ImageView.class);
    strategyChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_traffic, "field 'mapTraffic' and method 'onClick'");
    target.mapTraffic = Utils.castView(view, R.id.map_traffic, "field 'mapTraffic'", ImageView.class);
    mapTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bus result list is bound last and only as a field; no item clicks are wired here.
    target.mBusResultList = Utils.findRequiredViewAsType(source, R.id.bus_result_list, "field 'mBusResultList'", ListView.class);
  }

  /**
   * Marked CallSuper so any subclass overriding unbind must call this version; it may run only
   * once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw
    // IllegalStateException instead of clearing fields twice.
    CalculateRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are null, so activity code that touches them
    // after unbind gets a NullPointerException.
    target.calculateRouteDrive = null;
    target.calculateRouteRide = null;
    target.calculateRouteWalk = null;
    target.calculateRouteBus = null;
    target.calculateRouteStartNavi = null;
    target.mCalculateRouteOverView = null;
    target.mRouteViewOne = null;
    target.mRouteTextStrategyOne = null;
    target.mRouteTextTimeOne = null;
    target.mRouteTextDistanceOne = null;
    target.mRouteLineLayoutOne = null;
    target.mRouteViewTwo = null;
    target.mRouteTextStrategyTwo = null;
    target.mRouteTextTimeTwo = null;
    target.mRouteTextDistanceTwo = null;
    target.mRouteLinelayoutTwo = null;
    target.mRouteViewThree = null;
    target.mRouteTextStrategyThree = null;
    target.mRouteTextTimeThree = null;
    target.mRouteTextDistanceThree = null;
    target.mRouteLineLayoutThree = null;
    target.calculateRouteStrategyTab = null;
    target.mMapView = null;
    target.strategyChoose = null;
    target.mapTraffic = null;
    target.mBusResultList = null;

    // Listeners are removed through the stored views because the activity fields are already
    // cleared; this also drops each listener's reference to the target.
    calculateRouteDriveView.setOnClickListener(null);
    calculateRouteDriveView = null;
    calculateRouteRideView.setOnClickListener(null);
    calculateRouteRideView = null;
    calculateRouteWalkView.setOnClickListener(null);
    calculateRouteWalkView = null;
    calculateRouteBusView.setOnClickListener(null);
    calculateRouteBusView = null;
    calculateRouteStartNaviView.setOnClickListener(null);
    calculateRouteStartNaviView = null;
    routeLineOneView.setOnClickListener(null);
    routeLineOneView = null;
    routeLineTwoView.setOnClickListener(null);
    routeLineTwoView = null;
    routeLineThreeView.setOnClickListener(null);
    routeLineThreeView = null;
    strategyChooseView.setOnClickListener(null);
    strategyChooseView = null;
    mapTrafficView.setOnClickListener(null);
    mapTrafficView = null;
  }
}
