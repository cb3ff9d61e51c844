/*
 * Dagger component that injects MapSalesActivity's fields from MapSalesModule and the objects
 * AppComponent exposes. It is created through the Builder below.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MapSalesModule;
import com.garmenix.genie.mvp.contract.MapSalesContract;
import com.garmenix.genie.mvp.ui.activity.MapSalesActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MapSalesModule.class, dependencies = AppComponent.class)
public interface MapSalesComponent {
    void inject(MapSalesActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable, for example into a presenter that
         * MapSalesModule constructs. A null argument is refused.
         */
        @BindsInstance
        MapSalesComponent.Builder view(MapSalesContract.View view);

        MapSalesComponent.Builder appComponent(AppComponent appComponent);

        MapSalesComponent build();
    }
}
