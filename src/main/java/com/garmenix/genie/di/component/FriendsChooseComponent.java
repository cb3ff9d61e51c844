/*
 * Dagger component supplying FriendsChooseActivity's dependencies from FriendsChooseModule plus
 * AppComponent's exported bindings. ActivityScope objects are created once per built instance.
 */
package com.garmenix.genie.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garmenix.genie.di.module.FriendsChooseModule;
import com.garmenix.genie.mvp.contract.FriendsChooseContract;
import com.garmenix.genie.mvp.ui.activity.FriendsChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FriendsChooseModule.class, dependencies = AppComponent.class)
public interface FriendsChooseComponent {
    /**
     * Injects the activity's fields. The builder must already have received view and appComponent.
     */
    void inject(FriendsChooseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds FriendsChooseContract.View to the passed object, so providers in
         * FriendsChooseModule can depend on the screen itself.
         */
        @BindsInstance
        FriendsChooseComponent.Builder view(FriendsChooseContract.View view);

        FriendsChooseComponent.Builder appComponent(AppComponent appComponent);

        FriendsChooseComponent build();
    }
}
