/*
 * Gives WebviewActivity its presenter. injectMembers takes one instance from the provider passed
 * to create or the constructor and hands it to the base activity's injectMPresenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.WebviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
  private final Provider<WebviewPresenter> mPresenterProvider;

  public WebviewActivity_MembersInjector(Provider<WebviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebviewActivity> create(
      Provider<WebviewPresenter> mPresenterProvider) {
    return new WebviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebviewActivity instance) {
    // Calls get once for each injection, so the activity receives whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
