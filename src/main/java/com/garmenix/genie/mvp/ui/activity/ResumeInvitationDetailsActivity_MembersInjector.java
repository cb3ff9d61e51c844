/*
 * Dagger members injector for ResumeInvitationDetailsActivity. It gets a presenter from its
 * provider on each injectMembers call and assigns it to the activity's mPresenter through the base
 * activity's injector helper.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeInvitationDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeInvitationDetailsActivity_MembersInjector
    implements MembersInjector<ResumeInvitationDetailsActivity> {
  /**
   * Source of the presenter. get() is called once per injection, not once per injector.
   */
  private final Provider<ResumeInvitationDetailsPresenter> mPresenterProvider;

  public ResumeInvitationDetailsActivity_MembersInjector(
      Provider<ResumeInvitationDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector; it does the same as the
   * constructor.
   */
  public static MembersInjector<ResumeInvitationDetailsActivity> create(
      Provider<ResumeInvitationDetailsPresenter> mPresenterProvider) {
    return new ResumeInvitationDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeInvitationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
