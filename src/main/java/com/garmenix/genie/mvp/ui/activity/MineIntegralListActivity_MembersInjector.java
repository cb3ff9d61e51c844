/*
 * Injects a MineIntegralListActivity by taking a presenter from the provider and storing it
 * through the base activity's injector, which fills its mPresenter field. Each injectMembers call
 * asks the provider again, so the provider's scope decides sharing.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineIntegralListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineIntegralListActivity_MembersInjector implements MembersInjector<MineIntegralListActivity> {
  private final Provider<MineIntegralListPresenter> mPresenterProvider;

  public MineIntegralListActivity_MembersInjector(
      Provider<MineIntegralListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineIntegralListActivity> create(
      Provider<MineIntegralListPresenter> mPresenterProvider) {
    return new MineIntegralListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineIntegralListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
