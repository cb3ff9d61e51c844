/*
 * Injects a BusRouteDetailActivity with its presenter: the static create factory and the
 * constructor both keep the given provider, and injectMembers calls get() on it for each activity
 * and passes the result to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.BusRouteDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusRouteDetailActivity_MembersInjector implements MembersInjector<BusRouteDetailActivity> {
  private final Provider<BusRouteDetailPresenter> mPresenterProvider;

  public BusRouteDetailActivity_MembersInjector(
      Provider<BusRouteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusRouteDetailActivity> create(
      Provider<BusRouteDetailPresenter> mPresenterProvider) {
    return new BusRouteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusRouteDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
