/*
 * Component wiring MapNearbyActivity from MapNearbyModule and the AppComponent dependency. The
 * view is bound through the builder, and ActivityScope objects live as long as the component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MapNearbyModule;
import com.garmenix.genie.mvp.contract.MapNearbyContract;
import com.garmenix.genie.mvp.ui.activity.MapNearbyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MapNearbyModule.class, dependencies = AppComponent.class)
public interface MapNearbyComponent {
    void inject(MapNearbyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MapNearbyContract.View to this instance. Without it, build() throws instead of
         * returning a component.
         */
        @BindsInstance
        MapNearbyComponent.Builder view(MapNearbyContract.View view);

        MapNearbyComponent.Builder appComponent(AppComponent appComponent);

        MapNearbyComponent build();
    }
}
