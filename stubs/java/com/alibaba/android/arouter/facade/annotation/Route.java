// Stand-in for ARouter (com.alibaba.android.arouter). The served arouter-api finds its generated route
// tables by scanning the APK's dex files, which do not exist under Robolectric; this one reads @Route
// from the activities that the manifest declares.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
