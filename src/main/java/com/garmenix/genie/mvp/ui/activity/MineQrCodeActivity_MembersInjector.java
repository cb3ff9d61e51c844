/*
 * Dagger members injector for MineQrCodeActivity; it takes a presenter from its provider and
 * stores it through the base activity's injector.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineQrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineQrCodeActivity_MembersInjector implements MembersInjector<MineQrCodeActivity> {
  private final Provider<MineQrCodePresenter> mPresenterProvider;

  public MineQrCodeActivity_MembersInjector(Provider<MineQrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineQrCodeActivity> create(
      Provider<MineQrCodePresenter> mPresenterProvider) {
    return new MineQrCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineQrCodeActivity instance) {
    // A presenter is fetched from the provider on each injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
