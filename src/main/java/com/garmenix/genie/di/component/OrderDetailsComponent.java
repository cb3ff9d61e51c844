/*
 * Dagger wiring for OrderDetailsActivity: supply the view and AppComponent to the Builder, call
 * build(), then inject to fill the activity from OrderDetailsModule and AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.OrderDetailsModule;
import com.garmenix.genie.mvp.contract.OrderDetailsContract;
import com.garmenix.genie.mvp.ui.activity.OrderDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailsModule.class, dependencies = AppComponent.class)
public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance is bound as OrderDetailsContract.View for module providers. A null
         * argument is refused, and build() fails without it.
         */
        @BindsInstance
        OrderDetailsComponent.Builder view(OrderDetailsContract.View view);

        OrderDetailsComponent.Builder appComponent(AppComponent appComponent);

        OrderDetailsComponent build();
    }
}
