/*
 * Dagger component that fills ResumeInvitationActivity's injected fields from
 * ResumeInvitationModule and AppComponent's exposed bindings. Create it through the Builder once
 * per activity.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeInvitationModule;
import com.garmenix.genie.mvp.contract.ResumeInvitationContract;
import com.garmenix.genie.mvp.ui.activity.ResumeInvitationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumeInvitationModule.class, dependencies = AppComponent.class)
public interface ResumeInvitationComponent {
    void inject(ResumeInvitationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here can be injected as ResumeInvitationContract.View. Dagger rejects
         * null, and build() throws if it was never set.
         */
        @BindsInstance
        ResumeInvitationComponent.Builder view(ResumeInvitationContract.View view);

        ResumeInvitationComponent.Builder appComponent(AppComponent appComponent);

        ResumeInvitationComponent build();
    }
}
