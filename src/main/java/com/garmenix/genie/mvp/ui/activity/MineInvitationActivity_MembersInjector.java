/*
 * Gives a MineInvitationActivity its presenter. create wraps a provider, and each injectMembers
 * call takes one presenter from it and hands it to the base activity injector, which sets
 * mPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineInvitationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInvitationActivity_MembersInjector implements MembersInjector<MineInvitationActivity> {
  private final Provider<MineInvitationPresenter> mPresenterProvider;

  public MineInvitationActivity_MembersInjector(Provider<MineInvitationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineInvitationActivity> create(
      Provider<MineInvitationPresenter> mPresenterProvider) {
    return new MineInvitationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineInvitationActivity instance) {
    // get() is called once per injection, so whether two activities share a presenter depends on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
