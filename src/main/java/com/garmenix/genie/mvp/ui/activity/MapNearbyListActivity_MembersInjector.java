/*
 * Sets the presenter on a MapNearbyListActivity. Each injectMembers call takes one presenter from
 * the held Provider and passes it to the base activity's presenter injection. The activity's
 * mPresenter is therefore filled once this has run.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MapNearbyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapNearbyListActivity_MembersInjector implements MembersInjector<MapNearbyListActivity> {
  private final Provider<MapNearbyListPresenter> mPresenterProvider;

  public MapNearbyListActivity_MembersInjector(Provider<MapNearbyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapNearbyListActivity> create(
      Provider<MapNearbyListPresenter> mPresenterProvider) {
    return new MapNearbyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapNearbyListActivity instance) {
    // get() is called on every injection, so injecting the same activity twice asks the provider
    // twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
