/*
 * Supplies a CreateGroupChatActivity with its presenter. Each injectMembers call asks the stored
 * provider for a presenter and hands it, together with the activity, to the base activity's
 * presenter injection.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.CreateGroupChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupChatActivity_MembersInjector implements MembersInjector<CreateGroupChatActivity> {
  private final Provider<CreateGroupChatPresenter> mPresenterProvider;

  public CreateGroupChatActivity_MembersInjector(Provider<CreateGroupChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateGroupChatActivity> create(
      Provider<CreateGroupChatPresenter> mPresenterProvider) {
    return new CreateGroupChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupChatActivity instance) {
    // The provider is queried anew on each injection, so instance reuse depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
