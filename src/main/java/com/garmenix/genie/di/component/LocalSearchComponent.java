/*
 * Component wiring LocalSearchActivity from LocalSearchModule and the bindings AppComponent
 * exposes. The screen binds its own view, and ActivityScope objects are held per instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.LocalSearchModule;
import com.garmenix.genie.mvp.contract.LocalSearchContract;
import com.garmenix.genie.mvp.ui.activity.LocalSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LocalSearchModule.class, dependencies = AppComponent.class)
public interface LocalSearchComponent {
    void inject(LocalSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes LocalSearchContract.View resolve to this instance everywhere in the graph. It is
         * required before build() can succeed.
         */
        @BindsInstance
        LocalSearchComponent.Builder view(LocalSearchContract.View view);

        LocalSearchComponent.Builder appComponent(AppComponent appComponent);

        LocalSearchComponent build();
    }
}
