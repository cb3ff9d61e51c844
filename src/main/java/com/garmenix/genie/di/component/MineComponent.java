/*
 * Dagger component that fills MineFragment's injected fields from MineModule and AppComponent. It
 * uses the activity scope even though it injects a fragment.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineModule;
import com.garmenix.genie.mvp.contract.MineContract;
import com.garmenix.genie.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound as MineContract.View. Dagger refuses null, and build()
         * throws if it was never set.
         */
        @BindsInstance
        MineComponent.Builder view(MineContract.View view);

        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
