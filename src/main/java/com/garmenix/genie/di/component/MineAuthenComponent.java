/*
 * Dagger wiring for MineAuthenActivity: the view and AppComponent are supplied to the Builder,
 * then build() and inject populate the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineAuthenModule;
import com.garmenix.genie.mvp.contract.MineAuthenContract;
import com.garmenix.genie.mvp.ui.activity.MineAuthenActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineAuthenModule.class, dependencies = AppComponent.class)
public interface MineAuthenComponent {
    /**
     * Fields are set in place on the given activity, so call this before the activity reads any
     * injected member.
     */
    void inject(MineAuthenActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineAuthenComponent.Builder view(MineAuthenContract.View view);

        MineAuthenComponent.Builder appComponent(AppComponent appComponent);

        MineAuthenComponent build();
    }
}
