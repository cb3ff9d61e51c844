/*
 * Supplies a ContactsSearchActivity with its presenter. The injector holds a presenter provider,
 * and each injectMembers call takes one presenter from it and passes it, with the activity, to the
 * base activity's presenter injection.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.ContactsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsSearchActivity_MembersInjector implements MembersInjector<ContactsSearchActivity> {
  private final Provider<ContactsSearchPresenter> mPresenterProvider;

  public ContactsSearchActivity_MembersInjector(Provider<ContactsSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsSearchActivity> create(Provider<ContactsSearchPresenter> mPresenterProvider) {
      return new ContactsSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsSearchActivity instance) {
    // get() runs on every injection, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
