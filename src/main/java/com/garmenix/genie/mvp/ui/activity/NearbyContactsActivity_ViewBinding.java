/*
 * Binds the single RecyclerView of NearbyContactsActivity from the common_recycler id. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the field and
 * throws IllegalStateException if it is called a second time. No click listeners are attached
 * here.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class NearbyContactsActivity_ViewBinding implements Unbinder {
  private NearbyContactsActivity target;

  @UiThread
  public NearbyContactsActivity_ViewBinding(NearbyContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyContactsActivity_ViewBinding(NearbyContactsActivity target, View source) {
    this.target = target;

    target.nearbyRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'nearbyRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyContactsActivity target = this.target;
    // Because target is set to null below, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyRecyclerview = null;
  }
}
