/*
 * Full-screen confirm/cancel dialog built as a popup, with its title, detail text and both button
 * labels fixed at construction. The strings are stored before bindUIViews so it can write them
 * into the views, and the window is configured afterwards. Button actions come only from
 * setSubmitButtonClickListener and setCancleButtonClickListener, and no code in this class calls
 * dismiss, so those listeners decide when the dialog closes. hideCancel leaves a single-button
 * notice.
 */
package com.garmenix.genie.mvp.ui.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garmenix.genie.R;

public class UpdatePopWindow extends PopupWindow {

    protected View.OnClickListener submitButtonClickListener = null;
    protected View.OnClickListener cancelButtonClickListener = null;
    String titleStr;
    String details;
    String okStr;
    String cancelStr;
    TextView textTitle;
    TextView textDetails;
    TextView textCancel;
    TextView textOk;
    boolean isWideCancel = true;
    View view1, view2;
    private Context context;
    private View mPop;


    @SuppressLint("InflateParams")
    public UpdatePopWindow(Context context, String title, String detStr, String okStr, String cancelStr) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPop = inflater.inflate(R.layout.popwindow_forward, null);
        this.titleStr = title;
        this.details = detStr;
        this.okStr = okStr;
        this.cancelStr = cancelStr;
        // Must follow the four assignments above, because it reads those fields.
        bindUIViews();

        // config PopWindow
        this.setContentView(mPop);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }

    private void bindUIViews() {
        view1 = (View) mPop.findViewById(R.id.cancel_view1);
        view2 = (View) mPop.findViewById(R.id.cancel_view2);
        textTitle = (TextView) mPop.findViewById(R.id.btn_title);
        textDetails = (TextView) mPop.findViewById(R.id.btn_details);
        textCancel = (TextView) mPop.findViewById(R.id.btn_cancel);
        textOk = (TextView) mPop.findViewById(R.id.btn_ok);
        // Title and details are always written. The button labels are written only when non-empty,
        // since TextUtils.isEmpty treats null as empty, and otherwise the layout's default labels
        // stay. Example: okStr "" keeps the layout text, while okStr "Later" replaces it.
        textTitle.setText(titleStr);
        textDetails.setText(details);
        if (!TextUtils.isEmpty(okStr)) {
            textOk.setText(okStr);
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            textCancel.setText(cancelStr);
        }
    }

    public void setWideCancel(boolean isWide) {
        this.isWideCancel = isWide;
    }

    /**
     * Only hides the button; any listener set on it stays attached but cannot fire while the
     * button is GONE.
     */
    public void hideCancel() {
        textCancel.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier confirm listener; no listener is attached until this is called.
     */
    public void setSubmitButtonClickListener(View.OnClickListener listener) {
        this.submitButtonClickListener = listener;
        textOk.setOnClickListener(submitButtonClickListener);
    }

    public void setCancleButtonClickListener(View.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        textCancel.setOnClickListener(cancelButtonClickListener);
    }
}
