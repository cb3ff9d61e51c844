/*
 * Supplies a CustomPeopertyAddActivity with its presenter. The injector keeps the presenter
 * provider it was built with, and each injectMembers call passes one presenter from it, with the
 * activity, to the base activity's presenter injection.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.CustomPeopertyAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPeopertyAddActivity_MembersInjector implements MembersInjector<CustomPeopertyAddActivity> {
  private final Provider<CustomPeopertyAddPresenter> mPresenterProvider;

  public CustomPeopertyAddActivity_MembersInjector(
      Provider<CustomPeopertyAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomPeopertyAddActivity> create(
      Provider<CustomPeopertyAddPresenter> mPresenterProvider) {
    return new CustomPeopertyAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomPeopertyAddActivity instance) {
    // get() is called on each injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
