/*
 * Static helpers that start screens from a given Activity: a paged image viewer, this app's system
 * settings page, and a confirmation popup that opens the dialer. None of them keeps state; each
 * call builds its own intent or popup.
 */
package com.garmenix.genie.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.garmenix.genie.mvp.ui.window.ForwardPopWindow;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPagerActivity;

/**
 * ================================================
 * 跳转帮助类
 * ================================================
 */

public class JumpUtils {

    /**
     * 查看多张图片
     * @param currentItem  当前显示的图片位置
     * @param photoPaths   图片地址集合
     * @param showDelete   是否显示删除按钮
     * @param activity
     */
    public static void jumpShowImage(int currentItem, ArrayList<String> photoPaths, boolean showDelete, Activity activity) {
        // The viewing options travel as intent extras under the keys "show_delete", "current_item"
        // and "photos".
        Intent intent = new Intent(activity, PhotoPagerActivity.class);
        intent.putExtra("show_delete", showDelete);
        intent.putExtra("current_item", currentItem);

        Bundle photoPagerbundle = new Bundle();
        photoPagerbundle.putStringArrayList("photos", photoPaths); //传入图片地址集合
        intent.putExtras(photoPagerbundle);
        activity.startActivity(intent);
    }

    public static void jumpUserInfo(String userId,Activity activity) {


    }

    /**
     * 打开本应用的系统设置页，权限在那里打开
     * @param activity
     */
    public static void jumpAppSettings(Activity activity) {
        // The package URI is built from the activity's own package name, so the details page of
        // this app opens.
        activity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /**
     * 弹出拨打电话确认框
     * @param str       电话号码
     * @param activity
     * @param parent    弹窗所依附的 view id
     */

    public static void call(String str, Activity activity,int parent){
        // The popup is shown centered over the view whose id is parent, and its two buttons are
        // wired after it is shown.
        ForwardPopWindow customPopWindow = new ForwardPopWindow(activity,"拨打电话","你确定拨打电话:"+str,"确定","取消");
        customPopWindow.showAtLocation((View) activity.findViewById(parent), Gravity.CENTER, 0, 0);
        customPopWindow.setSubmitButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the call itself
                // still has to be placed by the user, and the popup closes after the dialer
                // starts.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str));
                activity.startActivity(intent);
                customPopWindow.dismiss();
            }
        });
        customPopWindow.setCancleButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
            }
        });
    }
}
