package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MineBasicInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the activity's presenter: each injection takes a presenter from the provider and
 * assigns it through the base activity's injector.
 */
public final class MineBasicInfoActivity_MembersInjector implements MembersInjector<MineBasicInfoActivity> {
  private final Provider<MineBasicInfoPresenter> mPresenterProvider;

  public MineBasicInfoActivity_MembersInjector(Provider<MineBasicInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineBasicInfoActivity> create(
      Provider<MineBasicInfoPresenter> mPresenterProvider) {
    return new MineBasicInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineBasicInfoActivity instance) {
    // A new get() call happens on each injection, so whether two injections share a presenter
    // depends on the provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
