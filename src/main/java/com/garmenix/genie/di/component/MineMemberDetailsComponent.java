/*
 * Dagger component that fills MineMemberDetailsActivity's injected fields using
 * MineMemberDetailsModule plus whatever AppComponent exposes. It is built through the nested
 * Builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineMemberDetailsModule;
import com.garmenix.genie.mvp.contract.MineMemberDetailsContract;
import com.garmenix.genie.mvp.ui.activity.MineMemberDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineMemberDetailsModule.class, dependencies = AppComponent.class)
public interface MineMemberDetailsComponent {
    void inject(MineMemberDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound as MineMemberDetailsContract.View. Dagger throws on a null
         * argument, and build() throws if either this call or appComponent was skipped.
         */
        @BindsInstance
        MineMemberDetailsComponent.Builder view(MineMemberDetailsContract.View view);

        MineMemberDetailsComponent.Builder appComponent(AppComponent appComponent);

        MineMemberDetailsComponent build();
    }
}
