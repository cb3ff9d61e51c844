/*
 * Dagger component for ResumeEvaluateActivity that merges ResumeEvaluateModule bindings with
 * AppComponent's exposed objects into the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeEvaluateModule;
import com.garmenix.genie.mvp.contract.ResumeEvaluateContract;
import com.garmenix.genie.mvp.ui.activity.ResumeEvaluateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumeEvaluateModule.class, dependencies = AppComponent.class)
public interface ResumeEvaluateComponent {
    /**
     * Fields are written in place on the given activity, so call this before the activity reads
     * any injected member.
     */
    void inject(ResumeEvaluateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ResumeEvaluateComponent.Builder view(ResumeEvaluateContract.View view);

        ResumeEvaluateComponent.Builder appComponent(AppComponent appComponent);

        ResumeEvaluateComponent build();
    }
}
