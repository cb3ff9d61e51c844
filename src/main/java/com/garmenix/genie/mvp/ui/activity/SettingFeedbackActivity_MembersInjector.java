/*
 * Supplies the feedback screen's presenter. injectMembers takes a SettingFeedbackPresenter from
 * the stored provider on every call and passes it to the base activity's injector, which sets
 * mPresenter. The provider decides whether each presenter is new or shared.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.SettingFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFeedbackActivity_MembersInjector
    implements MembersInjector<SettingFeedbackActivity> {
  private final Provider<SettingFeedbackPresenter> mPresenterProvider;

  public SettingFeedbackActivity_MembersInjector(
      Provider<SettingFeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SettingFeedbackActivity> create(
      Provider<SettingFeedbackPresenter> mPresenterProvider) {
    return new SettingFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
