/*
 * Gives a HomeFragment its HomePresenter during Dagger member injection. The presenter is read
 * from the provider and stored through the base fragment's injector into mPresenter.
 */
package com.garmenix.genie.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garmenix.genie.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {

    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is consulted on every injection, and its scope decides whether the same
    // presenter instance comes back.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
