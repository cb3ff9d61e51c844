/*
 * Dagger component for ResumeDetailsActivity that injects the activity using ResumeDetailsModule
 * plus AppComponent's exposed objects. Build it once per activity.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeDetailsModule;
import com.garmenix.genie.mvp.contract.ResumeDetailsContract;
import com.garmenix.genie.mvp.ui.activity.ResumeDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumeDetailsModule.class, dependencies = AppComponent.class)
public interface ResumeDetailsComponent {
    void inject(ResumeDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ResumeDetailsComponent.Builder view(ResumeDetailsContract.View view);

        /**
         * Required: build() throws without it, since AppComponent is a component dependency and
         * cannot come from ResumeDetailsModule.
         */
        ResumeDetailsComponent.Builder appComponent(AppComponent appComponent);

        ResumeDetailsComponent build();
    }
}
