/*
 * Dagger wiring for ResumeEducationActivity: the Builder takes the view and AppComponent, build()
 * creates the component, and inject populates the activity from ResumeEducationModule and
 * AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeEducationModule;
import com.garmenix.genie.mvp.contract.ResumeEducationContract;
import com.garmenix.genie.mvp.ui.activity.ResumeEducationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any ResumeEducationModule binding with this scope is created once per built component.
 */
@ActivityScope
@Component(modules = ResumeEducationModule.class, dependencies = AppComponent.class)
public interface ResumeEducationComponent {
    void inject(ResumeEducationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ResumeEducationComponent.Builder view(ResumeEducationContract.View view);

        ResumeEducationComponent.Builder appComponent(AppComponent appComponent);

        ResumeEducationComponent build();
    }
}
