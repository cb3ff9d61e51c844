/*
 * Supplies an OrderMapRangeActivity with its presenter after the activity is created.
 * injectMembers takes a presenter from the provider and stores it through the base-activity
 * injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.OrderMapRangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMapRangeActivity_MembersInjector
    implements MembersInjector<OrderMapRangeActivity> {
  private final Provider<OrderMapRangePresenter> mPresenterProvider;

  public OrderMapRangeActivity_MembersInjector(
      Provider<OrderMapRangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderMapRangeActivity> create(
      Provider<OrderMapRangePresenter> mPresenterProvider) {
    return new OrderMapRangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderMapRangeActivity instance) {
    // get runs at injection time, so the provider controls whether the presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
