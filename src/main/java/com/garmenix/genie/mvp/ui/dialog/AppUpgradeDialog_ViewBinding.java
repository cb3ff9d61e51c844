/*
 * Binds the eleven annotated view fields of AppUpgradeDialog from its inflated layout and forwards
 * taps on the two buttons to its onClick. Every lookup is required, so a layout missing any of
 * these ids fails at bind time rather than later through a null field. The two button views are
 * remembered so unbind can strip their listeners. unbind also nulls every bound field and refuses
 * a second call.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class AppUpgradeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value marks the binding as already released.
   */
  private AppUpgradeDialog target;

  /**
   * Held apart from the target's fields so the listeners can be removed after those fields are
   * nulled.
   */
  private View dialogButtonLeftView;
  private View dialogButtonRightView;

  @UiThread
  public AppUpgradeDialog_ViewBinding(final AppUpgradeDialog target, View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.dialogContentImage = Utils.findRequiredViewAsType(source, R.id.dialog_content_image, "field 'dialogContentImage'", ImageView.class);
    target.dialogContentText = Utils.findRequiredViewAsType(source, R.id.dialog_content_text, "field 'dialogContentText'", TextView.class);
    target.dialogContentTips = Utils.findRequiredViewAsType(source, R.id.dialog_content_tips, "field 'dialogContentTips'", TextView.class);
    target.dialogContentTextLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_text_layout, "field 'dialogContentTextLayout'", LinearLayout.class);
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", FrameLayout.class);
    // A single lookup serves both the field and the click wiring, and castView then checks that
    // the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.dialog_button_left, "field 'dialogButtonLeft' and method 'onClick'");
    target.dialogButtonLeft = Utils.castView(view, R.id.dialog_button_left, "field 'dialogButtonLeft'", TextView.class);
    dialogButtonLeftView = view;
    // The debouncing wrapper filters rapid repeat taps before AppUpgradeDialog.onClick runs. A
    // later setOnClick call on the same button would replace this wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_button_right, "field 'dialogButtonRight' and method 'onClick'");
    target.dialogButtonRight = Utils.castView(view, R.id.dialog_button_right, "field 'dialogButtonRight'", TextView.class);
    dialogButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button row and the hint are the two views that onClick toggles once an update starts.
    target.dialogButtonLayout = Utils.findRequiredViewAsType(source, R.id.dialog_button_layout, "field 'dialogButtonLayout'", LinearLayout.class);
    target.dialogUpgradeHint = Utils.findRequiredViewAsType(source, R.id.dialog_upgrade_hint, "field 'dialogUpgradeHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpgradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the check above instead of touching views that are
    // already nulled.
    this.target = null;

    target.dialogTitle = null;
    target.titleLayout = null;
    target.dialogContentImage = null;
    target.dialogContentText = null;
    target.dialogContentTips = null;
    target.dialogContentTextLayout = null;
    target.dialogContent = null;
    target.dialogButtonLeft = null;
    target.dialogButtonRight = null;
    target.dialogButtonLayout = null;
    target.dialogUpgradeHint = null;

    // Removing the listeners also releases the anonymous wrappers, which hold a reference to
    // target.
    dialogButtonLeftView.setOnClickListener(null);
    dialogButtonLeftView = null;
    dialogButtonRightView.setOnClickListener(null);
    dialogButtonRightView = null;
  }
}
