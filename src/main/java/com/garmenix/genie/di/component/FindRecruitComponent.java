/*
 * Object graph for FindRecruitActivity, merging FindRecruitModule with AppComponent's bindings.
 * Each built instance holds its own ActivityScope objects.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.FindRecruitModule;
import com.garmenix.genie.mvp.contract.FindRecruitContract;
import com.garmenix.genie.mvp.ui.activity.FindRecruitActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindRecruitModule.class, dependencies = AppComponent.class)
public interface FindRecruitComponent {
    void inject(FindRecruitActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes this view as FindRecruitContract.View within the graph. Without it, Dagger's
         * build() throws instead of returning a component.
         */
        @BindsInstance
        FindRecruitComponent.Builder view(FindRecruitContract.View view);

        FindRecruitComponent.Builder appComponent(AppComponent appComponent);

        FindRecruitComponent build();
    }
}
