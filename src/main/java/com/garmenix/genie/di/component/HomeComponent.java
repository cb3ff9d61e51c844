/*
 * Dagger graph for HomeFragment, built from HomeModule and AppComponent under FragmentScope.
 * FragmentScope-annotated bindings are therefore created once per built component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.garmenix.genie.di.module.HomeModule;
import com.garmenix.genie.mvp.contract.HomeContract;
import com.garmenix.genie.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds HomeContract.View to the given instance. build() throws if it is missing.
         */
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
