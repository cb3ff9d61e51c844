/*
 * Supplies a FindFragment with its FindPresenter when Dagger injects members. The presenter is
 * taken from the provider and set through the base fragment's injector.
 */
package com.garmenix.genie.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garmenix.genie.mvp.presenter.FindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {

    private final Provider<FindPresenter> mPresenterProvider;

    public FindFragment_MembersInjector(Provider<FindPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FindFragment> create(Provider<FindPresenter> mPresenterProvider) {

        return new FindFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FindFragment instance) {
        // Each call asks the provider anew, so whether the presenter is shared depends on how the
        // provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
