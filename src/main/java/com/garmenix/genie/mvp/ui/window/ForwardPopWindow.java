/*
 * Shows a full-screen confirmation popup with a title, detail text and OK and cancel buttons over
 * a dimmed backdrop. The constructor stores the four texts, then bindUIViews fills the views and,
 * through registerUIAction, makes the two outer areas dismiss the window when tapped. OK and
 * cancel behaviour come from the setters, setWideCancel can switch off the outer-area dismissal,
 * and the window is shown through the inherited PopupWindow show methods.
 */
package com.garmenix.genie.mvp.ui.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garmenix.genie.R;

public class ForwardPopWindow extends PopupWindow implements View.OnClickListener {

    TextView textCancel;
    TextView textOk;

    TextView textTitle;
    TextView textDetails;

    View view1;
    View view2;

    protected View.OnClickListener submitButtonClickListener =
            null;
    protected View.OnClickListener cancelButtonClickListener =
            null;

    /**
     * Holds true before the constructor body runs, so registerUIAction always wires both outer
     * areas at construction.
     */
    boolean isWideCancel = true;

    private Context context;

    private View mPop;

    String okStr;
    String cancelStr;

    String details;
    String titleStr;

    @SuppressLint("InflateParams")
    public ForwardPopWindow(Context context, String title, String details, String okStr,
                            String cancelStr) {
        super();
        this.context = context;
        LayoutInflater inflater =
                (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPop = inflater.inflate(R.layout.popwindow_forward, null);
        this.titleStr = title;
        this.details = details;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        // registerUIAction runs inside this call; setWideCancel after construction updates the
        // listeners itself.
        bindUIViews();
        setContentView(mPop);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
    }

    private void bindUIViews() {
        view1 = mPop.findViewById(R.id.cancel_view1);
        view2 = mPop.findViewById(R.id.cancel_view2);
        textTitle = (TextView) mPop.findViewById(R.id.btn_title);
        textDetails = (TextView) mPop.findViewById(R.id.btn_details);
        textCancel = (TextView) mPop.findViewById(R.id.btn_cancel);
        textOk = (TextView) mPop.findViewById(R.id.btn_ok);
        textTitle.setText(titleStr);
        textDetails.setText(details);
        // A null or empty okStr or cancelStr leaves the layout's own button text; title and
        // details are applied unconditionally.
        if (!TextUtils.isEmpty(okStr)) {
            textOk.setText(okStr);
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            textCancel.setText(cancelStr);
        }
        registerUIAction();
    }

    /**
     * False clears the listener on both outer areas; true sets this window back as their listener.
     */
    public void setWideCancel(boolean b) {
        this.isWideCancel = b;
        view1.setOnClickListener(b ? this : null);
        view2.setOnClickListener(b ? this : null);
    }

    void registerUIAction() {
        if (isWideCancel) {
            view1.setOnClickListener(this);
            view2.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both outer areas close the window; the OK and cancel buttons never reach this method
            // because their listeners come from the setters.
            case R.id.cancel_view1:
            case R.id.cancel_view2:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the cancel button with GONE, so it takes no space; its listener is not removed.
     */
    public void hideCancel() {
        textCancel.setVisibility(View.GONE);
    }
    /**
     * 设置提交按钮监听
     *
     * @param listener 按钮监听
     */
    public void setSubmitButtonClickListener(View.OnClickListener listener) {
        this.submitButtonClickListener = listener;
        // Until this is called the OK button has no handler; the listener decides whether the
        // window is dismissed.
        textOk.setOnClickListener(this.submitButtonClickListener);
    }

    /**
     * 设置取消按钮监听
     *
     * @param listener 按钮监听
     */
    public void setCancleButtonClickListener(View.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        // Without this call cancel has no handler and tapping it does nothing.
        textCancel.setOnClickListener(this.cancelButtonClickListener);
    }
}
