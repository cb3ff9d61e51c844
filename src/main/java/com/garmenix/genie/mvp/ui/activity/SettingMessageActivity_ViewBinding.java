/*
 * Binds SettingMessageActivity's five toggle fields to views found under a root view, and clears
 * them again on unbind. No listener is set here; the activity adds its own change listeners later,
 * in setMessageSetting.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmenix.genie.R;

public class SettingMessageActivity_ViewBinding implements Unbinder {
  private SettingMessageActivity target;

  @UiThread
  public SettingMessageActivity_ViewBinding(SettingMessageActivity target) {
    // When only an activity is given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMessageActivity_ViewBinding(SettingMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not a ToggleButton, so a layout
    // mismatch fails at bind time.
    target.tbSettingNewmsg = Utils.findRequiredViewAsType(source, R.id.tb_setting_newmsg, "field 'tbSettingNewmsg'", ToggleButton.class);
    target.tbSettingCall = Utils.findRequiredViewAsType(source, R.id.tb_setting_call, "field 'tbSettingCall'", ToggleButton.class);
    target.tbSettingVoice = Utils.findRequiredViewAsType(source, R.id.tb_setting_voice, "field 'tbSettingVoice'", ToggleButton.class);
    target.tbSettingShock = Utils.findRequiredViewAsType(source, R.id.tb_setting_shock, "field 'tbSettingShock'", ToggleButton.class);
    target.tbSettingNightmode = Utils.findRequiredViewAsType(source, R.id.tb_setting_nightmode, "field 'tbSettingNightmode'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMessageActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the toggle views.
    target.tbSettingNewmsg = null;
    target.tbSettingCall = null;
    target.tbSettingVoice = null;
    target.tbSettingShock = null;
    target.tbSettingNightmode = null;
  }
}
