/*
 * Gives SettingSecurityActivity its presenter. create or the constructor keeps a presenter
 * provider, and injectMembers takes one instance from it and passes it to the base activity's
 * injectMPresenter, which stores it as the activity's presenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.SettingSecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSecurityActivity_MembersInjector implements MembersInjector<SettingSecurityActivity> {
  private final Provider<SettingSecurityPresenter> mPresenterProvider;

  public SettingSecurityActivity_MembersInjector(
      Provider<SettingSecurityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingSecurityActivity> create(
      Provider<SettingSecurityPresenter> mPresenterProvider) {
    return new SettingSecurityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingSecurityActivity instance) {
    // Calls get once for each injection, so each activity receives whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
