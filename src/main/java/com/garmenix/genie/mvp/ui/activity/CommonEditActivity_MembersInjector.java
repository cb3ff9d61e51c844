/*
 * Injects a presenter into a common-edit activity by taking a value from the provider and passing
 * it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.CommonEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonEditActivity_MembersInjector implements MembersInjector<CommonEditActivity> {
  private final Provider<CommonEditPresenter> mPresenterProvider;

  public CommonEditActivity_MembersInjector(Provider<CommonEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only calls the constructor with the same provider.
   */
  public static MembersInjector<CommonEditActivity> create(
      Provider<CommonEditPresenter> mPresenterProvider) {
    return new CommonEditActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is asked on every injection, so a new or shared presenter results depending on
   * its scope.
   */
  @Override
  public void injectMembers(CommonEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
