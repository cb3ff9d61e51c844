/*
 * Supplies FriendsChooseActivity with its presenter by pulling one from the held Provider and
 * handing it to the base activity's presenter injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.FriendsChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsChooseActivity_MembersInjector implements MembersInjector<FriendsChooseActivity> {
  /**
   * Kept as a Provider so that a presenter is fetched only when injection happens.
   */
  private final Provider<FriendsChoosePresenter> mPresenterProvider;

  public FriendsChooseActivity_MembersInjector(
      Provider<FriendsChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; a static factory for callers that build injectors by method.
   */
  public static MembersInjector<FriendsChooseActivity> create(
      Provider<FriendsChoosePresenter> mPresenterProvider) {
    return new FriendsChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendsChooseActivity instance) {
    // Each call fetches a presenter from the provider and stores it through the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
