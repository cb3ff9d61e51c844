/*
 * Binds SettingPrivacyActivity's three toggles and its blacklist text view from a view tree, and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one accepts any root that contains the ids.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class SettingPrivacyActivity_ViewBinding implements Unbinder {
  private SettingPrivacyActivity target;

  @UiThread
  public SettingPrivacyActivity_ViewBinding(SettingPrivacyActivity target) {
    // Uses the decor view as root, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPrivacyActivity_ViewBinding(SettingPrivacyActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name appears in the error.
    target.tbSettingOpeninfo = Utils.findRequiredViewAsType(source, R.id.tb_setting_openinfo, "field 'tbSettingOpeninfo'", ToggleButton.class);
    target.tbSettingRecommenduser = Utils.findRequiredViewAsType(source, R.id.tb_setting_recommenduser, "field 'tbSettingRecommenduser'", ToggleButton.class);
    target.tbSettingFriend = Utils.findRequiredViewAsType(source, R.id.tb_setting_friend, "field 'tbSettingFriend'", ToggleButton.class);
    target.tvSettingBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_setting_blacklist, "field 'tvSettingBlacklist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPrivacyActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tbSettingOpeninfo = null;
    target.tbSettingRecommenduser = null;
    target.tbSettingFriend = null;
    target.tvSettingBlacklist = null;
  }
}
