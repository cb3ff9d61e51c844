/*
 * Gives a FindLifeActivity its presenter: injectMembers fetches one from the provider on every
 * call and hands it to the base activity's injector, which assigns mPresenter. create is a static
 * shortcut for the constructor and takes the same provider.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.FindLifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindLifeActivity_MembersInjector implements MembersInjector<FindLifeActivity> {
  private final Provider<FindLifePresenter> mPresenterProvider;

  public FindLifeActivity_MembersInjector(Provider<FindLifePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindLifeActivity> create(Provider<FindLifePresenter> mPresenterProvider) {
    return new FindLifeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindLifeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
