/*
 * Dagger component that injects SplashActivity, taking the splash View through the builder and
 * app-wide objects from AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.SplashModule;
import com.garmenix.genie.mvp.contract.SplashContract;
import com.garmenix.genie.mvp.ui.activity.SplashActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SplashComponent.Builder view(SplashContract.View view);

        SplashComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new component, and scoped objects are not shared between two built
         * components.
         */
        SplashComponent build();
    }
}
