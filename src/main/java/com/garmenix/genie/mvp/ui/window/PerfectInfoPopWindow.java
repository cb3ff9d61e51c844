/*
 * Full-screen prompt whose only visible button is the confirm button, which gets a fixed label in
 * bindUIViews; the cancel button is hidden. The constructor inflates the layout, configures the
 * window and then binds the views, so mPop already exists when the lookups run. The caller
 * supplies the confirm action through setSubmitButtonClickListener and shows or hides the prompt
 * with showPopupWindow, which works as a toggle.
 */
package com.garmenix.genie.mvp.ui.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garmenix.genie.R;

public class PerfectInfoPopWindow extends PopupWindow implements View.OnClickListener {
    String titleStr;
    TextView textCancel, textOk;
    protected View.OnClickListener submitButtonClickListener = null;
    protected View.OnClickListener cancelButtonClickListener = null;
    private Activity context;
    private View mPop;

    @SuppressLint("InflateParams")
    public PerfectInfoPopWindow(Activity activity, String title) {
        context = activity;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPop = inflater.inflate(R.layout.popwindow_perfec_info, null);
        // config PopWindow
        this.setContentView(mPop);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.titleStr = title;
        bindUIViews();
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }

    private void bindUIViews() {
        textCancel = (TextView) mPop.findViewById(R.id.btn_cancel);
        textOk = (TextView) mPop.findViewById(R.id.btn_ok);
        textOk.setText("去完善");
        // Hidden at construction, so the cancel handling below only has an effect if the button is
        // made visible again.
        textCancel.setVisibility(View.GONE);
        registerUIAction();
    }

    void registerUIAction() {
        // By default cancel dismisses through onClick. setCancleButtonClickListener replaces this
        // handler rather than adding to it, so a custom listener must dismiss the prompt itself.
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
     * Nothing is attached to the confirm button until this is called, and the prompt does not
     * dismiss itself on confirm.
     */
    public void setSubmitButtonClickListener(View.OnClickListener listener) {
        this.submitButtonClickListener = listener;
        textOk.setOnClickListener(submitButtonClickListener);
    }

    public String getEditText() {
        return "";
    }

    public void setCancleButtonClickListener(View.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        textCancel.setOnClickListener(cancelButtonClickListener);
    }

    public void showPopupWindow(View parent) {
        // A call while the prompt is showing dismisses it instead of showing it again.
        if (!this.isShowing()) {
            // On API level 24 the prompt's top is placed at the anchor's window y plus the
            // anchor's height, so y=200 with height 40 gives 240. On other levels it is centred in
            // the anchor's window.
            if (Build.VERSION.SDK_INT == 24) {// 7.0
                int[] pos = new int[2];
                parent.getLocationInWindow(pos);
                showAtLocation(parent, Gravity.NO_GRAVITY, 0, pos[1] + parent.getHeight() + 0);
            } else {
                this.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }
}
