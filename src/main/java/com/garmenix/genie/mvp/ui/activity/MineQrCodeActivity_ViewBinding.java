/*
 * Binds the QR-code screen's views to MineQrCodeActivity fields and routes debounced clicks on the
 * action-bar text to onViewClicked. The constructor looks up the views and keeps the clickable one
 * so unbind can remove its listener, null the activity's fields and reject any repeated call.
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

public class MineQrCodeActivity_ViewBinding implements Unbinder {
  private MineQrCodeActivity target;

  /**
   * The only clickable view; it is kept so unbind can detach its listener.
   */
  private View view7f090025;

  @UiThread
  public MineQrCodeActivity_ViewBinding(MineQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineQrCodeActivity_ViewBinding(final MineQrCodeActivity target, View source) {
    this.target = target;

    target.mineQrcodeHead = Utils.findRequiredViewAsType(source, R.id.mine_qrcode_head, "field 'mineQrcodeHead'", CircleImageView.class);
    target.mineQrcodeNick = Utils.findRequiredViewAsType(source, R.id.mine_qrcode_nick, "field 'mineQrcodeNick'", TextView.class);
    target.mineQrcodePosition = Utils.findRequiredViewAsType(source, R.id.mine_qrcode_position, "field 'mineQrcodePosition'", TextView.class);
    target.mineQrcode = Utils.findRequiredViewAsType(source, R.id.mine_qrcode, "field 'mineQrcode'", ImageView.class);
    // The action-bar text is bound only for its click and is not stored in any activity field.
    View view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onViewClicked'");
    view7f090025 = view;
    // The debounced listener ignores a repeated click that arrives before the previous one has
    // been handled, in addition to the activity's own isCanClick check.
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
    MineQrCodeActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineQrcodeHead = null;
    target.mineQrcodeNick = null;
    target.mineQrcodePosition = null;
    target.mineQrcode = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
  }
}
