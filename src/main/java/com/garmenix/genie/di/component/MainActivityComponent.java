/*
 * Dagger component that injects MainActivity using MainActivityModule and AppComponent's exported
 * bindings. The screen's view is bound through the builder, and ActivityScope objects are cached
 * per instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MainActivityModule;
import com.garmenix.genie.mvp.contract.MainActivityContract;
import com.garmenix.genie.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainActivityModule.class, dependencies = AppComponent.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MainActivityContract.View to the given view. Both it and appComponent must be set,
         * or build() throws.
         */
        @BindsInstance
        MainActivityComponent.Builder view(MainActivityContract.View view);

        MainActivityComponent.Builder appComponent(AppComponent appComponent);

        MainActivityComponent build();
    }
}
