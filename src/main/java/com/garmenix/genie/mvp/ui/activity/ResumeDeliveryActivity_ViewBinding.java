/*
 * Connects the view fields of ResumeDeliveryActivity to views in its layout with ButterKnife, and
 * later clears them. The constructor looks up each id under a root view and fails at once if a
 * view is missing or has the wrong type. unbind sets every field back to null and may run only
 * once for each binding object.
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

public class ResumeDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private ResumeDeliveryActivity target;

  @UiThread
  public ResumeDeliveryActivity_ViewBinding(ResumeDeliveryActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDeliveryActivity_ViewBinding(ResumeDeliveryActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error message if the view is missing or has another
    // type.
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
    ResumeDeliveryActivity target = this.target;
    // Guards against a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity holds no views after teardown.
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
