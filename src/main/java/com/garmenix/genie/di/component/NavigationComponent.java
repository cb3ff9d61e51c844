/*
 * Dagger component that injects NavigationActivity from NavigationModule and the objects
 * AppComponent exposes. It is created through the Builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.NavigationModule;
import com.garmenix.genie.mvp.contract.NavigationContract;
import com.garmenix.genie.mvp.ui.activity.NavigationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NavigationModule.class, dependencies = AppComponent.class)
public interface NavigationComponent {
    void inject(NavigationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes injectable as NavigationContract.View. Dagger rejects null,
         * and build() throws if this call or appComponent was left out.
         */
        @BindsInstance
        NavigationComponent.Builder view(NavigationContract.View view);

        NavigationComponent.Builder appComponent(AppComponent appComponent);

        NavigationComponent build();
    }
}
