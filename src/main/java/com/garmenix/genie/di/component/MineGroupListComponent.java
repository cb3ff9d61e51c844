/*
 * Dagger component that injects MineGroupListActivity, drawing on MineGroupListModule and on
 * AppComponent's exposed bindings. It is built once per activity through the Builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineGroupListModule;
import com.garmenix.genie.mvp.contract.MineGroupListContract;
import com.garmenix.genie.mvp.ui.activity.MineGroupListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineGroupListModule.class, dependencies = AppComponent.class)
public interface MineGroupListComponent {
    void inject(MineGroupListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is what module providers receive as MineGroupListContract.View. A null
         * argument is rejected, and build() fails if this step is omitted.
         */
        @BindsInstance
        MineGroupListComponent.Builder view(MineGroupListContract.View view);

        MineGroupListComponent.Builder appComponent(AppComponent appComponent);

        MineGroupListComponent build();
    }
}
