/*
 * Shows a centered popup with an open and a close button. Tapping open reports true through the
 * MemberDialog.OnItemListener given to setOnItemListener and then dismisses, while close only
 * dismisses. showPopupWindow toggles the window.
 */
package com.garmenix.genie.mvp.ui.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.garmenix.genie.R;
import com.garmenix.genie.mvp.ui.dialog.MemberDialog;

public class MemberPopWindow extends PopupWindow implements View.OnClickListener {


    private Context context;

    /**
     * May stay null, in which case open only dismisses the window.
     */
    private MemberDialog.OnItemListener onItemListener;

    public MemberPopWindow(Context context) {
        super();
        this.context = context;
        LayoutInflater inflater =
                (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popWindow = inflater.inflate(R.layout.popwindow_member, null);
        popWindow.findViewById(R.id.member_open).setOnClickListener(this);
        popWindow.findViewById(R.id.member_colse).setOnClickListener(this);
        setContentView(popWindow);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }


    /**
     * Calling this while the window is showing dismisses it instead of showing it again.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setOnItemListener(MemberDialog.OnItemListener listener) {
        this.onItemListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.member_open:
                if (onItemListener != null) {
                    // Only the open button reports a result, always true; close and outside
                    // touches dismiss without calling the listener.
                    onItemListener.onResult(true);
                }
                dismiss();
                break;
            case R.id.member_colse:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnItemListener {
        void onResult(boolean isOpen);
    }

}
