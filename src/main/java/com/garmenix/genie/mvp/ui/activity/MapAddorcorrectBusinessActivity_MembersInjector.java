/*
 * Puts the presenter into a MapAddorcorrectBusinessActivity, asking the stored provider for a
 * value each time injectMembers runs; create is a static factory that builds the same injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MapAddorcorrectBusinessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAddorcorrectBusinessActivity_MembersInjector implements MembersInjector<MapAddorcorrectBusinessActivity> {
  private final Provider<MapAddorcorrectBusinessPresenter> mPresenterProvider;

  public MapAddorcorrectBusinessActivity_MembersInjector(
      Provider<MapAddorcorrectBusinessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapAddorcorrectBusinessActivity> create(
      Provider<MapAddorcorrectBusinessPresenter> mPresenterProvider) {
    return new MapAddorcorrectBusinessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapAddorcorrectBusinessActivity instance) {
    // Hands off to the base activity's injector, so the presenter ends up in the mPresenter field
    // that the base class declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
