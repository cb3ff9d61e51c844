/*
 * Dagger component for NearbyContactsActivity that merges NearbyContactsModule bindings with
 * AppComponent's exposed objects and writes them into the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.NearbyContactsModule;
import com.garmenix.genie.mvp.contract.NearbyContactsContract;
import com.garmenix.genie.mvp.ui.activity.NearbyContactsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any NearbyContactsModule binding carrying this scope is created once per component, so a new
 * component gives new instances.
 */
@ActivityScope
@Component(modules = NearbyContactsModule.class, dependencies = AppComponent.class)
public interface NearbyContactsComponent {
    void inject(NearbyContactsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NearbyContactsComponent.Builder view(NearbyContactsContract.View view);

        NearbyContactsComponent.Builder appComponent(AppComponent appComponent);

        NearbyContactsComponent build();
    }
}
