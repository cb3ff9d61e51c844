/*
 * Drives the splash screen's exit. It asks for runtime permissions and waits for the view to
 * report that its layout and animation are done, then routes to the login or main screen and
 * closes the splash. Two flags act as a latch: each path sets its own flag and calls jumpNextView,
 * which navigates only when both flags are set, so the two paths can finish in either order.
 * Permission results never block the exit, because granted, denied and never-ask-again all count
 * as done.
 */
package com.garmenix.genie.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.contract.SplashContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {

    /**
     * Set by any of the three permission callbacks, whatever the outcome.
     */
    private boolean isPermissions;

    /**
     * Set once the view calls canJumpView.
     */
    private boolean isView;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {

        String[] permissions = null;
        // The newer-platform branch adds the install-packages permission to the same five shared
        // permissions.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            // 如果targetSdkVersion >= 23，就要申请敏感权限
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.REQUEST_INSTALL_PACKAGES
                    };
        } else {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                    };
        }
        //请求权限用于适配android6.0的权限管理机制，无论结果如何都继续跳转
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                isPermissions = true;
                // Example: the animation ends first, so canJumpView sets isView and returns
                // without navigating. This callback then sets isPermissions, and the jump happens
                // here.
                jumpNextView();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                isPermissions = true;
                jumpNextView();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                isPermissions = true;
                jumpNextView();
            }
        }, mRootView.getRxPermissions(), mErrorHandler,permissions);
    }

    /**
     * 保证view和动画都走完之后才能跳转
     */
    public void canJumpView(){
        isView = true;
        jumpNextView();
    }

    public void jumpNextView(){
        if(isView && isPermissions){
            // No login entity means there is no session, so the user goes to the login route.
            if(KmCodeUtils.getLoginEntity() == null){
                ARouter.getInstance()
                        .build("/main/login")
                        .navigation();
            }else {
                ARouter.getInstance()
                        .build("/main/main")
                        .navigation();
                // Posts a string event whose tag is the same string, for subscribers on the main
                // side.
                EventBus.getDefault().post(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
            }
            // Closes the splash after routing, so Back does not return to it.
            mRootView.killMyself();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
}
