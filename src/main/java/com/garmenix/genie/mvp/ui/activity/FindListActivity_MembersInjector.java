/*
 * Supplies FindListActivity with its presenter. create wraps a Provider, and each injectMembers
 * call takes one presenter from that Provider and stores it in the activity's mPresenter through
 * the base activity injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.FindListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindListActivity_MembersInjector implements MembersInjector<FindListActivity> {
  private final Provider<FindListPresenter> mPresenterProvider;

  public FindListActivity_MembersInjector(Provider<FindListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindListActivity> create(
      Provider<FindListPresenter> mPresenterProvider) {
    return new FindListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
