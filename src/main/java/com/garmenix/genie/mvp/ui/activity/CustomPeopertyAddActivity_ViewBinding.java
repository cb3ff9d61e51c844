/*
 * Binds a CustomPeopertyAddActivity's views to its fields and its click handler, and undoes both
 * in unbind. The constructor looks up each id inside source, which is the window's decor view by
 * default, and casts each view to the declared widget type. Four views get a
 * DebouncingOnClickListener that forwards to the single onViewClicked, and those four are kept in
 * the view fields so unbind can detach them. Fields and listeners stay set until unbind, which may
 * run once; a second call throws IllegalStateException.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class CustomPeopertyAddActivity_ViewBinding implements Unbinder {
  private CustomPeopertyAddActivity target;

  /**
   * Kept only so unbind can remove the listener from the submit view; the three fields below do
   * the same for the size1, size2 and range views.
   */
  private View view2131296289;

  private View view2131296378;

  private View view2131296379;

  private View view2131296506;

  @UiThread
  public CustomPeopertyAddActivity_ViewBinding(CustomPeopertyAddActivity target) {
    // Binds against the decor view, so the activity's layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomPeopertyAddActivity_ViewBinding(final CustomPeopertyAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not of the given class; the quoted
    // text names the field in that error.
    target.addOrderName = Utils.findRequiredViewAsType(source, R.id.add_order_name, "field 'addOrderName'", AppCompatEditText.class);
    target.addOrderCompany = Utils.findRequiredViewAsType(source, R.id.add_order_company, "field 'addOrderCompany'", AppCompatEditText.class);
    target.addOrderChooseSize1Img = Utils.findRequiredViewAsType(source, R.id.add_order_choose_size1_img, "field 'addOrderChooseSize1Img'", ImageView.class);
    target.addOrderChooseSize1Text = Utils.findRequiredViewAsType(source, R.id.add_order_choose_size1_text, "field 'addOrderChooseSize1Text'", AppCompatTextView.class);
    target.addOrderChooseSize2Img = Utils.findRequiredViewAsType(source, R.id.add_order_choose_size2_img, "field 'addOrderChooseSize2Img'", ImageView.class);
    target.addOrderChooseSize2Text = Utils.findRequiredViewAsType(source, R.id.add_order_choose_size2_text, "field 'addOrderChooseSize2Text'", AppCompatTextView.class);
    target.addOrderAddress = Utils.findRequiredViewAsType(source, R.id.add_order_address, "field 'addOrderAddress'", AppCompatEditText.class);
    target.addOrderChooseRangeText = Utils.findRequiredViewAsType(source, R.id.add_order_choose_range_text, "field 'addOrderChooseRangeText'", AppCompatTextView.class);
    target.addOrderCustomer = Utils.findRequiredViewAsType(source, R.id.add_order_customer, "field 'addOrderCustomer'", AppCompatEditText.class);
    target.addOrderPhone = Utils.findRequiredViewAsType(source, R.id.add_order_phone, "field 'addOrderPhone'", AppCompatEditText.class);
    target.addOrderRemark = Utils.findRequiredViewAsType(source, R.id.add_order_remark, "field 'addOrderRemark'", AppCompatEditText.class);
    // The submit view is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept uncast for listener removal.
    view = Utils.findRequiredView(source, R.id.add_order_submit, "field 'addOrderSubmit' and method 'onViewClicked'");
    target.addOrderSubmit = Utils.castView(view, R.id.add_order_submit, "field 'addOrderSubmit'", AppCompatTextView.class);
    view2131296289 = view;
    // All four listeners call the same onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next two only route clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.add_order_choose_size1, "method 'onViewClicked'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order_choose_size2, "method 'onViewClicked'");
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order_choose_range, "method 'onViewClicked'");
    view2131296506 = view;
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
    CustomPeopertyAddActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first call, so a repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addOrderName = null;
    target.addOrderCompany = null;
    target.addOrderChooseSize1Img = null;
    target.addOrderChooseSize1Text = null;
    target.addOrderChooseSize2Img = null;
    target.addOrderChooseSize2Text = null;
    target.addOrderAddress = null;
    target.addOrderChooseRangeText = null;
    target.addOrderCustomer = null;
    target.addOrderPhone = null;
    target.addOrderRemark = null;
    target.addOrderSubmit = null;

    // Each listener captures target, so removing them keeps the views from holding the activity
    // after unbinding.
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
  }
}
