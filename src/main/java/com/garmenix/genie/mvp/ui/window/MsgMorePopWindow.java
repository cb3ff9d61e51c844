/*
 * Drop-down menu with four entries, shown below an anchor view and toggled by showPopupWindow. The
 * constructor inflates the menu, sizes the window to its content on a fully transparent
 * background, and attaches a click handler to each entry. Every entry closes the menu, and only
 * the scan entry also starts ScanQrCodeActivity. That launch needs the Activity captured as a
 * final constructor parameter.
 */
package com.garmenix.genie.mvp.ui.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.garmenix.genie.R;
import com.garmenix.genie.mvp.ui.activity.ScanQrCodeActivity;

public class MsgMorePopWindow extends PopupWindow {

    @SuppressLint("InflateParams")
    public MsgMorePopWindow(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mPop = inflater.inflate(R.layout.popwindow_msg_menu, null);

        this.setContentView(mPop);
        this.setWidth(LayoutParams.WRAP_CONTENT);// 设置宽度
        this.setHeight(LayoutParams.WRAP_CONTENT);// 设置高度
        this.setFocusable(true);// 设置此参数获得焦点，否则无法点击
        this.setOutsideTouchable(true);// 设置此参数可以使popupwindow响应触摸事件
        this.update();
        // Alpha is zero, so the menu layout alone supplies everything visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);// 设置背景

        RelativeLayout create_group = (RelativeLayout) mPop.findViewById(R.id.menu_creategroup);
        RelativeLayout add_friend = (RelativeLayout) mPop.findViewById(R.id.menu_addfriend);
        RelativeLayout system_info = (RelativeLayout) mPop.findViewById(R.id.menu_system);
        RelativeLayout scan_info = (RelativeLayout) mPop.findViewById(R.id.menu_scan);

        create_group.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        add_friend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        system_info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        scan_info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The Activity captured from the constructor launches the scanner, and the menu
                // closes right after.
                context.startActivity(new Intent(context, ScanQrCodeActivity.class));
                dismiss();
            }
        });
    }

    public void showPopupWindow(View parent) {
        // Acts as a toggle: calling again while the menu is showing closes it instead of showing
        // it twice.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            if (Build.VERSION.SDK_INT == 24) {// 7.0
                int[] pos = new int[2];
                parent.getLocationInWindow(pos);
                showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, 0, pos[1] + parent.getHeight() + 0);
            } else {
                // On other levels the framework positions the menu directly under the anchor with
                // no offset.
                this.showAsDropDown(parent, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }
}
