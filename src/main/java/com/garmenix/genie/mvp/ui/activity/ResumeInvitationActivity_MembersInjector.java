package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeInvitationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base activity injector. Each injectMembers call asks the
 * provider again, so the provider's scope decides sharing.
 */
public final class ResumeInvitationActivity_MembersInjector implements MembersInjector<ResumeInvitationActivity> {
  private final Provider<ResumeInvitationPresenter> mPresenterProvider;

  public ResumeInvitationActivity_MembersInjector(
      Provider<ResumeInvitationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeInvitationActivity> create(
      Provider<ResumeInvitationPresenter> mPresenterProvider) {
    return new ResumeInvitationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeInvitationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
