/*
 * Dagger component for BusRouteDetailActivity, layering BusRouteDetailModule on top of
 * AppComponent. ActivityScope bindings are created once per built component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.BusRouteDetailModule;
import com.garmenix.genie.mvp.contract.BusRouteDetailContract;
import com.garmenix.genie.mvp.ui.activity.BusRouteDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BusRouteDetailModule.class, dependencies = AppComponent.class)
public interface BusRouteDetailComponent {
    void inject(BusRouteDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BusRouteDetailComponent.Builder view(BusRouteDetailContract.View view);

        /**
         * Only bindings that AppComponent declares as provision methods are visible here. Module
         * code cannot reach its other internals.
         */
        BusRouteDetailComponent.Builder appComponent(AppComponent appComponent);

        BusRouteDetailComponent build();
    }
}
