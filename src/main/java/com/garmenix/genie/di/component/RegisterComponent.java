/*
 * Dagger component for RegisterActivity that combines RegisterModule bindings with AppComponent's
 * exposed objects to set the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.RegisterModule;
import com.garmenix.genie.mvp.contract.RegisterContract;
import com.garmenix.genie.mvp.ui.activity.RegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in RegisterModule get one instance per built component, and a fresh component
 * gives fresh instances.
 */
@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RegisterComponent.Builder view(RegisterContract.View view);

        RegisterComponent.Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
