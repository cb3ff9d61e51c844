/*
 * Component supplying ContactsSearchActivity's dependencies from ContactsSearchModule and the
 * shared AppComponent. ActivityScope bindings are single per built instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ContactsSearchModule;
import com.garmenix.genie.mvp.contract.ContactsSearchContract;
import com.garmenix.genie.mvp.ui.activity.ContactsSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ContactsSearchModule.class, dependencies = AppComponent.class)
public interface ContactsSearchComponent {
    void inject(ContactsSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds ContactsSearchContract.View to the instance passed in. If it is left unset,
         * build() throws rather than producing a partial graph.
         */
        @BindsInstance
        ContactsSearchComponent.Builder view(ContactsSearchContract.View view);

        ContactsSearchComponent.Builder appComponent(AppComponent appComponent);

        ContactsSearchComponent build();
    }
}
