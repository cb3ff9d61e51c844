/*
 * Dagger component that fills MineIntegralListActivity's injected fields from
 * MineIntegralListModule and AppComponent. Supply the view and AppComponent to the Builder before
 * building.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineIntegralListModule;
import com.garmenix.genie.mvp.contract.MineIntegralListContract;
import com.garmenix.genie.mvp.ui.activity.MineIntegralListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineIntegralListModule.class, dependencies = AppComponent.class)
public interface MineIntegralListComponent {
    void inject(MineIntegralListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is bound as MineIntegralListContract.View for module providers.
         * Dagger throws on null, and build() throws if this call is missing.
         */
        @BindsInstance
        MineIntegralListComponent.Builder view(MineIntegralListContract.View view);

        MineIntegralListComponent.Builder appComponent(AppComponent appComponent);

        MineIntegralListComponent build();
    }
}
