/*
 * Supplies FindRetailstoreActivity with its presenter. create wraps a Provider of
 * FindRetailstorePresenter, and each injectMembers call takes one presenter from it and stores it
 * in the activity's mPresenter through the base activity injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.FindRetailstorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRetailstoreActivity_MembersInjector
    implements MembersInjector<FindRetailstoreActivity> {
  private final Provider<FindRetailstorePresenter> mPresenterProvider;

  public FindRetailstoreActivity_MembersInjector(
      Provider<FindRetailstorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindRetailstoreActivity> create(
      Provider<FindRetailstorePresenter> mPresenterProvider) {
    return new FindRetailstoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindRetailstoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
