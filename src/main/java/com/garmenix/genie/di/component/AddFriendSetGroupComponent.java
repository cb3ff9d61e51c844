/*
 * Dagger graph for AddFriendSetGroupActivity. AddFriendSetGroupModule supplies screen bindings,
 * AppComponent supplies application-wide ones, and the builder adds the view.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.AddFriendSetGroupModule;
import com.garmenix.genie.mvp.contract.AddFriendSetGroupContract;
import com.garmenix.genie.mvp.ui.activity.AddFriendSetGroupActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddFriendSetGroupModule.class, dependencies = AppComponent.class)
public interface AddFriendSetGroupComponent {
    void inject(AddFriendSetGroupActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required. Without it build() fails, because the view binding has no other source.
         */
        @BindsInstance
        AddFriendSetGroupComponent.Builder view(AddFriendSetGroupContract.View view);

        AddFriendSetGroupComponent.Builder appComponent(AppComponent appComponent);

        AddFriendSetGroupComponent build();
    }
}
