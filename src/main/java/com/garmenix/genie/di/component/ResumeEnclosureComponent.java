/*
 * Dagger component that injects ResumeEnclosureActivity from ResumeEnclosureModule plus whatever
 * AppComponent exposes. Set both builder inputs before calling build.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeEnclosureModule;
import com.garmenix.genie.mvp.contract.ResumeEnclosureContract;
import com.garmenix.genie.mvp.ui.activity.ResumeEnclosureActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumeEnclosureModule.class, dependencies = AppComponent.class)
public interface ResumeEnclosureComponent {
    void inject(ResumeEnclosureActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here becomes injectable as ResumeEnclosureContract.View. Dagger throws on
         * null, and build() throws if the view was never supplied.
         */
        @BindsInstance
        ResumeEnclosureComponent.Builder view(ResumeEnclosureContract.View view);

        ResumeEnclosureComponent.Builder appComponent(AppComponent appComponent);

        ResumeEnclosureComponent build();
    }
}
