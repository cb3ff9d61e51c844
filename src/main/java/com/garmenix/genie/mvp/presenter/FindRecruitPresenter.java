/*
 * Handles two actions of a recruitment detail screen: submitting for a job by id through the
 * model, and dialing a phone number after a confirmation dialog. On API 23 and up, the dial path
 * first checks the CALL_PHONE runtime permission. It asks for the permission once, and later sends
 * the user to the app settings page when Android would no longer show the prompt.
 */
package com.garmenix.genie.mvp.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.JumpUtils;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.mvp.contract.FindRecruitContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FindRecruitPresenter extends BasePresenter<FindRecruitContract.Model, FindRecruitContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Set on the first permission request; once it is set and Android gives no rationale, the user
     * is sent to settings instead of being asked again.
     */
    private boolean callPhonePermissionRequested;

    @Inject
    public FindRecruitPresenter(FindRecruitContract.Model model, FindRecruitContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Posts the job id with the login token; success shows a fixed toast and failure shows the
     * server's message.
     */
    public void selectWork(int workId) {
        mModel.workselect(KmCodeUtils.getLoginEntity().getToken(), workId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onSuccess(Object s) {
                        ArmsUtils.makeText(mApplication, "简历投递成功");
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    public void call(final String number) {
        new AlertDialog.Builder(mAppManager.getCurrentActivity())
                .setMessage("是否立即拨打电话？")
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Below API 23 permissions are granted at install time, so the check is
                        // skipped and the dialer opens straight away.
                        if (Build.VERSION.SDK_INT >= 23) {
                            int checkCallPhonePermission = mApplication.checkSelfPermission(Manifest.permission.CALL_PHONE);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                // Requests the permission when Android suggests explaining it or
                                // when this presenter has not asked yet. The result goes to the
                                // activity's permission callback rather than here, so after
                                // granting, the user has to tap call again.
                                if (mAppManager.getCurrentActivity().shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE) || !callPhonePermissionRequested) {
                                    callPhonePermissionRequested = true;
                                    mAppManager.getCurrentActivity().requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_PERMISSIONS);
                                    return;
                                } else {
                                    // With the permission refused and no prompt available, a
                                    // dialog offers to open the app's settings page instead.
                                    new AlertDialog.Builder(mAppManager.getCurrentActivity())
                                            .setMessage("您需要在设置里打开电话权限。")
                                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                @RequiresApi(api = Build.VERSION_CODES.M)
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int which) {
                                                    JumpUtils.jumpAppSettings(mAppManager.getCurrentActivity());
                                                }
                                            }).setNegativeButton("取消", null).create().show();
                                    return;
                                }
                            }
                        }
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in;
                        // for example, "12345" becomes tel:12345.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + number);
                        intent.setData(data);
                        mRootView.launchActivity(intent);
                    }
                }).setNegativeButton("取消", null).create().show();

    }

    /**
     * Request code passed to requestPermissions, so that the activity can tell this request's
     * result apart from others.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 101;
}
