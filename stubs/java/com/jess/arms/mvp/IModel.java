// Stand-in for the MVPArms framework (com.jess.arms), not served by any registry: the members the app calls.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
