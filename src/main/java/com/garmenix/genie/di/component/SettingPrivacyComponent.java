/*
 * Creates the Dagger graph for SettingPrivacyActivity: SettingPrivacyModule supplies contract
 * bindings, AppComponent supplies app-level objects, and the builder supplies the View.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.SettingPrivacyModule;
import com.garmenix.genie.mvp.contract.SettingPrivacyContract;
import com.garmenix.genie.mvp.ui.activity.SettingPrivacyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingPrivacyModule.class, dependencies = AppComponent.class)
public interface SettingPrivacyComponent {
    /**
     * Only members declared on SettingPrivacyActivity and its supertypes are injected; members a
     * subclass adds are skipped.
     */
    void inject(SettingPrivacyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingPrivacyComponent.Builder view(SettingPrivacyContract.View view);

        SettingPrivacyComponent.Builder appComponent(AppComponent appComponent);

        SettingPrivacyComponent build();
    }
}
