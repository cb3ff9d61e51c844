/*
 * Injects a MineGroupListActivity by taking a presenter from the provider and storing it through
 * the base activity's injector, which fills its mPresenter field. Each injectMembers call asks the
 * provider again, so the provider's scope decides whether instances are shared.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineGroupListActivity_MembersInjector implements MembersInjector<MineGroupListActivity> {
  private final Provider<MineGroupListPresenter> mPresenterProvider;

  public MineGroupListActivity_MembersInjector(Provider<MineGroupListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineGroupListActivity> create(
      Provider<MineGroupListPresenter> mPresenterProvider) {
    return new MineGroupListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineGroupListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
