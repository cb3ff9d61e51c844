/*
 * Dagger component for SettingFeedbackActivity: the builder takes the feedback screen's View and
 * the AppComponent, and inject() then populates the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.SettingFeedbackModule;
import com.garmenix.genie.mvp.contract.SettingFeedbackContract;
import com.garmenix.genie.mvp.ui.activity.SettingFeedbackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingFeedbackModule.class, dependencies = AppComponent.class)
public interface SettingFeedbackComponent {
    void inject(SettingFeedbackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingFeedbackComponent.Builder view(SettingFeedbackContract.View view);

        SettingFeedbackComponent.Builder appComponent(AppComponent appComponent);

        SettingFeedbackComponent build();
    }
}
