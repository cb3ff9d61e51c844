/*
 * Supplies a MapNearbyActivity with its presenter. create wraps a presenter provider, and
 * injectMembers asks that provider for an instance and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.garmenix.genie.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garmenix.genie.mvp.presenter.MapNearbyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapNearbyActivity_MembersInjector implements MembersInjector<MapNearbyActivity> {
    private final Provider<MapNearbyPresenter> mPresenterProvider;

    public MapNearbyActivity_MembersInjector(Provider<MapNearbyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MapNearbyActivity> create(Provider<MapNearbyPresenter> mPresenterProvider) {
        return new MapNearbyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MapNearbyActivity instance) {
        // The provider is queried on each call, so each injection gets whatever instance the
        // provider returns at that moment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
