/*
 * Binds the list activity's recycler, empty-state views and container from its layout, with no
 * click handlers. Each lookup throws with the quoted field description if the id is missing or the
 * view has another type, so the layout must hold all seven ids. unbind nulls the fields and can
 * run only once.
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

public class MineIntegralListActivity_ViewBinding implements Unbinder {
  private MineIntegralListActivity target;

  @UiThread
  public MineIntegralListActivity_ViewBinding(MineIntegralListActivity target) {
    // Searches from the decor view, so it works once the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineIntegralListActivity_ViewBinding(MineIntegralListActivity target, View source) {
    this.target = target;

    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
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
    MineIntegralListActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataSubtitle = null;
    target.commonNodataIcon = null;
    target.commonNodataButton = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
  }
}
