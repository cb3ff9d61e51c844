/*
 * Graph that injects ForgetPwdActivity from ForgetPwdModule and AppComponent, with the screen's
 * view supplied through the builder. Scoped objects are unique per built component.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ForgetPwdModule;
import com.garmenix.genie.mvp.contract.ForgetPwdContract;
import com.garmenix.genie.mvp.ui.activity.ForgetPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPwdModule.class, dependencies = AppComponent.class)
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes ForgetPwdContract.View resolve to this instance. Omitting it causes build() to
         * throw IllegalStateException.
         */
        @BindsInstance
        ForgetPwdComponent.Builder view(ForgetPwdContract.View view);

        ForgetPwdComponent.Builder appComponent(AppComponent appComponent);

        ForgetPwdComponent build();
    }
}
