/*
 * Sets the presenter on a MapPropertyActivity. injectMembers takes one presenter from the held
 * Provider and passes it to the base activity's presenter injection. The constructor and create
 * build the same injector, so either can be used.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MapPropertyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPropertyActivity_MembersInjector implements MembersInjector<MapPropertyActivity> {
  private final Provider<MapPropertyPresenter> mPresenterProvider;

  public MapPropertyActivity_MembersInjector(
      Provider<MapPropertyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapPropertyActivity> create(
      Provider<MapPropertyPresenter> mPresenterProvider) {
    return new MapPropertyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapPropertyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
