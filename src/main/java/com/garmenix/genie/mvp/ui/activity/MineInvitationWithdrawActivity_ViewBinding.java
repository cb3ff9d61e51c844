/*
 * Connects MineInvitationWithdrawActivity's fields and click handler to its views. The constructor
 * finds the reward text, the amount edit box and the withdraw button. Taps on the withdraw button
 * and on the action bar text both go to onClick through debouncing listeners. unbind clears the
 * three fields and both listeners, and a second call throws.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.DrawableEditText;

public class MineInvitationWithdrawActivity_ViewBinding implements Unbinder {
  private MineInvitationWithdrawActivity target;

  /**
   * Withdraw button, kept so unbind can remove its listener.
   */
  private View view2131296677;

  /**
   * Action bar text, kept for the same reason.
   */
  private View view2131296293;

  @UiThread
  public MineInvitationWithdrawActivity_ViewBinding(MineInvitationWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInvitationWithdrawActivity_ViewBinding(final MineInvitationWithdrawActivity target,
      View source) {
    this.target = target;

    View view;
    target.invitationReward = Utils.findRequiredViewAsType(source, R.id.invitation_reward, "field 'invitationReward'", TextView.class);
    target.invitationWithdrawEdit = Utils.findRequiredViewAsType(source, R.id.invitation_withdraw_edit, "field 'invitationWithdrawEdit'", DrawableEditText.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.invitation_withdraw_action, "field 'invitationWithdrawAction' and method 'onClick'");
    target.invitationWithdrawAction = Utils.castView(view, R.id.invitation_withdraw_action, "field 'invitationWithdrawAction'", TextView.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The action bar text gets no field here, only the click route to onClick.
    view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onClick'");
    view2131296293 = view;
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
    MineInvitationWithdrawActivity target = this.target;
    // Guards against unbinding twice, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationReward = null;
    target.invitationWithdrawEdit = null;
    target.invitationWithdrawAction = null;

    // Detaching both listeners stops taps from reaching an activity whose fields are now null.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}
