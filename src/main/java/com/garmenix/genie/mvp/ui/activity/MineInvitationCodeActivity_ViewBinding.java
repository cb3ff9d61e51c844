/*
 * Connects MineInvitationCodeActivity's annotated fields and click method to its views. The
 * constructor looks up four views by id and sends clicks on the action bar image to onViewClicked
 * through a debouncing listener. unbind clears those fields and that listener, and it can run only
 * once.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineInvitationCodeActivity_ViewBinding implements Unbinder {
  private MineInvitationCodeActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View view2131296289;

  @UiThread
  public MineInvitationCodeActivity_ViewBinding(MineInvitationCodeActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInvitationCodeActivity_ViewBinding(final MineInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mineQrcodeHead = Utils.findRequiredViewAsType(source, R.id.mine_qrcode_head, "field 'mineQrcodeHead'", CircleImageView.class);
    target.mineQrcodeNick = Utils.findRequiredViewAsType(source, R.id.mine_qrcode_nick, "field 'mineQrcodeNick'", TextView.class);
    target.mineQrcodePosition = Utils.findRequiredViewAsType(source, R.id.mine_qrcode_position, "field 'mineQrcodePosition'", TextView.class);
    target.mineQrcode = Utils.findRequiredViewAsType(source, R.id.mine_qrcode, "field 'mineQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.actionbar_img, "method 'onViewClicked'");
    view2131296289 = view;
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
    MineInvitationCodeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineQrcodeHead = null;
    target.mineQrcodeNick = null;
    target.mineQrcodePosition = null;
    target.mineQrcode = null;

    view2131296289.setOnClickListener(null);
    view2131296289 = null;
  }
}
