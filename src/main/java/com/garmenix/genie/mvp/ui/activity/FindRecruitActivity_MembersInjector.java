/*
 * Supplies FindRecruitActivity with its presenter. Each injectMembers call takes one presenter
 * from the stored Provider and writes it into the activity's mPresenter through the base activity
 * injector; create is a static factory for the injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.FindRecruitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecruitActivity_MembersInjector
    implements MembersInjector<FindRecruitActivity> {
  private final Provider<FindRecruitPresenter> mPresenterProvider;

  public FindRecruitActivity_MembersInjector(Provider<FindRecruitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindRecruitActivity> create(
      Provider<FindRecruitPresenter> mPresenterProvider) {
    return new FindRecruitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindRecruitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
