/*
 * Supplies a ScanQrCodeActivity with its presenter. create wraps a Provider, and injectMembers
 * passes the provider's instance to the base activity's presenter field.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ScanQrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQrCodeActivity_MembersInjector
    implements MembersInjector<ScanQrCodeActivity> {
  private final Provider<ScanQrCodePresenter> mPresenterProvider;

  public ScanQrCodeActivity_MembersInjector(Provider<ScanQrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanQrCodeActivity> create(
      Provider<ScanQrCodePresenter> mPresenterProvider) {
    return new ScanQrCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanQrCodeActivity instance) {
    // get() is called on each injection, so the provider decides whether the presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
