/*
 * Dagger graph for LocationActivity, layering LocationModule over AppComponent. The builder binds
 * the view, and ActivityScope bindings live as long as the component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.LocationModule;
import com.garmenix.genie.mvp.contract.LocationContract;
import com.garmenix.genie.mvp.ui.activity.LocationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LocationModule.class, dependencies = AppComponent.class)
public interface LocationComponent {
    void inject(LocationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds LocationContract.View to the caller's instance. If unset, build() throws
         * IllegalStateException.
         */
        @BindsInstance
        LocationComponent.Builder view(LocationContract.View view);

        LocationComponent.Builder appComponent(AppComponent appComponent);

        LocationComponent build();
    }
}
