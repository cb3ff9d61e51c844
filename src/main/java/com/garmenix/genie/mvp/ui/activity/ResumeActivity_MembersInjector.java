/*
 * Supplies a ResumeActivity with its presenter: injectMembers takes a value from the provider and
 * passes it to BaseActivity_MembersInjector.injectMPresenter, and create is a static factory
 * equivalent to the constructor.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeActivity_MembersInjector implements MembersInjector<ResumeActivity> {
  private final Provider<ResumePresenter> mPresenterProvider;

  public ResumeActivity_MembersInjector(Provider<ResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeActivity> create(
      Provider<ResumePresenter> mPresenterProvider) {
    return new ResumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeActivity instance) {
    // The provider is asked on every call, so each injection gets whatever it returns at that
    // moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
