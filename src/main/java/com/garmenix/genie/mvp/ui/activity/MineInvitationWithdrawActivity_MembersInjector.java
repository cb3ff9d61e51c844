/*
 * Gives a MineInvitationWithdrawActivity its presenter. create builds the injector around a
 * provider, and each injectMembers call fetches a presenter from it and passes it to the base
 * activity injector to set mPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineInvitationWithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInvitationWithdrawActivity_MembersInjector implements MembersInjector<MineInvitationWithdrawActivity> {
  private final Provider<MineInvitationWithdrawPresenter> mPresenterProvider;

  public MineInvitationWithdrawActivity_MembersInjector(
      Provider<MineInvitationWithdrawPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineInvitationWithdrawActivity> create(
      Provider<MineInvitationWithdrawPresenter> mPresenterProvider) {
    return new MineInvitationWithdrawActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineInvitationWithdrawActivity instance) {
    // A fresh get() on every injection; what it returns depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
