/*
 * Dagger members injector for any BaseWebviewActivity, whatever its presenter type. It takes one
 * presenter from the provider per injectMembers call. The base-activity injector then writes that
 * presenter into mPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebviewActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseWebviewActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseWebviewActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseWebviewActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseWebviewActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseWebviewActivity<T> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
