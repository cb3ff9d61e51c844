/*
 * Dagger members injector for any BaseTitleBarActivity, whatever its presenter type. Each
 * injectMembers call takes one presenter from the provider. The base-activity injector then stores
 * that presenter in the inherited mPresenter field.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTitleBarActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseTitleBarActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseTitleBarActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseTitleBarActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseTitleBarActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseTitleBarActivity<T> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
