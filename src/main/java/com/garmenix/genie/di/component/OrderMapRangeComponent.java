/*
 * Dagger wiring for OrderMapRangeActivity: the Builder receives the view and AppComponent, and the
 * built component's inject fills the activity from OrderMapRangeModule and AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.OrderMapRangeModule;
import com.garmenix.genie.mvp.contract.OrderMapRangeContract;
import com.garmenix.genie.mvp.ui.activity.OrderMapRangeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderMapRangeModule.class, dependencies = AppComponent.class)
public interface OrderMapRangeComponent {
    void inject(OrderMapRangeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OrderMapRangeComponent.Builder view(OrderMapRangeContract.View view);

        /**
         * Mandatory: build() throws if AppComponent was not given, because the component depends
         * on it and no module supplies it.
         */
        OrderMapRangeComponent.Builder appComponent(AppComponent appComponent);

        OrderMapRangeComponent build();
    }
}
