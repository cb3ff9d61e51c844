/*
 * Binds the views of an order-details screen into fields of an OrderDetailsActivity and sends
 * clicks on two of them to the activity's onViewClicked handler. The constructor looks up each
 * view by id. It keeps the two clickable views in its own fields so that unbind can detach their
 * listeners later. unbind may run only once: it clears the target's view fields and both
 * listeners, and a second call throws.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already
   * cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View viewOrderDetailsSubmit;

  private View viewOrderDetailsRange;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view cannot be cast to the requested type,
    // and the message names the field.
    target.orderDetailsName = Utils.findRequiredViewAsType(source, R.id.order_details_name, "field 'orderDetailsName'", TextView.class);
    target.orderDetailsStatus = Utils.findRequiredViewAsType(source, R.id.order_details_status, "field 'orderDetailsStatus'", TextView.class);
    target.orderDetailsTime = Utils.findRequiredViewAsType(source, R.id.order_details_time, "field 'orderDetailsTime'", TextView.class);
    target.orderDetailsCompany = Utils.findRequiredViewAsType(source, R.id.order_details_company, "field 'orderDetailsCompany'", TextView.class);
    target.orderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.order_details_address, "field 'orderDetailsAddress'", TextView.class);
    target.orderDetailsRangeText = Utils.findRequiredViewAsType(source, R.id.order_details_range_text, "field 'orderDetailsRangeText'", TextView.class);
    target.orderDetailsSize = Utils.findRequiredViewAsType(source, R.id.order_details_size, "field 'orderDetailsSize'", TextView.class);
    target.orderDetailsCustomer = Utils.findRequiredViewAsType(source, R.id.order_details_customer, "field 'orderDetailsCustomer'", TextView.class);
    target.orderDetailsPhone = Utils.findRequiredViewAsType(source, R.id.order_details_phone, "field 'orderDetailsPhone'", TextView.class);
    // The submit view is both stored on the activity and wired for clicks, so it is found untyped
    // first and cast separately.
    view = Utils.findRequiredView(source, R.id.order_details_submit, "field 'orderDetailsSubmit' and method 'onViewClicked'");
    target.orderDetailsSubmit =Utils.castView(view, R.id.order_details_submit, "field 'orderDetailsSubmit'", AppCompatTextView.class);
    viewOrderDetailsSubmit = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The range view gets only a click listener; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.order_details_range, "method 'onViewClicked'");
    viewOrderDetailsRange = view;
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
    OrderDetailsActivity target = this.target;
    // A second call fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDetailsName = null;
    target.orderDetailsStatus = null;
    target.orderDetailsTime = null;
    target.orderDetailsCompany = null;
    target.orderDetailsAddress = null;
    target.orderDetailsRangeText = null;
    target.orderDetailsSize = null;
    target.orderDetailsCustomer = null;
    target.orderDetailsPhone = null;
    target.orderDetailsSubmit = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the activity.
    viewOrderDetailsSubmit.setOnClickListener(null);
    viewOrderDetailsSubmit = null;
    viewOrderDetailsRange.setOnClickListener(null);
    viewOrderDetailsRange = null;
  }
}
