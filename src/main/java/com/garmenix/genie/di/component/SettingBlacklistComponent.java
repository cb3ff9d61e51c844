/*
 * Dagger component that injects SettingBlacklistActivity from SettingBlacklistModule, the View
 * given to the builder, and whatever AppComponent exposes.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.SettingBlacklistModule;
import com.garmenix.genie.mvp.contract.SettingBlacklistContract;
import com.garmenix.genie.mvp.ui.activity.SettingBlacklistActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingBlacklistModule.class, dependencies = AppComponent.class)
public interface SettingBlacklistComponent {
    void inject(SettingBlacklistActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both setters need non-null values before build(), or Dagger's generated builder throws
         * instead of returning a component.
         */
        @BindsInstance
        SettingBlacklistComponent.Builder view(SettingBlacklistContract.View view);

        SettingBlacklistComponent.Builder appComponent(AppComponent appComponent);

        SettingBlacklistComponent build();
    }
}
