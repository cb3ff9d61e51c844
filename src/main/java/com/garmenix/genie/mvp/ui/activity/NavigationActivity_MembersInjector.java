/*
 * Supplies NavigationActivity with its presenter. create wraps a Provider, and each injectMembers
 * call passes one get() result to the base activity's presenter setter. Whether each call receives
 * the same instance depends on the provider's scope.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.NavigationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector
    implements MembersInjector<NavigationActivity> {
  private final Provider<NavigationPresenter> mPresenterProvider;

  public NavigationActivity_MembersInjector(Provider<NavigationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationPresenter> mPresenterProvider) {
    return new NavigationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
