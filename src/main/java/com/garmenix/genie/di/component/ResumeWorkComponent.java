/*
 * Dagger wiring for ResumeWorkActivity: the Builder takes the view and AppComponent, and the built
 * component's inject fills the activity from ResumeWorkModule and AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeWorkModule;
import com.garmenix.genie.mvp.contract.ResumeWorkContract;
import com.garmenix.genie.mvp.ui.activity.ResumeWorkActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in ResumeWorkModule with this scope get one instance per built component.
 */
@ActivityScope
@Component(modules = ResumeWorkModule.class, dependencies = AppComponent.class)
public interface ResumeWorkComponent {
    void inject(ResumeWorkActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ResumeWorkComponent.Builder view(ResumeWorkContract.View view);

        ResumeWorkComponent.Builder appComponent(AppComponent appComponent);

        ResumeWorkComponent build();
    }
}
