/*
 * Supplies LocationActivity with its presenter by taking one from the held Provider and handing it
 * to the base activity's presenter injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.LocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  /**
   * Queried on every injectMembers call; whether a new presenter results depends on the provider's
   * scope.
   */
  private final Provider<LocationPresenter> mPresenterProvider;

  public LocationActivity_MembersInjector(Provider<LocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same result as the constructor, offered as a static factory.
   */
  public static MembersInjector<LocationActivity> create(
      Provider<LocationPresenter> mPresenterProvider) {
    return new LocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // The presenter is fetched at injection time and stored through the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
