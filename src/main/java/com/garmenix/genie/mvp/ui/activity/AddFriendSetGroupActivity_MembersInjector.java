/*
 * Dagger members injector for AddFriendSetGroupActivity. It holds a presenter provider, and on
 * injectMembers it asks the provider for a presenter. The base activity's injector then stores
 * that presenter in the inherited mPresenter field.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.AddFriendSetGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendSetGroupActivity_MembersInjector implements MembersInjector<AddFriendSetGroupActivity> {
  private final Provider<AddFriendSetGroupPresenter> mPresenterProvider;

  public AddFriendSetGroupActivity_MembersInjector(
      Provider<AddFriendSetGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFriendSetGroupActivity> create(
      Provider<AddFriendSetGroupPresenter> mPresenterProvider) {
    return new AddFriendSetGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFriendSetGroupActivity instance) {
    // One provider call per injection; whether that yields a new or a shared presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
