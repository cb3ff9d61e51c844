/*
 * Binds the invitation-details screen's views into a ResumeInvitationDetailsActivity and wires its
 * three tap targets, then undoes all of it on unbind. The two-argument constructor looks up each
 * view under a source root, stores it in the matching activity field, and attaches debounced click
 * listeners that all forward to the activity's single onClick. It keeps its own references to the
 * clickable views because two of them have no activity field, and unbind needs them to detach the
 * listeners. Bind once per source; unbind may be called once, and a second call throws.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only between construction and unbind; a null target is how unbind detects a
 * repeated call.
 */
public class ResumeInvitationDetailsActivity_ViewBinding implements Unbinder {

  private ResumeInvitationDetailsActivity target;

  /**
   * Raw references to the three clickable views, kept so unbind can remove their listeners even
   * where the activity stores no field.
   */
  private View invitationStateLayoutView;
  private View invitationNoView;
  private View invitationYesView;

  @UiThread
  public ResumeInvitationDetailsActivity_ViewBinding(ResumeInvitationDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeInvitationDetailsActivity_ViewBinding(final ResumeInvitationDetailsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.invitationContent = Utils
        .findRequiredViewAsType(source, R.id.invitation_content, "field 'invitationContent'",
            TextView.class);
    target.invitationTime = Utils
        .findRequiredViewAsType(source, R.id.invitation_time, "field 'invitationTime'",
            TextView.class);
    target.invitationPeople = Utils
        .findRequiredViewAsType(source, R.id.invitation_people, "field 'invitationPeople'",
            TextView.class);
    target.invitationMobile = Utils
        .findRequiredViewAsType(source, R.id.invitation_mobile, "field 'invitationMobile'",
            TextView.class);
    target.invitationAddress = Utils
        .findRequiredViewAsType(source, R.id.invitation_address, "field 'invitationAddress'",
            TextView.class);
    target.invitationRemark = Utils
        .findRequiredViewAsType(source, R.id.invitation_remark, "field 'invitationRemark'",
            TextView.class);
    target.invitationMineHead = Utils
        .findRequiredViewAsType(source, R.id.invitation_mine_head, "field 'invitationMineHead'",
            CircleImageView.class);
    target.invitationMineName = Utils
        .findRequiredViewAsType(source, R.id.invitation_mine_name, "field 'invitationMineName'",
            TextView.class);
    target.invitationMineHint = Utils
        .findRequiredViewAsType(source, R.id.invitation_mine_hint, "field 'invitationMineHint'",
            TextView.class);
    target.invitationMineDistance = Utils
        .findRequiredViewAsType(source, R.id.invitation_mine_distance,
            "field 'invitationMineDistance'", TextView.class);
    target.invitationMineAdd = Utils
        .findRequiredViewAsType(source, R.id.invitation_mine_add, "field 'invitationMineAdd'",
            TextView.class);
    target.invitationHint = Utils
        .findRequiredViewAsType(source, R.id.invitation_hint, "field 'invitationHint'",
            TextView.class);
    target.invitationLayout = Utils
        .findRequiredViewAsType(source, R.id.invitation_layout, "field 'invitationLayout'",
            LinearLayout.class);
    target.invitationState = Utils
        .findRequiredViewAsType(source, R.id.invitation_state, "field 'invitationState'",
            ImageView.class);
    // The state layout is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept uncast for the listener.
    View view = Utils
        .findRequiredView(source, R.id.invitation_state_layout,
            "field 'invitationStateLayout' and method 'onClick'");
    target.invitationStateLayout = Utils
        .castView(view, R.id.invitation_state_layout, "field 'invitationStateLayout'",
            RelativeLayout.class);
    invitationStateLayoutView = view;
    // All three listeners call the same target.onClick, which has to tell the taps apart by the
    // view's id; the debouncing base class folds rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The no and yes buttons have no activity field; only this binding's references and their
    // listeners point at them.
    view = Utils.findRequiredView(source, R.id.invitation_no, "method 'onClick'");
    invitationNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_yes, "method 'onClick'");
    invitationYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeInvitationDetailsActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of touching
    // views that are already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields releases the activity's hold on the view tree.
    target.invitationContent = null;
    target.invitationTime = null;
    target.invitationPeople = null;
    target.invitationMobile = null;
    target.invitationAddress = null;
    target.invitationRemark = null;
    target.invitationMineHead = null;
    target.invitationMineName = null;
    target.invitationMineHint = null;
    target.invitationMineDistance = null;
    target.invitationMineAdd = null;
    target.invitationHint = null;
    target.invitationLayout = null;
    target.invitationState = null;
    target.invitationStateLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    invitationStateLayoutView.setOnClickListener(null);
    invitationStateLayoutView = null;
    invitationNoView.setOnClickListener(null);
    invitationNoView = null;
    invitationYesView.setOnClickListener(null);
    invitationYesView = null;
  }
}
