/*
 * Supplies an OrderSearchActivity with its presenter: each injectMembers call takes a value from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, so injection must
 * run before the activity uses mPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.OrderSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchActivity_MembersInjector implements MembersInjector<OrderSearchActivity> {
  private final Provider<OrderSearchPresenter> mPresenterProvider;

  public OrderSearchActivity_MembersInjector(Provider<OrderSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static MembersInjector<OrderSearchActivity> create(
      Provider<OrderSearchPresenter> mPresenterProvider) {
    return new OrderSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
