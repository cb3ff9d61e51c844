/*
 * Dagger component for FindRetailstoreActivity, joining FindRetailstoreModule to the AppComponent
 * dependency. The view is bound at build time, and ActivityScope objects are cached per component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.FindRetailstoreModule;
import com.garmenix.genie.mvp.contract.FindRetailstoreContract;
import com.garmenix.genie.mvp.ui.activity.FindRetailstoreActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindRetailstoreModule.class, dependencies = AppComponent.class)
public interface FindRetailstoreComponent {
    void inject(FindRetailstoreActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds FindRetailstoreContract.View to the given instance. It must be set alongside
         * appComponent before build().
         */
        @BindsInstance
        FindRetailstoreComponent.Builder view(FindRetailstoreContract.View view);

        FindRetailstoreComponent.Builder appComponent(AppComponent appComponent);

        FindRetailstoreComponent build();
    }
}
