/*
 * Gives StrategyChooseActivity its presenter. create or the constructor keeps a presenter
 * provider, and injectMembers takes one instance from it and passes it to the base activity's
 * injectMPresenter, which stores it as the activity's presenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.StrategyChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyChooseActivity_MembersInjector implements MembersInjector<StrategyChooseActivity> {
  private final Provider<StrategyChoosePresenter> mPresenterProvider;

  public StrategyChooseActivity_MembersInjector(
      Provider<StrategyChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StrategyChooseActivity> create(
      Provider<StrategyChoosePresenter> mPresenterProvider) {
    return new StrategyChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StrategyChooseActivity instance) {
    // Calls get once for each injection, so the activity receives whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
