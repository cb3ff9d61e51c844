/*
 * Wires SettingHelpActivity into Dagger, combining SettingHelpModule with the provision methods
 * AppComponent exposes and the View bound through the builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.SettingHelpModule;
import com.garmenix.genie.mvp.contract.SettingHelpContract;
import com.garmenix.genie.mvp.ui.activity.SettingHelpActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingHelpModule.class, dependencies = AppComponent.class)
public interface SettingHelpComponent {
    void inject(SettingHelpActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingHelpComponent.Builder view(SettingHelpContract.View view);

        /**
         * This is a required dependency: build() fails with IllegalStateException if this setter
         * was never called.
         */
        SettingHelpComponent.Builder appComponent(AppComponent appComponent);

        SettingHelpComponent build();
    }
}
