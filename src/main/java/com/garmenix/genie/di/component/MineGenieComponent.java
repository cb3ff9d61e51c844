/*
 * Dagger wiring for MineGenieActivity: the Builder gathers the view and AppComponent, build()
 * creates the graph, and inject sets the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineGenieModule;
import com.garmenix.genie.mvp.contract.MineGenieContract;
import com.garmenix.genie.mvp.ui.activity.MineGenieActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineGenieModule.class, dependencies = AppComponent.class)
public interface MineGenieComponent {
    void inject(MineGenieActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineGenieComponent.Builder view(MineGenieContract.View view);

        /**
         * Required: without it build() throws, because objects from AppComponent cannot be
         * supplied any other way.
         */
        MineGenieComponent.Builder appComponent(AppComponent appComponent);

        MineGenieComponent build();
    }
}
