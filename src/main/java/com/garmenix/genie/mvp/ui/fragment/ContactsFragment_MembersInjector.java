/*
 * Injects ContactsFragment's presenter field by delegating to the base fragment's injector with a
 * value taken from the provider.
 */
package com.garmenix.genie.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garmenix.genie.mvp.presenter.ContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsPresenter> mPresenterProvider;

  public ContactsFragment_MembersInjector(Provider<ContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsFragment> create(Provider<ContactsPresenter> mPresenterProvider) {
    return new ContactsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Takes a value from the provider on every call; whether that is a new presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
