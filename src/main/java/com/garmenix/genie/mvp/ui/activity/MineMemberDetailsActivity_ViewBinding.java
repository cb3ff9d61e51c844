/*
 * Binds the two membership text views of MineMemberDetailsActivity by id and clears them on
 * unbind. No listeners are attached, so unbinding only nulls the activity's fields.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class MineMemberDetailsActivity_ViewBinding implements Unbinder {
  private MineMemberDetailsActivity target;

  @UiThread
  public MineMemberDetailsActivity_ViewBinding(MineMemberDetailsActivity target) {
    // Looks the views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMemberDetailsActivity_ViewBinding(MineMemberDetailsActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or is not a TextView.
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    target.tvMemberTime = Utils.findRequiredViewAsType(source, R.id.tv_member_time, "field 'tvMemberTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMemberDetailsActivity target = this.target;
    // Unbinding a second time throws an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberType = null;
    target.tvMemberTime = null;
  }
}
