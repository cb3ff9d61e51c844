/*
 * Dagger component for MapAddorcorrectBusinessActivity, joining MapAddorcorrectBusinessModule to
 * the bindings AppComponent exports. The view is bound at build time, and ActivityScope objects
 * are cached for each component instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MapAddorcorrectBusinessModule;
import com.garmenix.genie.mvp.contract.MapAddorcorrectBusinessContract;
import com.garmenix.genie.mvp.ui.activity.MapAddorcorrectBusinessActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MapAddorcorrectBusinessModule.class, dependencies = AppComponent.class)
public interface MapAddorcorrectBusinessComponent {
    void inject(MapAddorcorrectBusinessActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MapAddorcorrectBusinessContract.View to the passed object so module providers can
         * depend on it. build() throws if it is omitted.
         */
        @BindsInstance
        MapAddorcorrectBusinessComponent.Builder view(MapAddorcorrectBusinessContract.View view);

        MapAddorcorrectBusinessComponent.Builder appComponent(AppComponent appComponent);

        MapAddorcorrectBusinessComponent build();
    }
}
