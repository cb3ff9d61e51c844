/*
 * Connects MineSigninActivity to its views. The constructor looks up every bound id under a root
 * view, stores each view in the matching activity field and attaches a debouncing listener to the
 * four clickable views that forwards to onClick. unbind undoes all of this. The constructor runs
 * once and unbind runs once; a second unbind throws IllegalStateException.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class MineSigninActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineSigninActivity target;

  /**
   * These four references are kept only so unbind can detach their click listeners.
   */
  private View actionbarTextView;
  private View signinActionView;
  private View signinRuleView;
  private View actionbarBackView;

  @UiThread
  public MineSigninActivity_ViewBinding(MineSigninActivity target) {
    // Uses the window's decor view as the root, so every required id must exist inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSigninActivity_ViewBinding(final MineSigninActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or has the wrong type. The quoted
    // description becomes part of that exception message.
    target.actionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbarTitle'", TextView.class);
    // actionbar_text is both a field and a click target, so the view is looked up once, then cast,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.actionbar_text, "field 'actionbarText' and method 'onClick'");
    target.actionbarText = Utils.castView(view, R.id.actionbar_text, "field 'actionbarText'", TextView.class);
    actionbarTextView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, and then hands
    // the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signinNumber = Utils.findRequiredViewAsType(source, R.id.signin_number, "field 'signinNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signin_action, "field 'signinAction' and method 'onClick'");
    target.signinAction = Utils.castView(view, R.id.signin_action, "field 'signinAction'", TextView.class);
    signinActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signinState1 = Utils.findRequiredViewAsType(source, R.id.signin_state1, "field 'signinState1'", ImageView.class);
    target.signinState2 = Utils.findRequiredViewAsType(source, R.id.signin_state2, "field 'signinState2'", ImageView.class);
    target.signinState3 = Utils.findRequiredViewAsType(source, R.id.signin_state3, "field 'signinState3'", ImageView.class);
    target.signinState4 = Utils.findRequiredViewAsType(source, R.id.signin_state4, "field 'signinState4'", ImageView.class);
    target.signinState5 = Utils.findRequiredViewAsType(source, R.id.signin_state5, "field 'signinState5'", ImageView.class);
    target.signinState6 = Utils.findRequiredViewAsType(source, R.id.signin_state6, "field 'signinState6'", ImageView.class);
    target.signinState7 = Utils.findRequiredViewAsType(source, R.id.signin_state7, "field 'signinState7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.signin_rule, "field 'signinRule' and method 'onClick'");
    target.signinRule = Utils.castView(view, R.id.signin_rule, "field 'signinRule'", TextView.class);
    signinRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.integralDetails = Utils.findRequiredViewAsType(source, R.id.integral_details, "field 'integralDetails'", RecyclerView.class);
    // actionbar_back has no field in the activity. It is looked up only so a listener can be
    // attached, and the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.actionbar_back, "method 'onClick'");
    actionbarBackView = view;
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
    MineSigninActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so view updates made later through the
    // activity would find no views.
    target.actionbarTitle = null;
    target.actionbarText = null;
    target.signinNumber = null;
    target.signinAction = null;
    target.signinState1 = null;
    target.signinState2 = null;
    target.signinState3 = null;
    target.signinState4 = null;
    target.signinState5 = null;
    target.signinState6 = null;
    target.signinState7 = null;
    target.signinRule = null;
    target.integralDetails = null;

    // The listeners capture target, so they are removed before the references are dropped.
    actionbarTextView.setOnClickListener(null);
    actionbarTextView = null;
    signinActionView.setOnClickListener(null);
    signinActionView = null;
    signinRuleView.setOnClickListener(null);
    signinRuleView = null;
    actionbarBackView.setOnClickListener(null);
    actionbarBackView = null;
  }
}
