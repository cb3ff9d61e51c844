/*
 * Binds a choose-industry activity's two recycler views and clear button from a source view, and
 * sends clicks on the clear button and the action bar text to its onViewClicked; unbind undoes
 * this once.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class ChooseIndustryActivity_ViewBinding implements Unbinder {
  private ChooseIndustryActivity target;

  /**
   * Stored so unbind can detach their listeners; actionbarTextView has no activity field, so this
   * is the only reference to it here.
   */
  private View chooseClearView;

  private View actionbarTextView;

  /**
   * Uses the decor view, so actionbar_text must be in the activity's view tree as well as the
   * recycler views and choose_clear; any missing id throws IllegalStateException.
   */
  @UiThread
  public ChooseIndustryActivity_ViewBinding(ChooseIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseIndustryActivity_ViewBinding(final ChooseIndustryActivity target, View source) {
    this.target = target;

    View view;
    target.chooseRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.choose_recycler_left, "field 'chooseRecyclerLeft'", RecyclerView.class);
    target.chooseRecyclerRight = Utils.findRequiredViewAsType(source, R.id.choose_recycler_right, "field 'chooseRecyclerRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_clear, "field 'chooseClear' and method 'onViewClicked'");
    target.chooseClear = Utils.castView(view, R.id.choose_clear, "field 'chooseClear'", TextView.class);
    chooseClearView = view;
    // Both listeners forward to the same onViewClicked, which separates them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_text, "method 'onViewClicked'");
    actionbarTextView = view;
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
    ChooseIndustryActivity target = this.target;
    // A second unbind throws because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseRecyclerLeft = null;
    target.chooseRecyclerRight = null;
    target.chooseClear = null;

    chooseClearView.setOnClickListener(null);
    chooseClearView = null;
    actionbarTextView.setOnClickListener(null);
    actionbarTextView = null;
  }
}
