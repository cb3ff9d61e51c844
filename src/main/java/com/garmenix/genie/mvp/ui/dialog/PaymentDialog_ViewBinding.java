/*
 * Binds the views of a payment dialog layout into fields of the given PaymentDialog and sends
 * clicks on the close, two payment-option and action views to the target's single onClick method.
 * The constructor looks up every view by resource id and fails at once if a required one is absent
 * from the source hierarchy. unbind reverses the work: it clears the target's view fields and
 * detaches the four click listeners, and it may run only once per binding instance.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class PaymentDialog_ViewBinding implements Unbinder {
  private PaymentDialog target;

  /**
   * Each clicked view is kept here so unbind can still reach it and remove its listener after the
   * target reference has been dropped.
   */
  private View view7f0902b1;

  private View view7f0902b3;

  private View view7f0902af;

  private View view7f0902ae;

  @UiThread
  public PaymentDialog_ViewBinding(PaymentDialog target, View source) {
    this.target = target;

    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'paymentTitle'", TextView.class);
    View view;
    // findRequiredView throws when the id is not present under source; the description string
    // names the field and the method, and it appears in that error message.
    view = Utils.findRequiredView(source, R.id.payment_close, "field 'paymentClose' and method 'onClick'");
    target.paymentClose = Utils.castView(view, R.id.payment_close, "field 'paymentClose'", ImageView.class);
    view7f0902b1 = view;
    // ButterKnife's DebouncingOnClickListener suppresses a second click that arrives before the
    // first has been dispatched, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'paymentAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_wx, "field 'paymentWx' and method 'onClick'");
    target.paymentWx = Utils.castView(view, R.id.payment_wx, "field 'paymentWx'", TextView.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_ali, "field 'paymentAli' and method 'onClick'");
    target.paymentAli = Utils.castView(view, R.id.payment_ali, "field 'paymentAli'", TextView.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_action, "field 'paymentAction' and method 'onClick'");
    target.paymentAction = Utils.castView(view, R.id.payment_action, "field 'paymentAction'", TextView.class);
    view7f0902ae = view;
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
    PaymentDialog target = this.target;
    // Clearing target first marks this binding as spent, so a repeated unbind call throws instead
    // of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTitle = null;
    target.paymentClose = null;
    target.paymentAmount = null;
    target.paymentWx = null;
    target.paymentAli = null;
    target.paymentAction = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reference the dialog.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
