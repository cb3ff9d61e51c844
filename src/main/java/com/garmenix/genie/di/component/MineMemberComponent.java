/*
 * Dagger wiring for MineMemberActivity: the view and AppComponent go into the Builder, then
 * build() and inject set the activity's injected fields from MineMemberModule and AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineMemberModule;
import com.garmenix.genie.mvp.contract.MineMemberContract;
import com.garmenix.genie.mvp.ui.activity.MineMemberActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in MineMemberModule with this scope get one instance per built component.
 */
@ActivityScope
@Component(modules = MineMemberModule.class, dependencies = AppComponent.class)
public interface MineMemberComponent {
    void inject(MineMemberActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineMemberComponent.Builder view(MineMemberContract.View view);

        MineMemberComponent.Builder appComponent(AppComponent appComponent);

        MineMemberComponent build();
    }
}
