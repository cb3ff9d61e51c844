// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

/**
 * What the activity lifecycle hooks drive: component set-up, layout, data.
 */
public interface IActivity {
    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}
