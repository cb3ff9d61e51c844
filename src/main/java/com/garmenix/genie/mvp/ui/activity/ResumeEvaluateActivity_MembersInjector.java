/*
 * Dagger members injector for ResumeEvaluateActivity. Each injectMembers call takes a presenter
 * from the provider and stores it in the activity's mPresenter through the base activity injector;
 * the component's inject call triggers it.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeEvaluateActivity_MembersInjector implements MembersInjector<ResumeEvaluateActivity> {
  private final Provider<ResumeEvaluatePresenter> mPresenterProvider;

  public ResumeEvaluateActivity_MembersInjector(
      Provider<ResumeEvaluatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeEvaluateActivity> create(
      Provider<ResumeEvaluatePresenter> mPresenterProvider) {
    return new ResumeEvaluateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeEvaluateActivity instance) {
    // The presenter comes from the provider at injection time, not when this injector is
    // constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
