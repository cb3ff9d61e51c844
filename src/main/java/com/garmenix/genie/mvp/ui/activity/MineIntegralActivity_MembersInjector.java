/*
 * Injects a MineIntegralActivity by taking a presenter from the provider and storing it through
 * the base activity's injector, which fills its mPresenter field. Each injectMembers call asks the
 * provider again, so the provider's scope decides sharing.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineIntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineIntegralActivity_MembersInjector implements MembersInjector<MineIntegralActivity> {
  private final Provider<MineIntegralPresenter> mPresenterProvider;

  public MineIntegralActivity_MembersInjector(Provider<MineIntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineIntegralActivity> create(
      Provider<MineIntegralPresenter> mPresenterProvider) {
    return new MineIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineIntegralActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
