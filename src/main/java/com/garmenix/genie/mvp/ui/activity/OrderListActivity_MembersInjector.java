/*
 * Supplies an OrderListActivity with its presenter after the activity is created. injectMembers
 * takes a presenter from the provider and stores it through the base-activity injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector
    implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListPresenter> mPresenterProvider;

  public OrderListActivity_MembersInjector(Provider<OrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<OrderListPresenter> mPresenterProvider) {
    return new OrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // get is called at injection time, not at construction, so the provider decides whether
    // presenters are new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
