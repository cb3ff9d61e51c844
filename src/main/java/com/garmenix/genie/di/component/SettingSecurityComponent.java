/*
 * Dagger component that gives SettingSecurityActivity its dependencies; it is built from the View
 * instance and AppComponent, then applied with inject().
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.SettingSecurityModule;
import com.garmenix.genie.mvp.contract.SettingSecurityContract;
import com.garmenix.genie.mvp.ui.activity.SettingSecurityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are cached inside this component instance, so their lifetime follows whoever
 * holds the component.
 */
@ActivityScope
@Component(modules = SettingSecurityModule.class, dependencies = AppComponent.class)
public interface SettingSecurityComponent {
    void inject(SettingSecurityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingSecurityComponent.Builder view(SettingSecurityContract.View view);

        SettingSecurityComponent.Builder appComponent(AppComponent appComponent);

        SettingSecurityComponent build();
    }
}
