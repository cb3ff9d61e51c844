/*
 * Dagger members injector for MineMemberActivity: create wraps a presenter provider, and each
 * injectMembers call takes a presenter from that provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMemberActivity_MembersInjector implements MembersInjector<MineMemberActivity> {
  private final Provider<MineMemberPresenter> mPresenterProvider;

  public MineMemberActivity_MembersInjector(Provider<MineMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineMemberActivity> create(
      Provider<MineMemberPresenter> mPresenterProvider) {
    return new MineMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
