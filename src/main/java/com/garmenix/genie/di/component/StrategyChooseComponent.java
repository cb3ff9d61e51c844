/*
 * Sets up dependency injection for StrategyChooseActivity from StrategyChooseModule and
 * AppComponent, binding the builder's View as StrategyChooseContract.View.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.StrategyChooseModule;
import com.garmenix.genie.mvp.contract.StrategyChooseContract;
import com.garmenix.genie.mvp.ui.activity.StrategyChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StrategyChooseModule.class, dependencies = AppComponent.class)
public interface StrategyChooseComponent {
    void inject(StrategyChooseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance is bound exactly as given; Dagger neither creates nor wraps it, so the
         * graph holds this very View.
         */
        @BindsInstance
        StrategyChooseComponent.Builder view(StrategyChooseContract.View view);

        StrategyChooseComponent.Builder appComponent(AppComponent appComponent);

        StrategyChooseComponent build();
    }
}
