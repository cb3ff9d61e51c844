/*
 * Object graph for CommonEditActivity, joining CommonEditModule's bindings to AppComponent's
 * exported ones. Objects marked ActivityScope are shared within one built component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.CommonEditModule;
import com.garmenix.genie.mvp.contract.CommonEditContract;
import com.garmenix.genie.mvp.ui.activity.CommonEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommonEditModule.class, dependencies = AppComponent.class)
public interface CommonEditComponent {
    /**
     * Injects the activity's fields. Calling this on an unbuilt graph is impossible, since only
     * build() returns a component.
     */
    void inject(CommonEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes CommonEditContract.View available to module providers. Like appComponent, it must
         * be set before build() succeeds.
         */
        @BindsInstance
        CommonEditComponent.Builder view(CommonEditContract.View view);

        CommonEditComponent.Builder appComponent(AppComponent appComponent);

        CommonEditComponent build();
    }
}
