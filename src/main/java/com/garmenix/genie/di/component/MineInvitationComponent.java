/*
 * Dagger component that injects MineInvitationActivity from MineInvitationModule plus
 * AppComponent's exposed objects. It is created through the Builder once per activity.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineInvitationModule;
import com.garmenix.genie.mvp.contract.MineInvitationContract;
import com.garmenix.genie.mvp.ui.activity.MineInvitationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineInvitationModule.class, dependencies = AppComponent.class)
public interface MineInvitationComponent {
    void inject(MineInvitationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here can be injected as MineInvitationContract.View wherever the module
         * needs it. Null is refused, and build() fails if the view was never given.
         */
        @BindsInstance
        MineInvitationComponent.Builder view(MineInvitationContract.View view);

        MineInvitationComponent.Builder appComponent(AppComponent appComponent);

        MineInvitationComponent build();
    }
}
