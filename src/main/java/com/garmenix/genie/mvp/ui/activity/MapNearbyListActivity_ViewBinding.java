/*
 * Binds eight views of a MapNearbyListActivity to its fields, then clears them on request. The
 * two-argument constructor looks up each id under the source view and casts it to the field's
 * type. The one-argument form uses the window's decor view as that source. unbind nulls every
 * field and the stored target, so it can succeed only once per binding.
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
import butterknife.internal.Utils;

import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.PullToRefreshView;

public class MapNearbyListActivity_ViewBinding implements Unbinder {
  private MapNearbyListActivity target;

  @UiThread
  public MapNearbyListActivity_ViewBinding(MapNearbyListActivity target) {
    // The decor view is the window's top view, so the whole window is searched and the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapNearbyListActivity_ViewBinding(MapNearbyListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, with a message
    // naming the field, instead of leaving the field null.
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'commonRefresh'", PullToRefreshView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataButton = Utils.findRequiredViewAsType(source, R.id.common_nodata_button, "field 'commonNodataButton'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapNearbyListActivity target = this.target;
    // A second call throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecycler = null;
    target.commonRefresh = null;
    target.commonNodataContent = null;
    target.commonNodataSubtitle = null;
    target.commonNodataIcon = null;
    target.commonNodataButton = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
  }
}
