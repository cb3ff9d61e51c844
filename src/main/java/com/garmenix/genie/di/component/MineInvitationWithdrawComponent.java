/*
 * Dagger component for MineInvitationWithdrawActivity that combines MineInvitationWithdrawModule
 * with AppComponent's exposed bindings to populate the activity's injected fields.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineInvitationWithdrawModule;
import com.garmenix.genie.mvp.contract.MineInvitationWithdrawContract;
import com.garmenix.genie.mvp.ui.activity.MineInvitationWithdrawActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineInvitationWithdrawModule.class, dependencies = AppComponent.class)
public interface MineInvitationWithdrawComponent {
    void inject(MineInvitationWithdrawActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineInvitationWithdrawComponent.Builder view(MineInvitationWithdrawContract.View view);

        /**
         * Both builder methods must be called before build(), otherwise Dagger throws. This one
         * supplies the parent graph that MineInvitationWithdrawModule providers can draw on, and
         * nothing in the module replaces it.
         */
        MineInvitationWithdrawComponent.Builder appComponent(AppComponent appComponent);

        MineInvitationWithdrawComponent build();
    }
}
