/*
 * Object graph for MapAddorcorrectActivity, built from MapAddorcorrectModule and AppComponent. The
 * builder supplies the view, and ActivityScope bindings are created once per component instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MapAddorcorrectModule;
import com.garmenix.genie.mvp.contract.MapAddorcorrectContract;
import com.garmenix.genie.mvp.ui.activity.MapAddorcorrectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MapAddorcorrectModule.class, dependencies = AppComponent.class)
public interface MapAddorcorrectComponent {
    void inject(MapAddorcorrectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes MapAddorcorrectContract.View resolve to this instance. It is required, alongside
         * appComponent, for build() to succeed.
         */
        @BindsInstance
        MapAddorcorrectComponent.Builder view(MapAddorcorrectContract.View view);

        MapAddorcorrectComponent.Builder appComponent(AppComponent appComponent);

        MapAddorcorrectComponent build();
    }
}
