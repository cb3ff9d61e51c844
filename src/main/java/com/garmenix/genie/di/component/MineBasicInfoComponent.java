/*
 * Dagger component that injects MineBasicInfoActivity using MineBasicInfoModule plus whatever
 * AppComponent exposes. Set both builder inputs, then build and inject.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineBasicInfoModule;
import com.garmenix.genie.mvp.contract.MineBasicInfoContract;
import com.garmenix.genie.mvp.ui.activity.MineBasicInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineBasicInfoModule.class, dependencies = AppComponent.class)
public interface MineBasicInfoComponent {
    void inject(MineBasicInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module providers receive MineBasicInfoContract.View
         * without constructing it. Dagger throws on null, and build() fails if this call was
         * skipped.
         */
        @BindsInstance
        MineBasicInfoComponent.Builder view(MineBasicInfoContract.View view);

        MineBasicInfoComponent.Builder appComponent(AppComponent appComponent);

        MineBasicInfoComponent build();
    }
}
