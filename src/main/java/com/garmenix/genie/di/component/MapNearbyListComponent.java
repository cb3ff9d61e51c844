/*
 * Dagger component that sets the injected fields of MapNearbyListActivity, drawing on
 * MapNearbyListModule and on what AppComponent exposes. Build one through the Builder, then call
 * inject.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MapNearbyListModule;
import com.garmenix.genie.mvp.contract.MapNearbyListContract;
import com.garmenix.genie.mvp.ui.activity.MapNearbyListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MapNearbyListModule.class, dependencies = AppComponent.class)
public interface MapNearbyListComponent {
    void inject(MapNearbyListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null view here, and build() throws if view or appComponent was never
         * set.
         */
        @BindsInstance
        MapNearbyListComponent.Builder view(MapNearbyListContract.View view);

        MapNearbyListComponent.Builder appComponent(AppComponent appComponent);

        MapNearbyListComponent build();
    }
}
