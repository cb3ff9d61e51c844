/*
 * Dagger component that fills MessageFragment's injected fields from MessageModule and
 * AppComponent. It carries the activity scope although its target is a fragment.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MessageModule;
import com.garmenix.genie.mvp.contract.MessageContract;
import com.garmenix.genie.mvp.ui.fragment.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MessageComponent.Builder view(MessageContract.View view);

        /**
         * This call is required: build() throws if the AppComponent dependency was not supplied,
         * since no module can stand in for it.
         */
        MessageComponent.Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
