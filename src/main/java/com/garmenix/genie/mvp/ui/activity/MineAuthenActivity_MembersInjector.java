/*
 * Sets the presenter on a MineAuthenActivity. injectMembers takes one presenter from the held
 * Provider and passes it to the base activity's presenter injection. The constructor and create
 * build the same injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineAuthenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAuthenActivity_MembersInjector implements MembersInjector<MineAuthenActivity> {
  private final Provider<MineAuthenPresenter> mPresenterProvider;

  public MineAuthenActivity_MembersInjector(Provider<MineAuthenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineAuthenActivity> create(
      Provider<MineAuthenPresenter> mPresenterProvider) {
    return new MineAuthenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineAuthenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
