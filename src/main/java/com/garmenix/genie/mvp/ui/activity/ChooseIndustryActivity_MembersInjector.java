/*
 * Injects a presenter into a choose-industry activity: each injectMembers call takes a value from
 * the provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ChooseIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseIndustryActivity_MembersInjector implements MembersInjector<ChooseIndustryActivity> {
  private final Provider<ChooseIndustryPresenter> mPresenterProvider;

  public ChooseIndustryActivity_MembersInjector(Provider<ChooseIndustryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseIndustryActivity> create(Provider<ChooseIndustryPresenter> mPresenterProvider) {
    return new ChooseIndustryActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * get() runs on every injection, so whether activities share a presenter depends on how the
   * provider is scoped.
   */
  @Override
  public void injectMembers(ChooseIndustryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
