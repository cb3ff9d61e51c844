/*
 * Dagger graph used by ContactsFragment, built from ContactsModule and AppComponent and annotated
 * ActivityScope. The fragment's view comes in through the builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ContactsModule;
import com.garmenix.genie.mvp.contract.ContactsContract;
import com.garmenix.genie.mvp.ui.fragment.ContactsFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ContactsModule.class, dependencies = AppComponent.class)
public interface ContactsComponent {
    void inject(ContactsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what ContactsContract.View resolves to inside ContactsModule and
         * any presenter built here.
         */
        @BindsInstance
        ContactsComponent.Builder view(ContactsContract.View view);

        ContactsComponent.Builder appComponent(AppComponent appComponent);

        ContactsComponent build();
    }
}
