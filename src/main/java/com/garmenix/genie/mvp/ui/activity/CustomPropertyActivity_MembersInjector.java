/*
 * Gives a CustomPropertyActivity its presenter: injectMembers takes one from the provider and
 * passes it to the base activity's injector, which stores it as mPresenter. create is a static
 * shortcut for the constructor, and the provider is asked again on each injection.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.CustomPropertyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPropertyActivity_MembersInjector implements MembersInjector<CustomPropertyActivity> {
  private final Provider<CustomPropertyPresenter> mPresenterProvider;

  public CustomPropertyActivity_MembersInjector(Provider<CustomPropertyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomPropertyActivity> create(Provider<CustomPropertyPresenter> mPresenterProvider) {
    return new CustomPropertyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomPropertyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
