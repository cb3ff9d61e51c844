/*
 * Supplies MineSigninActivity with its presenter. create wraps a Provider, and each injectMembers
 * call takes one get() result and hands it to the base activity's presenter setter. Whether that
 * result is new or shared depends on how the provider is scoped.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineSigninPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSigninActivity_MembersInjector implements MembersInjector<MineSigninActivity> {
  private final Provider<MineSigninPresenter> mPresenterProvider;

  public MineSigninActivity_MembersInjector(Provider<MineSigninPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineSigninActivity> create(
      Provider<MineSigninPresenter> mPresenterProvider) {
    return new MineSigninActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineSigninActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
