/*
 * Dagger component for WebviewActivity; the builder needs both the WebviewContract.View and
 * AppComponent before build().
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.WebviewModule;
import com.garmenix.genie.mvp.contract.WebviewContract;
import com.garmenix.genie.mvp.ui.activity.WebviewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebviewModule.class, dependencies = AppComponent.class)
public interface WebviewComponent {
    void inject(WebviewActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WebviewComponent.Builder view(WebviewContract.View view);

        WebviewComponent.Builder appComponent(AppComponent appComponent);

        WebviewComponent build();
    }
}
