/*
 * Shows a full-width sheet at the bottom of the screen with three text options and routes all
 * their clicks through one onClick. The first two options call the listeners set by the setters,
 * and every other case closes the dialog. Listeners are read at click time, so they can be set
 * before or after show. A handled option does not close the dialog by itself, so its listener must
 * call dismiss if the menu should go away.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garmenix.genie.R;

/**
 * 底部菜单：拍照 / 从相册选择 / 取消。
 * 拍照走 setConfirmListener，从相册选择走 setMiddleListener，取消只关闭菜单。
 * 没有设置监听时点击该项也只关闭菜单。
 */
public class BottomMenuDialog extends Dialog implements View.OnClickListener {

    private View.OnClickListener confirmListener;
    private View.OnClickListener middleListener;

    public BottomMenuDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_menu);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // 贴底、宽度填满屏幕
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Changes to the attributes object take effect only after setAttributes writes it back
            // to the window.
            window.setAttributes(p);
        }
        TextView confirm = findViewById(R.id.bottom_menu_confirm);
        TextView middle = findViewById(R.id.bottom_menu_middle);
        TextView cancel = findViewById(R.id.bottom_menu_cancel);
        confirm.setOnClickListener(this);
        middle.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * 拍照
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 从相册选择
     */
    public void setMiddleListener(View.OnClickListener middleListener) {
        this.middleListener = middleListener;
    }

    @Override
    public void onClick(View v) {
        // All three views share this dialog as their listener, so onClick tells them apart by id.
        // The cancel id matches neither branch and always reaches dismiss.
        int id = v.getId();
        if (id == R.id.bottom_menu_confirm && confirmListener != null) {
            confirmListener.onClick(v);
        } else if (id == R.id.bottom_menu_middle && middleListener != null) {
            middleListener.onClick(v);
        } else {
            dismiss();
        }
    }
}
