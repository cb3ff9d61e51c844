/*
 * Injects a MessagePresenter into a MessageFragment for Dagger. Each injection takes an instance
 * from the provider and stores it into the fragment's mPresenter through the base fragment's
 * injector.
 */
package com.garmenix.genie.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garmenix.genie.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {

    private final Provider<MessagePresenter> mPresenterProvider;

    public MessageFragment_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> mPresenterProvider) {

        return new MessageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        // The fragment's initPresenter calls mPresenter, so this injection has to finish before
        // the fragment's lazy load runs.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
