/*
 * Shows a full-screen action sheet for a long-pressed chat message, built from one inflated
 * layout. The constructor inflates the layout, binds its views and applies the isText/isMine
 * visibility rules, so both flags must be known at construction. The two cancel areas are wired to
 * this class's own onClick, which dismisses the window. The copy, delete, recall and forward
 * entries do nothing until the caller passes a listener to the matching setter, and those
 * listeners run in place of any dismissal here.
 */
package com.garmenix.genie.mvp.ui.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garmenix.genie.R;

public class MsgLongPressPopWindow extends PopupWindow implements View.OnClickListener {

    protected View.OnClickListener copyClickListener = null;
    protected View.OnClickListener delClickListener = null;
    protected View.OnClickListener reCallClickListener = null;
    protected View.OnClickListener forWardClickListener = null;
    View topCancel;
    View bottonCancel;
    TextView msgCopy, msgDel, msgReCall, msgForWard;
    View topViewX, bottonViewX;
    /**
     * Set once in the constructor and read only by registerUIAction during construction, so
     * changing them later has no visible effect.
     */
    boolean isText = false, isMine = false;
    private Context context;
    private View mPop;

    @SuppressLint("InflateParams")
    public MsgLongPressPopWindow(Context context, boolean isText, boolean isMine) {
        this.context = context;
        this.isText = isText;
        this.isMine = isMine;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout params are dropped; the popup's
        // width and height set below decide the size.
        mPop = inflater.inflate(R.layout.popwindow_msg_long_press, null);

        // Must run after mPop is inflated, because every lookup goes through it, and after the
        // flags are assigned, because it reads them.
        bindUIViews();
        // config PopWindow
        this.setContentView(mPop);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Because the window is MATCH_PARENT in both directions, this background colour fills the
        // whole area behind the sheet.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }

    private void bindUIViews() {
        topCancel = (View) mPop.findViewById(R.id.msg_top_cancel);
        bottonCancel = (View) mPop.findViewById(R.id.msg_botton_cancel);
        msgCopy = (TextView) mPop.findViewById(R.id.msg_copy);
        msgDel = (TextView) mPop.findViewById(R.id.msg_del);
        msgReCall = (TextView) mPop.findViewById(R.id.msg_recall);
        msgForWard = (TextView) mPop.findViewById(R.id.msg_forwrad);
        topViewX = (View) mPop.findViewById(R.id.msg_copy_topx);
        bottonViewX = (View) mPop.findViewById(R.id.msg_recall_bottonx);

        registerUIAction();
    }

    void registerUIAction() {
        // Copy is shown only when isText is true, and its divider topViewX is toggled with it so
        // no stray line is left. Example: isText=false and isMine=false leave only delete and
        // forward, which this class never hides.
        if (isText) {
            msgCopy.setVisibility(View.VISIBLE);
            topViewX.setVisibility(View.VISIBLE);
        } else {
            msgCopy.setVisibility(View.GONE);
            topViewX.setVisibility(View.GONE);
        }
        // Recall and its divider bottonViewX are shown only when isMine is true.
        if (isMine) {
            msgReCall.setVisibility(View.VISIBLE);
            bottonViewX.setVisibility(View.VISIBLE);
        } else {
            msgReCall.setVisibility(View.GONE);
            bottonViewX.setVisibility(View.GONE);
        }
        topCancel.setOnClickListener(this);
        bottonCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two cancel areas are registered with this listener, so every other id falls to
        // the default branch.
        switch (v.getId()) {
            case R.id.msg_top_cancel:
            case R.id.msg_botton_cancel:
                MsgLongPressPopWindow.this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier copy listener, and the sheet does not close by itself when copy is
     * clicked, so the listener must call dismiss if the sheet should close. A copy entry hidden by
     * isText=false receives no clicks.
     */
    public void setCopyClickListener(View.OnClickListener listener) {
        this.copyClickListener = listener;
        msgCopy.setOnClickListener(copyClickListener);
    }

    public void setDelClickListener(View.OnClickListener listener) {
        this.delClickListener = listener;
        msgDel.setOnClickListener(delClickListener);
    }

    /**
     * Same contract as the copy setter; the listener only fires when recall is visible, that is
     * when isMine was true.
     */
    public void setReCallClickListener(View.OnClickListener listener) {
        this.reCallClickListener = listener;
        msgReCall.setOnClickListener(reCallClickListener);
    }

    public void setForWardClickListener(View.OnClickListener listener) {
        this.forWardClickListener = listener;
        msgForWard.setOnClickListener(forWardClickListener);
    }

}
