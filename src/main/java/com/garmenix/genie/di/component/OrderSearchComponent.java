/*
 * Dagger component that injects OrderSearchActivity from OrderSearchModule plus whatever
 * AppComponent exposes. Create it through the Builder, then call inject.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.OrderSearchModule;
import com.garmenix.genie.mvp.contract.OrderSearchContract;
import com.garmenix.genie.mvp.ui.activity.OrderSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderSearchModule.class, dependencies = AppComponent.class)
public interface OrderSearchComponent {
    void inject(OrderSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view can be injected as OrderSearchContract.View. Null is rejected, and
         * build() fails if the view or appComponent is missing.
         */
        @BindsInstance
        OrderSearchComponent.Builder view(OrderSearchContract.View view);

        OrderSearchComponent.Builder appComponent(AppComponent appComponent);

        OrderSearchComponent build();
    }
}
