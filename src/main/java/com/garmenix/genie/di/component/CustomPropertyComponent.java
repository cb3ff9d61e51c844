/*
 * Dagger component for CustomPropertyActivity combining CustomPropertyModule with AppComponent.
 * Scoped bindings live as long as the built component instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.CustomPropertyModule;
import com.garmenix.genie.mvp.contract.CustomPropertyContract;
import com.garmenix.genie.mvp.ui.activity.CustomPropertyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CustomPropertyModule.class, dependencies = AppComponent.class)
public interface CustomPropertyComponent {
    void inject(CustomPropertyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds CustomPropertyContract.View to the caller's instance. build() refuses to run until
         * it and appComponent are provided.
         */
        @BindsInstance
        CustomPropertyComponent.Builder view(CustomPropertyContract.View view);

        CustomPropertyComponent.Builder appComponent(AppComponent appComponent);

        CustomPropertyComponent build();
    }
}
