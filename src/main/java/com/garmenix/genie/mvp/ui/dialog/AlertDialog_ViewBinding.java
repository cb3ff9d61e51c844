/*
 * Wires AlertDialog's annotated fields to views in the inflated layout and routes both buttons'
 * clicks into its onClick. The constructor does every lookup at once and fails when a required id
 * is missing. unbind reverses this by clearing the fields and the listeners, and it may run only
 * once.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class AlertDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker for an already released binding.
   */
  private AlertDialog target;

  /**
   * Kept here so unbind can detach the listeners after the target's fields are nulled.
   */
  private View btnLeftView;
  private View btnRightView;

  @UiThread
  public AlertDialog_ViewBinding(final AlertDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message_text, "field 'tvMessage'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.dialog_button_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.dialog_button_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    // The debouncing wrapper lets rapid repeat taps be dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnLine = Utils.findRequiredView(source, R.id.dialog_button_line, "field 'btnLine'");
    view = Utils.findRequiredView(source, R.id.dialog_button_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.dialog_button_right, "field 'btnRight'", TextView.class);
    btnRightView = view;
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
    AlertDialog target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.btnLeft = null;
    target.btnLine = null;
    target.btnRight = null;

    // Removing the listeners also drops the anonymous wrappers that capture target.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
