/*
 * Supplies the message settings screen's presenter. injectMembers takes a SettingMessagePresenter
 * from the stored provider on every call and passes it to the base activity's injector, which sets
 * mPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.SettingMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMessageActivity_MembersInjector
    implements MembersInjector<SettingMessageActivity> {
  private final Provider<SettingMessagePresenter> mPresenterProvider;

  public SettingMessageActivity_MembersInjector(
      Provider<SettingMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SettingMessageActivity> create(
      Provider<SettingMessagePresenter> mPresenterProvider) {
    return new SettingMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
