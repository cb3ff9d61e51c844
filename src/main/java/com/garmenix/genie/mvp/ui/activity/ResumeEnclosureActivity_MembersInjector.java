/*
 * Dagger members injector for ResumeEnclosureActivity. Each injectMembers call takes a presenter
 * from the provider and stores it in the activity's mPresenter through the base activity injector;
 * the component's inject call triggers it.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeEnclosurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeEnclosureActivity_MembersInjector implements MembersInjector<ResumeEnclosureActivity> {
  private final Provider<ResumeEnclosurePresenter> mPresenterProvider;

  public ResumeEnclosureActivity_MembersInjector(
      Provider<ResumeEnclosurePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeEnclosureActivity> create(
      Provider<ResumeEnclosurePresenter> mPresenterProvider) {
    return new ResumeEnclosureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeEnclosureActivity instance) {
    // The presenter comes from the provider at injection time, not when this injector is
    // constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
