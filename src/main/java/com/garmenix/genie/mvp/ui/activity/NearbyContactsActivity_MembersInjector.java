/*
 * Supplies NearbyContactsActivity with its presenter. create wraps a Provider, and each
 * injectMembers call passes one get() result into the base activity's presenter field. The
 * provider's own scope decides whether repeated injections share one presenter or receive separate
 * ones.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.NearbyContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyContactsActivity_MembersInjector
    implements MembersInjector<NearbyContactsActivity> {
  private final Provider<NearbyContactsPresenter> mPresenterProvider;

  public NearbyContactsActivity_MembersInjector(
      Provider<NearbyContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearbyContactsActivity> create(
      Provider<NearbyContactsPresenter> mPresenterProvider) {
    return new NearbyContactsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearbyContactsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
