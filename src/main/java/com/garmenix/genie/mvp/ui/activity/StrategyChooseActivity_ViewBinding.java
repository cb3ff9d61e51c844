/*
 * Finds the RecyclerView with id common_recycler in StrategyChooseActivity's view tree, stores it
 * in strategyChooseList, and clears that field on unbind. The one-argument constructor searches
 * the window's decor view.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class StrategyChooseActivity_ViewBinding implements Unbinder {
  private StrategyChooseActivity target;

  @UiThread
  public StrategyChooseActivity_ViewBinding(StrategyChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyChooseActivity_ViewBinding(StrategyChooseActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view is not a RecyclerView.
    target.strategyChooseList = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'strategyChooseList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyChooseActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strategyChooseList = null;
  }
}
