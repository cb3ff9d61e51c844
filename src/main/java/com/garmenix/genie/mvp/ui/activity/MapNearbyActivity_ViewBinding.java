/*
 * Looks up the nearby-map screen's views inside a given root view and stores them on the
 * activity's fields. These are the map, four category labels, and the list and empty-state views.
 * It routes clicks on the four labels and the back button to the activity's single onViewClicked
 * handler. Every lookup is required and fails when an id is absent or has the wrong view type. The
 * constructor therefore needs the layout already set. unbind clears each field it set, detaches
 * all five click listeners, and can succeed only once per binding.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garmenix.genie.R;

public class MapNearbyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind nulls this, and that null is how a repeated
     * unbind is detected.
     */
    private MapNearbyActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View tvNearbyHotelView;
    private View tvNearbyTourismView;
    private View tvNearbyFoodView;
    private View tvNearbyLeisureView;
    private View actionbarBackView;

    /**
     * Binds against the window's decor view, so ids are searched across the whole activity layout.
     */
    @UiThread
    public MapNearbyActivity_ViewBinding(MapNearbyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapNearbyActivity_ViewBinding(final MapNearbyActivity target, View source) {
        this.target = target;

        View view;
        // Typed lookup; the activity later forwards its lifecycle calls to this map view.
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        // Found as a plain View first because it serves both as a field and as a click source. The
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_nearby_hotel, "field 'tvNearbyHotel' and method 'onViewClicked'");
        target.tvNearbyHotel = Utils.castView(view, R.id.tv_nearby_hotel, "field 'tvNearbyHotel'", TextView.class);
        tvNearbyHotelView = view;
        // The debouncing listener drops rapid repeat clicks. onViewClicked then separates the
        // sources by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nearby_tourism, "field 'tvNearbyTourism' and method 'onViewClicked'");
        target.tvNearbyTourism = Utils.castView(view, R.id.tv_nearby_tourism, "field 'tvNearbyTourism'", TextView.class);
        tvNearbyTourismView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nearby_food, "field 'tvNearbyFood' and method 'onViewClicked'");
        target.tvNearbyFood = Utils.castView(view, R.id.tv_nearby_food, "field 'tvNearbyFood'", TextView.class);
        tvNearbyFoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nearby_leisure, "field 'tvNearbyLeisure' and method 'onViewClicked'");
        target.tvNearbyLeisure = Utils.castView(view, R.id.tv_nearby_leisure, "field 'tvNearbyLeisure'", TextView.class);
        tvNearbyLeisureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and empty-state views are bound as fields only, with no click handling.
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
        target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
        target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
        target.commonNodataButton = Utils.findRequiredViewAsType(source, R.id.common_nodata_button, "field 'commonNodataButton'", TextView.class);
        target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
        target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
        // The back button has no field on the activity and is only wired to the click handler, so
        // the description names just the method.
        view = Utils.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
        actionbarBackView = view;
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
        MapNearbyActivity target = this.target;
        // A second call fails fast, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call is rejected by the check above.
        this.target = null;

        target.mapview = null;
        target.tvNearbyHotel = null;
        target.tvNearbyTourism = null;
        target.tvNearbyFood = null;
        target.tvNearbyLeisure = null;
        target.commonRecycler = null;
        target.commonNodataContent = null;
        target.commonNodataSubtitle = null;
        target.commonNodataIcon = null;
        target.commonNodataButton = null;
        target.commonNodata = null;
        target.commonRecyclerLayout = null;

        // All five listeners are removed, including the back button's, so the views no longer
        // refer to the activity.
        tvNearbyHotelView.setOnClickListener(null);
        tvNearbyHotelView = null;
        tvNearbyTourismView.setOnClickListener(null);
        tvNearbyTourismView = null;
        tvNearbyFoodView.setOnClickListener(null);
        tvNearbyFoodView = null;
        tvNearbyLeisureView.setOnClickListener(null);
        tvNearbyLeisureView = null;
        actionbarBackView.setOnClickListener(null);
        actionbarBackView = null;
    }
}
