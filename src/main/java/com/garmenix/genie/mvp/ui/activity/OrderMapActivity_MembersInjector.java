/*
 * Supplies an OrderMapActivity with its presenter after the activity is created. injectMembers
 * takes a presenter from the provider and stores it through the base-activity injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.OrderMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMapActivity_MembersInjector
    implements MembersInjector<OrderMapActivity> {
  private final Provider<OrderMapPresenter> mPresenterProvider;

  public OrderMapActivity_MembersInjector(Provider<OrderMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderMapActivity> create(
      Provider<OrderMapPresenter> mPresenterProvider) {
    return new OrderMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderMapActivity instance) {
    // get runs at each injection, so the provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
