/*
 * Dagger wiring for MineInvitationCodeActivity: the Builder receives the view and AppComponent,
 * and build() yields a component whose inject fills the activity from MineInvitationCodeModule and
 * AppComponent.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineInvitationCodeModule;
import com.garmenix.genie.mvp.contract.MineInvitationCodeContract;
import com.garmenix.genie.mvp.ui.activity.MineInvitationCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineInvitationCodeModule.class, dependencies = AppComponent.class)
public interface MineInvitationCodeComponent {
    /**
     * Writes the injected fields in place on the given activity and returns nothing, so it must
     * run before those fields are read.
     */
    void inject(MineInvitationCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineInvitationCodeComponent.Builder view(MineInvitationCodeContract.View view);

        MineInvitationCodeComponent.Builder appComponent(AppComponent appComponent);

        MineInvitationCodeComponent build();
    }
}
