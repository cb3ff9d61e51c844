/*
 * Graph for FindAddActivity, with FindAddModule supplying screen bindings and AppComponent
 * supplying shared ones. ActivityScope caching is per built component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.FindAddModule;
import com.garmenix.genie.mvp.contract.FindAddContract;
import com.garmenix.genie.mvp.ui.activity.FindAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindAddModule.class, dependencies = AppComponent.class)
public interface FindAddComponent {
    /**
     * Injects the activity's fields. This must run on a component whose builder had view and
     * appComponent set.
     */
    void inject(FindAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here resolves wherever FindAddContract.View is requested in this graph.
         */
        @BindsInstance
        FindAddComponent.Builder view(FindAddContract.View view);

        FindAddComponent.Builder appComponent(AppComponent appComponent);

        FindAddComponent build();
    }
}
