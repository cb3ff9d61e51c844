/*
 * Connects BindActivity's annotated fields to views found under a source view and sends clicks on
 * the send-code, agreement and bind views to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that source. Each view that gets a listener is also kept in its
 * own field so unbind can detach it, and unbind may run only once because a second call throws.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class BindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BindActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0901f6;

  private View view7f0901ea;

  private View view7f0901ec;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so the layout
    // must match these field types.
    target.loginInputPhone = Utils.findRequiredViewAsType(source, R.id.login_input_phone, "field 'loginInputPhone'", EditText.class);
    View view;
    // Found once as a plain View so the same instance can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.login_send_code, "field 'loginSendCode' and method 'onViewClicked'");
    target.loginSendCode = Utils.castView(view, R.id.login_send_code, "field 'loginSendCode'", TextView.class);
    view7f0901f6 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginInputCode = Utils.findRequiredViewAsType(source, R.id.login_input_code, "field 'loginInputCode'", EditText.class);
    target.loginInputPwd = Utils.findRequiredViewAsType(source, R.id.login_input_pwd, "field 'loginInputPwd'", EditText.class);
    target.loginInputPwdConfig = Utils.findRequiredViewAsType(source, R.id.login_input_pwd_config, "field 'loginInputPwdConfig'", EditText.class);
    target.loginInputInvite = Utils.findRequiredViewAsType(source, R.id.login_input_invite, "field 'loginInputInvite'", EditText.class);
    target.loginAgreementCheck = Utils.findRequiredViewAsType(source, R.id.login_agreement_check, "field 'loginAgreementCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_agreement, "field 'loginAgreement' and method 'onViewClicked'");
    target.loginAgreement = Utils.castView(view, R.id.login_agreement, "field 'loginAgreement'", TextView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", TextView.class);
    view7f0901ec = view;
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
    BindActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginInputPhone = null;
    target.loginSendCode = null;
    target.loginInputCode = null;
    target.loginInputPwd = null;
    target.loginInputPwdConfig = null;
    target.loginInputInvite = null;
    target.loginAgreementCheck = null;
    target.loginAgreement = null;
    target.loginButton = null;

    // Removing the listeners stops the stored views from calling onViewClicked on the released
    // activity.
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
  }
}
