/*
 * Graph for ManageGroupsActivity, combining ManageGroupsModule with the AppComponent dependency.
 * The view enters through the builder, and ActivityScope objects are single per built instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ManageGroupsModule;
import com.garmenix.genie.mvp.contract.ManageGroupsContract;
import com.garmenix.genie.mvp.ui.activity.ManageGroupsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ManageGroupsModule.class, dependencies = AppComponent.class)
public interface ManageGroupsComponent {
    void inject(ManageGroupsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes ManageGroupsContract.View resolve to this instance. Leaving it unset makes
         * Dagger's build() throw IllegalStateException.
         */
        @BindsInstance
        ManageGroupsComponent.Builder view(ManageGroupsContract.View view);

        ManageGroupsComponent.Builder appComponent(AppComponent appComponent);

        ManageGroupsComponent build();
    }
}
