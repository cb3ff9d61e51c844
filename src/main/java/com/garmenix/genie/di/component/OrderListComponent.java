/*
 * Dagger component that fills OrderListActivity's injected fields from OrderListModule plus
 * AppComponent's exposed bindings. It is built once per activity through the Builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.OrderListModule;
import com.garmenix.genie.mvp.contract.OrderListContract;
import com.garmenix.genie.mvp.ui.activity.OrderListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderListModule.class, dependencies = AppComponent.class)
public interface OrderListComponent {
    /**
     * Sets the fields in place on the given activity, so it must be called before those fields are
     * used.
     */
    void inject(OrderListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OrderListComponent.Builder view(OrderListContract.View view);

        OrderListComponent.Builder appComponent(AppComponent appComponent);

        OrderListComponent build();
    }
}
