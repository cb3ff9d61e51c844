/*
 * Injects a CalculateRouteActivity with its presenter: create and the constructor keep the given
 * provider, and injectMembers takes the presenter from it for the activity passed in.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.CalculateRoutePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateRouteActivity_MembersInjector implements MembersInjector<CalculateRouteActivity> {
  private final Provider<CalculateRoutePresenter> mPresenterProvider;

  public CalculateRouteActivity_MembersInjector(
      Provider<CalculateRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalculateRouteActivity> create(
      Provider<CalculateRoutePresenter> mPresenterProvider) {
    return new CalculateRouteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalculateRouteActivity instance) {
    // get() runs once per injectMembers call, and BaseActivity_MembersInjector.injectMPresenter
    // receives its result together with the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
