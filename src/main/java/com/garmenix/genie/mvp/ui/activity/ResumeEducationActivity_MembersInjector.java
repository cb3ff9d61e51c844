/*
 * Dagger members injector for ResumeEducationActivity. Each injectMembers call takes a presenter
 * from the provider and stores it in the activity's mPresenter through the base activity injector;
 * the component's inject call is what triggers it.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeEducationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeEducationActivity_MembersInjector implements MembersInjector<ResumeEducationActivity> {
  private final Provider<ResumeEducationPresenter> mPresenterProvider;

  public ResumeEducationActivity_MembersInjector(
      Provider<ResumeEducationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeEducationActivity> create(
      Provider<ResumeEducationPresenter> mPresenterProvider) {
    return new ResumeEducationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeEducationActivity instance) {
    // The presenter comes from the provider at injection time, not when this injector is
    // constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
