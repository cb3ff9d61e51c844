/*
 * Dagger wiring for MineSigninActivity: the Builder takes the view and AppComponent, build()
 * produces the component, and inject fills the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineSigninModule;
import com.garmenix.genie.mvp.contract.MineSigninContract;
import com.garmenix.genie.mvp.ui.activity.MineSigninActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineSigninModule.class, dependencies = AppComponent.class)
public interface MineSigninComponent {
    void inject(MineSigninActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineSigninComponent.Builder view(MineSigninContract.View view);

        /**
         * Required before build(), which throws otherwise, since AppComponent is a component
         * dependency and no module provides it.
         */
        MineSigninComponent.Builder appComponent(AppComponent appComponent);

        MineSigninComponent build();
    }
}
