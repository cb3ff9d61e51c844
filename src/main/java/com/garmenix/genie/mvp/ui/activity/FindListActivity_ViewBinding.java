/*
 * Binds FindListActivity's annotated view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root. Each lookup fails if the id is missing or the view is of another type,
 * and names the field in the message. unbind nulls every field and the target, so a second call
 * throws.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.PullToRefreshView;

public class FindListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks bindings that were already cleared.
   */
  private FindListActivity target;

  @UiThread
  public FindListActivity_ViewBinding(FindListActivity target) {
    // Delegates with the decor view so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindListActivity_ViewBinding(FindListActivity target, View source) {
    this.target = target;

    target.etFindSearch = Utils.findRequiredViewAsType(source, R.id.et_find_search, "field 'etFindSearch'", EditText.class);
    target.rvFindScreen = Utils.findRequiredViewAsType(source, R.id.rv_find_screen, "field 'rvFindScreen'", RecyclerView.class);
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
    FindListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the null check above instead of nulling
    // the fields again.
    this.target = null;

    target.etFindSearch = null;
    target.rvFindScreen = null;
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
