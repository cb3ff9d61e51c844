/*
 * Builds CustomPeopertyAddActivity's dependencies from CustomPeopertyAddModule together with the
 * bindings exported by AppComponent. The screen's view is bound through the builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.CustomPeopertyAddModule;
import com.garmenix.genie.mvp.contract.CustomPeopertyAddContract;
import com.garmenix.genie.mvp.ui.activity.CustomPeopertyAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CustomPeopertyAddModule.class, dependencies = AppComponent.class)
public interface CustomPeopertyAddComponent {
    void inject(CustomPeopertyAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed object injectable as CustomPeopertyAddContract.View. Both this and
         * appComponent are required, or Dagger's build() throws IllegalStateException.
         */
        @BindsInstance
        CustomPeopertyAddComponent.Builder view(CustomPeopertyAddContract.View view);

        CustomPeopertyAddComponent.Builder appComponent(AppComponent appComponent);

        CustomPeopertyAddComponent build();
    }
}
