/*
 * Injects a BindActivity with its presenter: create and the constructor keep the given provider,
 * and each injectMembers call takes get() from it and hands the result to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.BindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindActivity_MembersInjector implements MembersInjector<BindActivity> {
  private final Provider<BindPresenter> mPresenterProvider;

  public BindActivity_MembersInjector(Provider<BindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindActivity> create(
      Provider<BindPresenter> mPresenterProvider) {
    return new BindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
