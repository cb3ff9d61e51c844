/*
 * Fills MineGenieActivity's mPresenter from the given Provider through
 * BaseActivity_MembersInjector, which sets the field declared on the base class.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineGeniePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineGenieActivity_MembersInjector implements MembersInjector<MineGenieActivity> {
  private final Provider<MineGeniePresenter> mPresenterProvider;

  public MineGenieActivity_MembersInjector(Provider<MineGeniePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineGenieActivity> create(
      Provider<MineGeniePresenter> mPresenterProvider) {
    return new MineGenieActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(MineGenieActivity instance) {
    // Each injectMembers call takes one presenter from the provider and hands it to the base-class
    // setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}

}
