/*
 * Dagger component that injects ScanQrCodeActivity from ScanQrCodeModule plus the objects
 * AppComponent exposes. It is created through the Builder, then inject is called.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.ScanQrCodeModule;
import com.garmenix.genie.mvp.contract.ScanQrCodeContract;
import com.garmenix.genie.mvp.ui.activity.ScanQrCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScanQrCodeModule.class, dependencies = AppComponent.class)
public interface ScanQrCodeComponent {
    void inject(ScanQrCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is injectable as ScanQrCodeContract.View. Null is rejected, and build()
         * throws if the view or appComponent was not supplied.
         */
        @BindsInstance
        ScanQrCodeComponent.Builder view(ScanQrCodeContract.View view);

        ScanQrCodeComponent.Builder appComponent(AppComponent appComponent);

        ScanQrCodeComponent build();
    }
}
