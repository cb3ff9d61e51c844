/*
 * Gives a MineInvitationCodeActivity its presenter. The static create wraps the provider, and
 * injectMembers pulls one presenter per call and passes it to the base activity injector, which
 * fills mPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineInvitationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInvitationCodeActivity_MembersInjector implements MembersInjector<MineInvitationCodeActivity> {
  private final Provider<MineInvitationCodePresenter> mPresenterProvider;

  public MineInvitationCodeActivity_MembersInjector(
      Provider<MineInvitationCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineInvitationCodeActivity> create(
      Provider<MineInvitationCodePresenter> mPresenterProvider) {
    return new MineInvitationCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineInvitationCodeActivity instance) {
    // Each call asks the provider anew; the provider's scope decides whether the same presenter
    // comes back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
