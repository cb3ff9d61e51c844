/*
 * Dagger component for OrderMapActivity that injects the activity using OrderMapModule and the
 * objects AppComponent exposes. Both builder inputs must be set before building.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.OrderMapModule;
import com.garmenix.genie.mvp.contract.OrderMapContract;
import com.garmenix.genie.mvp.ui.activity.OrderMapActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderMapModule.class, dependencies = AppComponent.class)
public interface OrderMapComponent {
    void inject(OrderMapActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as OrderMapContract.View. Dagger throws on null, and
         * build() throws if it was never supplied.
         */
        @BindsInstance
        OrderMapComponent.Builder view(OrderMapContract.View view);

        OrderMapComponent.Builder appComponent(AppComponent appComponent);

        OrderMapComponent build();
    }
}
