// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the app's Application, so any Context can reach the AppComponent.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
