/*
 * Supplies a ResumeWorkActivity with its presenter. create wraps a Provider, and injectMembers
 * hands the provider's instance to the base activity's presenter field.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeWorkActivity_MembersInjector
    implements MembersInjector<ResumeWorkActivity> {
  private final Provider<ResumeWorkPresenter> mPresenterProvider;

  public ResumeWorkActivity_MembersInjector(Provider<ResumeWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeWorkActivity> create(
      Provider<ResumeWorkPresenter> mPresenterProvider) {
    return new ResumeWorkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeWorkActivity instance) {
    // get() is called on each injection, so the provider decides whether the presenter is shared
    // or new.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
