/*
 * Wires BindActivity's dependencies from BindModule plus whatever AppComponent exports. The screen
 * supplies itself as BindContract.View through the builder before build() is called.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.BindModule;
import com.garmenix.genie.mvp.contract.BindContract;
import com.garmenix.genie.mvp.ui.activity.BindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindModule.class, dependencies = AppComponent.class)
public interface BindComponent {
    void inject(BindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BindComponent.Builder view(BindContract.View view);

        BindComponent.Builder appComponent(AppComponent appComponent);

        BindComponent build();
    }
}
