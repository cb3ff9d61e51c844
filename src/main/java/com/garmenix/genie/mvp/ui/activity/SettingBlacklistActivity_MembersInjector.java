/*
 * Supplies the blacklist screen's presenter. injectMembers pulls a SettingBlacklistPresenter from
 * the provider held since construction and passes it to the base activity's injector, which stores
 * it in mPresenter. Every injectMembers call makes a fresh get(), and the provider decides whether
 * that returns a new presenter or a shared one.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.SettingBlacklistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBlacklistActivity_MembersInjector
    implements MembersInjector<SettingBlacklistActivity> {
  private final Provider<SettingBlacklistPresenter> mPresenterProvider;

  public SettingBlacklistActivity_MembersInjector(
      Provider<SettingBlacklistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that only hold the provider.
   */
  public static MembersInjector<SettingBlacklistActivity> create(
      Provider<SettingBlacklistPresenter> mPresenterProvider) {
    return new SettingBlacklistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingBlacklistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
