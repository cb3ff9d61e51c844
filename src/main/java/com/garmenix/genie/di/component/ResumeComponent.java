/*
 * Dagger wiring for ResumeActivity: supply the view and AppComponent to the Builder, build, then
 * inject to fill fields from ResumeModule and AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeModule;
import com.garmenix.genie.mvp.contract.ResumeContract;
import com.garmenix.genie.mvp.ui.activity.ResumeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumeModule.class, dependencies = AppComponent.class)
public interface ResumeComponent {
    void inject(ResumeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound as ResumeContract.View. Dagger refuses null, and build() throws
         * if this call was skipped.
         */
        @BindsInstance
        ResumeComponent.Builder view(ResumeContract.View view);

        ResumeComponent.Builder appComponent(AppComponent appComponent);

        ResumeComponent build();
    }
}
