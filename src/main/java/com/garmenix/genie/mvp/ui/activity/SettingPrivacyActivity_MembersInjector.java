/*
 * Gives SettingPrivacyActivity its presenter. create or the constructor stores a presenter
 * provider, and injectMembers takes one presenter from that provider and hands it to the base
 * activity's injectMPresenter, which stores it as the activity's presenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.SettingPrivacyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPrivacyActivity_MembersInjector implements MembersInjector<SettingPrivacyActivity> {
  private final Provider<SettingPrivacyPresenter> mPresenterProvider;

  public SettingPrivacyActivity_MembersInjector(
      Provider<SettingPrivacyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingPrivacyActivity> create(
      Provider<SettingPrivacyPresenter> mPresenterProvider) {
    return new SettingPrivacyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPrivacyActivity instance) {
    // Calls get once for each injection, so the activity receives whatever instance the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
