/*
 * Drives the add-contacts screen. Both public actions go through one permission helper, which runs
 * a follow-up only when the permission is granted and shows the given hint otherwise. Picking a
 * contact starts the system picker from the current activity, and getPhoneContacts later turns the
 * returned Uri into a name and a number.
 */
package com.garmenix.genie.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.garmenix.genie.mvp.contract.AddContactsContract;
import com.garmenix.genie.mvp.ui.activity.ScanQrCodeActivity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 添加人脉：扫一扫（相机权限）、从手机联系人里挑一个号码（通讯录权限）
 */
@ActivityScope
public class AddContactsPresenter extends BasePresenter<AddContactsContract.Model, AddContactsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AddContactsPresenter(AddContactsContract.Model model, AddContactsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 有通讯录权限时打开联系人选择，结果以请求码 0 回到页面
     */
    public void requestPermissions() {
        request(new Runnable() {
            @Override
            public void run() {
                // This is started on the current activity rather than on the view, so the pick
                // result comes back through that activity's onActivityResult with request code 0.
                mAppManager.getCurrentActivity().startActivityForResult(
                        new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0);
            }
        }, "请打开通讯录权限", Manifest.permission.READ_CONTACTS);
    }

    /**
     * 有相机权限时打开扫一扫
     */
    public void requestPermissionsToScan() {
        request(new Runnable() {
            @Override
            public void run() {
                mRootView.launchActivity(new Intent(mAppManager.getCurrentActivity(), ScanQrCodeActivity.class));
            }
        }, "请打开相机权限", Manifest.permission.CAMERA);
    }

    /**
     * Wraps PermissionUtil so that a grant runs the given task, and both a plain refusal and a
     * never-ask-again refusal show the same refused text.
     */
    private void request(final Runnable granted, final String refused, String permission) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                granted.run();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ArmsUtils.makeText(mApplication, refused);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ArmsUtils.makeText(mApplication, refused);
            }
        }, mRootView.getRxPermissions(), mErrorHandler, permission);
    }

    /**
     * 选中的联系人：{姓名, 号码}；读不到时为 null
     */
    public String[] getPhoneContacts(Uri uri) {
        // A null Uri returns null without any query.
        if (uri == null) {
            return null;
        }
        // Try-with-resources closes the cursor on every path, including the early null return
        // inside; a null cursor is allowed and is simply not closed.
        try (Cursor cursor = mApplication.getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // Index 0 is the display name and index 1 the number, following the projection order
            // above; only the first row is read.
            return new String[]{cursor.getString(0), cursor.getString(1)};
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
