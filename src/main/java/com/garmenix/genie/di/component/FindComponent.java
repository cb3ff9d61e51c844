/*
 * Dagger graph injected into FindFragment, built from FindModule and the AppComponent dependency
 * under ActivityScope, with the fragment's view bound by the builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.FindModule;
import com.garmenix.genie.mvp.contract.FindContract;
import com.garmenix.genie.mvp.ui.fragment.FindFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindModule.class, dependencies = AppComponent.class)
public interface FindComponent {
    void inject(FindFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds FindContract.View to the given instance. Leaving it unset makes build() throw.
         */
        @BindsInstance
        FindComponent.Builder view(FindContract.View view);

        FindComponent.Builder appComponent(AppComponent appComponent);

        FindComponent build();
    }
}
