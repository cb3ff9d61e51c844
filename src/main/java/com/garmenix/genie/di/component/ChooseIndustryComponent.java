/*
 * Dagger component serving ChooseIndustryActivity, built from ChooseIndustryModule and the
 * AppComponent dependency. The screen passes its own view to the builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ChooseIndustryModule;
import com.garmenix.genie.mvp.contract.ChooseIndustryContract;
import com.garmenix.genie.mvp.ui.activity.ChooseIndustryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChooseIndustryModule.class, dependencies = AppComponent.class)
public interface ChooseIndustryComponent {
    void inject(ChooseIndustryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view can be injected anywhere in this graph as ChooseIndustryContract.View. It
         * is the same instance passed here, not a new one.
         */
        @BindsInstance
        ChooseIndustryComponent.Builder view(ChooseIndustryContract.View view);

        ChooseIndustryComponent.Builder appComponent(AppComponent appComponent);

        ChooseIndustryComponent build();
    }
}
