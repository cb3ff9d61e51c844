/*
 * Dagger graph for FindListActivity: FindListModule provides screen objects and AppComponent the
 * application-wide ones. Scoped instances are held for the component's lifetime.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.FindListModule;
import com.garmenix.genie.mvp.contract.FindListContract;
import com.garmenix.genie.mvp.ui.activity.FindListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindListModule.class, dependencies = AppComponent.class)
public interface FindListComponent {
    void inject(FindListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as FindListContract.View for module providers. It is required
         * for build() to succeed.
         */
        @BindsInstance
        FindListComponent.Builder view(FindListContract.View view);

        FindListComponent.Builder appComponent(AppComponent appComponent);

        FindListComponent build();
    }
}
