/*
 * Graph for CalculateRouteActivity: CalculateRouteModule provides screen objects, AppComponent
 * provides shared application services, and the builder binds the view before build().
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.CalculateRouteModule;
import com.garmenix.genie.mvp.contract.CalculateRouteContract;
import com.garmenix.genie.mvp.ui.activity.CalculateRouteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CalculateRouteModule.class, dependencies = AppComponent.class)
public interface CalculateRouteComponent {
    void inject(CalculateRouteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the passed view as CalculateRouteContract.View. Omitting it makes build() throw
         * IllegalStateException.
         */
        @BindsInstance
        CalculateRouteComponent.Builder view(CalculateRouteContract.View view);

        CalculateRouteComponent.Builder appComponent(AppComponent appComponent);

        CalculateRouteComponent build();
    }
}
