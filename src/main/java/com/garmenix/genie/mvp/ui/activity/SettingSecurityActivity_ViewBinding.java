/*
 * Binds SettingSecurityActivity's three text views and three rows, and routes taps on every row to
 * the activity's single onClick. Each row view is also kept in a field of its own so unbind can
 * detach its listener. Clicks pass through ButterKnife's DebouncingOnClickListener before they
 * reach onClick, and unbind reverses both the field assignments and the listeners.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class SettingSecurityActivity_ViewBinding implements Unbinder {
  private SettingSecurityActivity target;

  /**
   * Holds the genie row so unbind can remove the click listener set on it.
   */
  private View view7f0902f9;

  /**
   * Holds the phone row so unbind can remove its listener.
   */
  private View view7f0902fb;

  /**
   * Holds the password row so unbind can remove its listener.
   */
  private View view7f0902fa;

  @UiThread
  public SettingSecurityActivity_ViewBinding(SettingSecurityActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSecurityActivity_ViewBinding(final SettingSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.tvSettingGenie = Utils.findRequiredViewAsType(source, R.id.tv_setting_genie, "field 'tvSettingGenie'", TextView.class);
    // The view is looked up once and then used for both the typed field and the listener. castView
    // fails with the quoted field and method names if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_setting_genie, "field 'rlSettingGenie' and method 'onClick'");
    target.rlSettingGenie = Utils.castView(view, R.id.rl_setting_genie, "field 'rlSettingGenie'", RelativeLayout.class);
    view7f0902f9 = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows forward to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_phone, "field 'rlSettingPhone' and method 'onClick'");
    target.rlSettingPhone = Utils.castView(view, R.id.rl_setting_phone, "field 'rlSettingPhone'", RelativeLayout.class);
    view7f0902fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettingPassword = Utils.findRequiredViewAsType(source, R.id.tv_setting_password, "field 'tvSettingPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_password, "field 'rlSettingPassword' and method 'onClick'");
    target.rlSettingPassword = Utils.castView(view, R.id.rl_setting_password, "field 'rlSettingPassword'", RelativeLayout.class);
    view7f0902fa = view;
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
    SettingSecurityActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingGenie = null;
    target.rlSettingGenie = null;
    target.tvSettingPhone = null;
    target.rlSettingPhone = null;
    target.tvSettingPassword = null;
    target.rlSettingPassword = null;

    // Removing the listeners lets the row views stop holding the activity through the anonymous
    // listener classes.
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
