/*
 * Dagger graph for MapAddorcorrectStoreActivity, merging MapAddorcorrectStoreModule with
 * AppComponent's exported bindings. The screen's view comes through the builder, and ActivityScope
 * objects are held for each built component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MapAddorcorrectStoreModule;
import com.garmenix.genie.mvp.contract.MapAddorcorrectStoreContract;
import com.garmenix.genie.mvp.ui.activity.MapAddorcorrectStoreActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MapAddorcorrectStoreModule.class, dependencies = AppComponent.class)
public interface MapAddorcorrectStoreComponent {
    void inject(MapAddorcorrectStoreActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MapAddorcorrectStoreContract.View to the given instance for use by module
         * providers. If it is missing, build() throws IllegalStateException.
         */
        @BindsInstance
        MapAddorcorrectStoreComponent.Builder view(MapAddorcorrectStoreContract.View view);

        MapAddorcorrectStoreComponent.Builder appComponent(AppComponent appComponent);

        MapAddorcorrectStoreComponent build();
    }
}
