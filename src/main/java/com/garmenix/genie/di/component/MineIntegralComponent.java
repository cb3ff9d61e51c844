/*
 * Dagger component for MineIntegralActivity that merges MineIntegralModule bindings with those
 * exposed by AppComponent and writes them into the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineIntegralModule;
import com.garmenix.genie.mvp.contract.MineIntegralContract;
import com.garmenix.genie.mvp.ui.activity.MineIntegralActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in MineIntegralModule live as long as this component instance, one instance per
 * built component.
 */
@ActivityScope
@Component(modules = MineIntegralModule.class, dependencies = AppComponent.class)
public interface MineIntegralComponent {
    void inject(MineIntegralActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineIntegralComponent.Builder view(MineIntegralContract.View view);

        MineIntegralComponent.Builder appComponent(AppComponent appComponent);

        MineIntegralComponent build();
    }
}
