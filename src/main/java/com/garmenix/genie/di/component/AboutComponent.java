/*
 * Dagger component that fills the injected fields of AboutActivity, drawing on AboutModule and on
 * the bindings AppComponent exposes. Its scope makes scoped bindings live as long as one built
 * component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.AboutModule;
import com.garmenix.genie.mvp.contract.AboutContract;
import com.garmenix.genie.mvp.ui.activity.AboutActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as AboutContract.View. Dagger's build() throws
         * IllegalStateException if it or appComponent was never set.
         */
        @BindsInstance
        AboutComponent.Builder view(AboutContract.View view);

        AboutComponent.Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
