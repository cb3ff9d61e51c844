/*
 * Builds the object graph for AddContactsActivity by combining AddContactsModule with
 * AppComponent's exposed bindings. One component instance caches each ActivityScope binding for
 * its whole lifetime.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.AddContactsModule;
import com.garmenix.genie.mvp.contract.AddContactsContract;
import com.garmenix.genie.mvp.ui.activity.AddContactsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddContactsModule.class, dependencies = AppComponent.class)
public interface AddContactsComponent {
    void inject(AddContactsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the screen's own view object so providers in AddContactsModule can take
         * AddContactsContract.View as a parameter.
         */
        @BindsInstance
        AddContactsComponent.Builder view(AddContactsContract.View view);

        AddContactsComponent.Builder appComponent(AppComponent appComponent);

        AddContactsComponent build();
    }
}
