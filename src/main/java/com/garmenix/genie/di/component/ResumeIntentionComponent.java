/*
 * Dagger wiring for ResumeIntentionActivity: supply the view and AppComponent, call build(), then
 * inject to fill fields from ResumeIntentionModule and AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeIntentionModule;
import com.garmenix.genie.mvp.contract.ResumeIntentionContract;
import com.garmenix.genie.mvp.ui.activity.ResumeIntentionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumeIntentionModule.class, dependencies = AppComponent.class)
public interface ResumeIntentionComponent {
    void inject(ResumeIntentionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound as ResumeIntentionContract.View for module providers. Null is
         * refused, and build() fails if this or appComponent is missing.
         */
        @BindsInstance
        ResumeIntentionComponent.Builder view(ResumeIntentionContract.View view);

        ResumeIntentionComponent.Builder appComponent(AppComponent appComponent);

        ResumeIntentionComponent build();
    }
}
