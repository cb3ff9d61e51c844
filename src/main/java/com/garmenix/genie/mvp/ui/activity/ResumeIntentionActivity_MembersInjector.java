/*
 * Dagger members injector for ResumeIntentionActivity. Each injectMembers call takes a presenter
 * from the provider and stores it in the activity's mPresenter through the base activity's
 * injector helper.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeIntentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeIntentionActivity_MembersInjector implements MembersInjector<ResumeIntentionActivity> {
  /**
   * Supplies the presenter. A new get() happens on every injection.
   */
  private final Provider<ResumeIntentionPresenter> mPresenterProvider;

  public ResumeIntentionActivity_MembersInjector(
      Provider<ResumeIntentionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<ResumeIntentionActivity> create(
      Provider<ResumeIntentionPresenter> mPresenterProvider) {
    return new ResumeIntentionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeIntentionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
