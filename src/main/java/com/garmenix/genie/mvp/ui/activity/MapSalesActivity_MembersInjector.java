/*
 * Sets the presenter on a MapSalesActivity. injectMembers takes one presenter from the held
 * Provider and passes it to the base activity's presenter injection. The constructor and create
 * build the same injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MapSalesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSalesActivity_MembersInjector implements MembersInjector<MapSalesActivity> {
  private final Provider<MapSalesPresenter> mPresenterProvider;

  public MapSalesActivity_MembersInjector(Provider<MapSalesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapSalesActivity> create(
      Provider<MapSalesPresenter> mPresenterProvider) {
    return new MapSalesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapSalesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
