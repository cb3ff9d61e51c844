/*
 * Per-activity Dagger component for SettingMessageActivity; the View passed to the builder becomes
 * injectable as SettingMessageContract.View anywhere in this graph.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.SettingMessageModule;
import com.garmenix.genie.mvp.contract.SettingMessageContract;
import com.garmenix.genie.mvp.ui.activity.SettingMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingMessageModule.class, dependencies = AppComponent.class)
public interface SettingMessageComponent {
    void inject(SettingMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here fails at once, because the bound instance is not marked nullable.
         */
        @BindsInstance
        SettingMessageComponent.Builder view(SettingMessageContract.View view);

        SettingMessageComponent.Builder appComponent(AppComponent appComponent);

        SettingMessageComponent build();
    }
}
