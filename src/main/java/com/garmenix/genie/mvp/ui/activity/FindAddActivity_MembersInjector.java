/*
 * Gives a FindAddActivity its presenter: injectMembers fetches one from the provider and hands it
 * to the base activity's injector, which assigns mPresenter. create is a static shortcut for the
 * constructor.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.FindAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAddActivity_MembersInjector implements MembersInjector<FindAddActivity> {
  /**
   * Queried on every injectMembers call, not when this injector is built.
   */
  private final Provider<FindAddPresenter> mPresenterProvider;

  public FindAddActivity_MembersInjector(Provider<FindAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindAddActivity> create(Provider<FindAddPresenter> mPresenterProvider) {
    return new FindAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
