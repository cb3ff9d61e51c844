/*
 * Dagger component for MineQrCodeActivity that injects the activity from MineQrCodeModule bindings
 * and AppComponent's exposed objects. Create it once per activity through the Builder.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.MineQrCodeModule;
import com.garmenix.genie.mvp.contract.MineQrCodeContract;
import com.garmenix.genie.mvp.ui.activity.MineQrCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineQrCodeModule.class, dependencies = AppComponent.class)
public interface MineQrCodeComponent {
    void inject(MineQrCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here is available to MineQrCodeModule providers. Null is refused, and
         * build() fails if the view was never set.
         */
        @BindsInstance
        MineQrCodeComponent.Builder view(MineQrCodeContract.View view);

        MineQrCodeComponent.Builder appComponent(AppComponent appComponent);

        MineQrCodeComponent build();
    }
}
