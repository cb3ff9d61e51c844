/*
 * ButterKnife view binding for ResumeInvitationActivity. The constructors look up ten views by id
 * and assign them to the activity's fields. unbind clears those fields and can run only once.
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
import com.garmenix.genie.app.widget.DrawableEditText;
import com.garmenix.genie.app.widget.PullToRefreshView;

public class ResumeInvitationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a second unbind is detected.
   */
  private ResumeInvitationActivity target;

  @UiThread
  public ResumeInvitationActivity_ViewBinding(ResumeInvitationActivity target) {
    // The activity form binds against the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeInvitationActivity_ViewBinding(ResumeInvitationActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type.
    target.etInvitationSearch = Utils.findRequiredViewAsType(source, R.id.et_invitation_search, "field 'etInvitationSearch'", DrawableEditText.class);
    target.tvInvitationNumber = Utils.findRequiredViewAsType(source, R.id.tv_invitation_number, "field 'tvInvitationNumber'", TextView.class);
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
    ResumeInvitationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds views after unbinding.
    target.etInvitationSearch = null;
    target.tvInvitationNumber = null;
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
