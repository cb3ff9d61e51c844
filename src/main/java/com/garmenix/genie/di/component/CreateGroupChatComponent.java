/*
 * Dagger graph for CreateGroupChatActivity: CreateGroupChatModule provides screen bindings,
 * AppComponent provides application-level ones, and the view is bound at build time.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.CreateGroupChatModule;
import com.garmenix.genie.mvp.contract.CreateGroupChatContract;
import com.garmenix.genie.mvp.ui.activity.CreateGroupChatActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CreateGroupChatModule.class, dependencies = AppComponent.class)
public interface CreateGroupChatComponent {
    /**
     * Injects the activity's members. Objects scoped to ActivityScope come from the same cache on
     * every call against this component.
     */
    void inject(CreateGroupChatActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies CreateGroupChatContract.View to the graph. Module providers that need the view
         * receive exactly this instance.
         */
        @BindsInstance
        CreateGroupChatComponent.Builder view(CreateGroupChatContract.View view);

        CreateGroupChatComponent.Builder appComponent(AppComponent appComponent);

        CreateGroupChatComponent build();
    }
}
