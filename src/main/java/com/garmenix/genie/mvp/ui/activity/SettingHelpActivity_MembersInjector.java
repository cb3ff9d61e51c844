/*
 * Supplies the help screen's presenter. injectMembers calls get() on the stored provider each time
 * and passes the result to the base activity's injector, which sets mPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.SettingHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingHelpActivity_MembersInjector
    implements MembersInjector<SettingHelpActivity> {
  private final Provider<SettingHelpPresenter> mPresenterProvider;

  public SettingHelpActivity_MembersInjector(Provider<SettingHelpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SettingHelpActivity> create(
      Provider<SettingHelpPresenter> mPresenterProvider) {
    return new SettingHelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingHelpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
