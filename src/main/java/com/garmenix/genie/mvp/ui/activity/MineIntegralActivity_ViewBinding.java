/*
 * Binds MineIntegralActivity's views from its layout and routes four clickable views to its
 * onClick. The constructor looks up each id and fails with the quoted field description if a view
 * is missing or has the wrong type. It keeps the clickable views so unbind can detach their
 * listeners. unbind clears the activity's fields and listeners and can run only once.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class MineIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private MineIntegralActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners.
   */
  private View actionbarTextView;

  private View integralExchangeView;

  private View integralRuleView;

  private View actionbarBackView;

  @UiThread
  public MineIntegralActivity_ViewBinding(MineIntegralActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout once
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineIntegralActivity_ViewBinding(final MineIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.actionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbarTitle'", TextView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, because the same
    // view also needs a listener; the string becomes the error text on failure.
    view = Utils.findRequiredView(source, R.id.actionbar_text, "field 'actionbarText' and method 'onClick'");
    target.actionbarText = Utils.castView(view, R.id.actionbar_text, "field 'actionbarText'", TextView.class);
    actionbarTextView = view;
    // ButterKnife's debouncing listener drops a second click arriving in the same frame, before
    // onClick's own isCanClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.integralNumber = Utils.findRequiredViewAsType(source, R.id.integral_number, "field 'integralNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_exchange, "field 'integralExchange' and method 'onClick'");
    target.integralExchange = Utils.castView(view, R.id.integral_exchange, "field 'integralExchange'", RelativeLayout.class);
    integralExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_rule, "field 'integralRule' and method 'onClick'");
    target.integralRule = Utils.castView(view, R.id.integral_rule, "field 'integralRule'", TextView.class);
    integralRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.integralTask = Utils.findRequiredViewAsType(source, R.id.integral_task, "field 'integralTask'", RecyclerView.class);
    // The back arrow has no field in the activity, only a click target, so just the local
    // reference is kept.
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
    MineIntegralActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarTitle = null;
    target.actionbarText = null;
    target.integralNumber = null;
    target.integralExchange = null;
    target.integralRule = null;
    target.integralTask = null;

    // The anonymous listeners hold the activity, so clearing them stops the views from keeping it
    // alive.
    actionbarTextView.setOnClickListener(null);
    actionbarTextView = null;
    integralExchangeView.setOnClickListener(null);
    integralExchangeView = null;
    integralRuleView.setOnClickListener(null);
    integralRuleView = null;
    actionbarBackView.setOnClickListener(null);
    actionbarBackView = null;
  }
}
