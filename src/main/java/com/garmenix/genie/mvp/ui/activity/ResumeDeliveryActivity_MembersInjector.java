/*
 * Fills the mPresenter field of a ResumeDeliveryActivity with a presenter taken from the Dagger
 * provider it was built with.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ResumeDeliveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeDeliveryActivity_MembersInjector
    implements MembersInjector<ResumeDeliveryActivity> {
  /**
   * Kept so that each injectMembers call asks it for a presenter afresh.
   */
  private final Provider<ResumeDeliveryPresenter> mPresenterProvider;

  public ResumeDeliveryActivity_MembersInjector(
      Provider<ResumeDeliveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeDeliveryActivity> create(
      Provider<ResumeDeliveryPresenter> mPresenterProvider) {
    return new ResumeDeliveryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeDeliveryActivity instance) {
    // Takes one presenter from the provider on each call and stores it through the base activity's
    // injector, which sets the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
