/*
 * Supplies an AddContactsActivity with its presenter, drawn from the given provider and set
 * through the base activity's presenter injection.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.AddContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactsActivity_MembersInjector
    implements MembersInjector<AddContactsActivity> {
  private final Provider<AddContactsPresenter> mPresenterProvider;

  public AddContactsActivity_MembersInjector(Provider<AddContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the result typed as MembersInjector.
   */
  public static MembersInjector<AddContactsActivity> create(
      Provider<AddContactsPresenter> mPresenterProvider) {
    return new AddContactsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddContactsActivity instance) {
    // The provider is called once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
