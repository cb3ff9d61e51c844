/*
 * Dagger wiring for MapPropertyActivity: the Builder takes the view and AppComponent, build()
 * creates the graph, and inject writes MapPropertyModule and AppComponent bindings into the
 * activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MapPropertyModule;
import com.garmenix.genie.mvp.contract.MapPropertyContract;
import com.garmenix.genie.mvp.ui.activity.MapPropertyActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in MapPropertyModule marked with this scope get one instance per built component.
 */
@ActivityScope
@Component(modules = MapPropertyModule.class, dependencies = AppComponent.class)
public interface MapPropertyComponent {
    void inject(MapPropertyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MapPropertyComponent.Builder view(MapPropertyContract.View view);

        MapPropertyComponent.Builder appComponent(AppComponent appComponent);

        MapPropertyComponent build();
    }
}
