/*
 * Fills the mPresenter field of a ResumeDetailsActivity with a presenter taken from the Dagger
 * provider it was built with.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeDetailsActivity_MembersInjector
    implements MembersInjector<ResumeDetailsActivity> {
  /**
   * Kept so that each injectMembers call asks it for a presenter afresh.
   */
  private final Provider<ResumeDetailsPresenter> mPresenterProvider;

  public ResumeDetailsActivity_MembersInjector(
      Provider<ResumeDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeDetailsActivity> create(
      Provider<ResumeDetailsPresenter> mPresenterProvider) {
    return new ResumeDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeDetailsActivity instance) {
    // Takes one presenter from the provider on each call and stores it through the base activity's
    // injector, which sets the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
