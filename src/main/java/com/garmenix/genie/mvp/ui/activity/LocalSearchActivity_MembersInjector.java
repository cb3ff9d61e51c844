/*
 * Supplies LocalSearchActivity with its presenter by taking one from the held Provider and storing
 * it through the base activity's presenter injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.LocalSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalSearchActivity_MembersInjector implements MembersInjector<LocalSearchActivity> {
  /**
   * Kept as a Provider so that a presenter is fetched only when injection runs.
   */
  private final Provider<LocalSearchPresenter> mPresenterProvider;

  public LocalSearchActivity_MembersInjector(Provider<LocalSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same result as the constructor, offered as a static factory.
   */
  public static MembersInjector<LocalSearchActivity> create(
      Provider<LocalSearchPresenter> mPresenterProvider) {
    return new LocalSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocalSearchActivity instance) {
    // Each call fetches a presenter from the provider and stores it through the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
