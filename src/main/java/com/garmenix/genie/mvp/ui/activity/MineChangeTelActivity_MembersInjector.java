/*
 * Fills MineChangeTelActivity's mPresenter from the given Provider by delegating to
 * BaseActivity_MembersInjector, which sets the field declared on the base class.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineChangeTelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineChangeTelActivity_MembersInjector implements MembersInjector<MineChangeTelActivity> {
  private final Provider<MineChangeTelPresenter> mPresenterProvider;

  public MineChangeTelActivity_MembersInjector(Provider<MineChangeTelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineChangeTelActivity> create(
      Provider<MineChangeTelPresenter> mPresenterProvider) {
    return new MineChangeTelActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(MineChangeTelActivity instance) {
    // Calls get once per injectMembers call; whether that yields a fresh presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}

}
