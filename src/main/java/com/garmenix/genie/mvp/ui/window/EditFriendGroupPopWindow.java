/*
 * Shows a small popup with an EditText prefilled with a group name and cancel and OK text buttons.
 * The constructor inflates the layout, binds the views and wires cancel to dismiss. Callers then
 * attach OK and replacement cancel handlers through the setters, which need the views bound by the
 * constructor, and read the typed text through getEditText. showPopupWindow toggles the window.
 */
package com.garmenix.genie.mvp.ui.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garmenix.genie.R;

public class EditFriendGroupPopWindow extends PopupWindow implements View.OnClickListener {

    TextView textCancel;
    TextView textOk;
    EditText editText;
    String titleStr;


    /**
     * Keeps the listener last passed to setSubmitButtonClickListener; the OK button itself holds
     * the active one.
     */
    protected View.OnClickListener submitButtonClickListener =
            null;
    protected View.OnClickListener cancelButtonClickListener =
            null;

    private Context context;

    private View mPop;

    @SuppressLint("InflateParams")
    public EditFriendGroupPopWindow(Context context, String title) {

        super();
        this.context = context;
        LayoutInflater inflater =
                (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPop = inflater.inflate(R.layout.popwindow_friendgroup, null);
        setContentView(mPop);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        titleStr = title;
        bindUIViews();
        // A background drawable is set because PopupWindow relies on one for outside-touch
        // dismissal on older platform releases.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    private void bindUIViews() {
        editText = (EditText) mPop.findViewById(R.id.friend_group_name);
        textCancel = (TextView) mPop.findViewById(R.id.btn_cancel);
        textOk = (TextView) mPop.findViewById(R.id.btn_ok);
        editText.setText(titleStr);
        registerUIAction();
    }

    /**
     * Only cancel is wired here; OK does nothing until setSubmitButtonClickListener is called.
     */
    void registerUIAction() {
        textCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 设置提交按钮监听
     *
     * @param listener 按钮监听
     */
    public void setSubmitButtonClickListener(View.OnClickListener listener) {
        // Replaces any earlier listener on the OK button; the window is not dismissed here, so the
        // listener must call dismiss if it should close.
        this.submitButtonClickListener = listener;
        textOk.setOnClickListener(this.submitButtonClickListener);
    }

    /**
     * 获得编辑框内容，用于在具体的监听类中调用
     *
     * @return 编辑框内容
     */

    public String getEditText() {
        // Returns "" when the edit box was not found in the layout.
        if (editText != null) {
            return editText.getText().toString().toString();
        }
        return "";
    }

    /**
     * 设置取消按钮监听
     *
     * @param listener 按钮监听
     */
    public void setCancleButtonClickListener(View.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        // Replaces the built-in dismiss handler, so after this call cancel closes the window only
        // if the given listener calls dismiss.
        textCancel.setOnClickListener(this.cancelButtonClickListener);
    }

    /**
     * Calling this while the window is showing dismisses it instead.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Only on Android 7.0 (API 24) is the window placed with no gravity at the anchor's y
            // plus its height; other versions center it on the anchor's window.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                final int[] location = new int[2];
                parent.getLocationInWindow(location);
                showAtLocation(parent, Gravity.NO_GRAVITY,
                        0, location[1] + parent.getHeight() + 0);
            } else {
                showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }
}
