/*
 * Dagger component that fills ResumeDeliveryActivity's injected fields from ResumeDeliveryModule
 * and the bindings AppComponent exposes. It is created through the Builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeDeliveryModule;
import com.garmenix.genie.mvp.contract.ResumeDeliveryContract;
import com.garmenix.genie.mvp.ui.activity.ResumeDeliveryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumeDeliveryModule.class, dependencies = AppComponent.class)
public interface ResumeDeliveryComponent {
    void inject(ResumeDeliveryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is what module providers receive as
         * ResumeDeliveryContract.View. A null argument is rejected, and build() fails if either
         * builder method was omitted.
         */
        @BindsInstance
        ResumeDeliveryComponent.Builder view(ResumeDeliveryContract.View view);

        ResumeDeliveryComponent.Builder appComponent(AppComponent appComponent);

        ResumeDeliveryComponent build();
    }
}
