/*
 * Dagger component for ResumeInvitationDetailsActivity that injects the activity using
 * ResumeInvitationDetailsModule plus whatever AppComponent exposes. Both builder inputs are
 * required.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ResumeInvitationDetailsModule;
import com.garmenix.genie.mvp.contract.ResumeInvitationDetailsContract;
import com.garmenix.genie.mvp.ui.activity.ResumeInvitationDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ResumeInvitationDetailsModule.class, dependencies = AppComponent.class)
public interface ResumeInvitationDetailsComponent {
    void inject(ResumeInvitationDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is bound as ResumeInvitationDetailsContract.View, so module
         * providers can take it as a parameter. Dagger throws on null, and build() throws if this
         * or appComponent was skipped.
         */
        @BindsInstance
        ResumeInvitationDetailsComponent.Builder view(ResumeInvitationDetailsContract.View view);

        ResumeInvitationDetailsComponent.Builder appComponent(AppComponent appComponent);

        ResumeInvitationDetailsComponent build();
    }
}
