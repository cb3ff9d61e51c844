/*
 * Component wiring FindLifeActivity from FindLifeModule and AppComponent's exported bindings. The
 * view enters through the builder, and ActivityScope objects are cached per instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.FindLifeModule;
import com.garmenix.genie.mvp.contract.FindLifeContract;
import com.garmenix.genie.mvp.ui.activity.FindLifeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindLifeModule.class, dependencies = AppComponent.class)
public interface FindLifeComponent {
    void inject(FindLifeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes FindLifeContract.View resolvable to this exact instance. build() throws
         * IllegalStateException if it is omitted.
         */
        @BindsInstance
        FindLifeComponent.Builder view(FindLifeContract.View view);

        FindLifeComponent.Builder appComponent(AppComponent appComponent);

        FindLifeComponent build();
    }
}
