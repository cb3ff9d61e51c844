/*
 * Dagger members injector for any BaseStatisticsActivity, whatever its presenter type. Each
 * injectMembers call takes one presenter from the provider. That presenter is then handed to the
 * shared base-activity injector, which stores it in mPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStatisticsActivity_MembersInjector<T extends IPresenter> implements MembersInjector<BaseStatisticsActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseStatisticsActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<BaseStatisticsActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseStatisticsActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseStatisticsActivity<T> instance) {
    // Delegates to the base injector because mPresenter is declared on the base activity, not on
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
