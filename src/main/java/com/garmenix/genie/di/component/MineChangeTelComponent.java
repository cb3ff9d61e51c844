/*
 * Dagger component for MineChangeTelActivity that combines MineChangeTelModule bindings with
 * AppComponent's exposed objects to fill the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineChangeTelModule;
import com.garmenix.genie.mvp.contract.MineChangeTelContract;
import com.garmenix.genie.mvp.ui.activity.MineChangeTelActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any MineChangeTelModule binding with this scope is created once per component, so a fresh
 * component yields fresh instances.
 */
@ActivityScope
@Component(modules = MineChangeTelModule.class, dependencies = AppComponent.class)
public interface MineChangeTelComponent {
    void inject(MineChangeTelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineChangeTelComponent.Builder view(MineChangeTelContract.View view);

        MineChangeTelComponent.Builder appComponent(AppComponent appComponent);

        MineChangeTelComponent build();
    }
}
