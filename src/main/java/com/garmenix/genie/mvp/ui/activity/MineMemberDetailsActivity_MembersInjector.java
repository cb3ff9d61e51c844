/*
 * Supplies the Dagger members injector for MineMemberDetailsActivity, which injects only the
 * presenter. create wraps a presenter provider, and injectMembers fetches a presenter from it and
 * passes it to the base activity's injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineMemberDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMemberDetailsActivity_MembersInjector
    implements MembersInjector<MineMemberDetailsActivity> {
  /**
   * The source of presenters; whether each call returns a fresh instance depends on the provider's
   * binding.
   */
  private final Provider<MineMemberDetailsPresenter> mPresenterProvider;

  public MineMemberDetailsActivity_MembersInjector(
      Provider<MineMemberDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MineMemberDetailsActivity> create(
      Provider<MineMemberDetailsPresenter> mPresenterProvider) {
    return new MineMemberDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineMemberDetailsActivity instance) {
    // Delegates to BaseActivity_MembersInjector, because the mPresenter field lives in the base
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
