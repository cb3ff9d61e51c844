/*
 * A two-button confirmation dialog whose title, message, button labels and button count arrive as
 * positional arguments. initView applies them to the bound views. Clicking a button reports its
 * index to the registered OnClickListener and then closes the dialog. The cancelable flag is kept
 * in a field and is pushed to the dialog only inside initView, so setCancelable has to run before
 * the view is built.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmenix.genie.R;

public class AlertDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_title)
    TextView tvTitle;

    @BindView(R.id.dialog_message_text)
    TextView tvMessage;

    @BindView(R.id.dialog_button_left)
    TextView btnLeft;

    @BindView(R.id.dialog_button_line)
    View btnLine;

    @BindView(R.id.dialog_button_right)
    TextView btnRight;

    private String title;
    private String message;
    private String left;
    private String right;
    /**
     * Defaults to false, so unless setCancelable is called first, the dialog cannot be cancelled
     * and back presses are swallowed.
     */
    private boolean mCancelable = false;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.dialog_alert;
    }

    /**
     * @param objects 0: 标题  1: 内容  2: 左按钮  3: 右按钮  4: 按钮个数
     */
    public static AlertDialog newInstance(Object... objects) {
        // Argument order matters, because initView reads positions 0 to 3 as strings under keys p0
        // to p3 and position 4 as the int button count under p4.
        AlertDialog fragment = new AlertDialog();
        fragment.setArguments(getBundle(objects));
        return fragment;
    }

    @Override
    public void initView(View mMainView, Bundle savedInstanceState) {
        // Saved state wins over arguments. When neither exists, the empty Bundle leaves every read
        // below on its default, which means no title and both buttons shown.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments() != null ? getArguments() : new Bundle();
        title = bundle.getString("p0", "");
        message = bundle.getString("p1", "");
        left = bundle.getString("p2", "");
        right = bundle.getString("p3", "");
        // Saved state never holds p4, so this lookup falls back to the arguments' value, and to 0
        // (both buttons) when there are no arguments.
        int btnNumber = bundle.getInt("p4", getArguments() != null ? getArguments().getInt("p4", 0) : 0);

        // getString with a default never returns null here, so the title is hidden exactly when it
        // is empty.
        if (TextUtils.isEmpty(title) && title.length() == 0) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        tvMessage.setText(message);
        // An empty label keeps the layout's own button text.
        if (!TextUtils.isEmpty(left)) btnLeft.setText(left);
        if (!TextUtils.isEmpty(right)) btnRight.setText(right);

        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Both cancel paths take the flag's value at this moment, so a later setCancelable call
        // does not reach them.
        getDialog().setCancelable(mCancelable);
        getDialog().setCanceledOnTouchOutside(mCancelable);
        // The listener reads mCancelable on every press, so back is consumed while the flag is
        // false and passed on otherwise. Other keys are never consumed.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // true 为不响应系统按钮
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    return !mCancelable;
                return false;
            }
        });
        setBtnNumber(btnNumber);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Overrides the framework call without calling super. It only records the flag for
        // initView and the back-key listener.
        this.mCancelable = cancelable;
    }

    @Override
    @OnClick(value = {R.id.dialog_button_left, R.id.dialog_button_right})
    public void onClick(View v) {
        // The left button reports position 0 and the right reports 1. In both branches the
        // listener is notified before exit().
        if (v.getId() == R.id.dialog_button_left) {
            if (mClickListener != null) {
                mClickListener.onClick(0);
            }
            exit();
        } else if (v.getId() == R.id.dialog_button_right) {
            if (mClickListener != null) {
                mClickListener.onClick(1);
            }
            exit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the four strings are saved. p4 and mCancelable are not, so a recreated dialog reads
        // p4 from the arguments and mCancelable false.
        outState.putString("p0", title);
        outState.putString("p1", message);
        outState.putString("p2", left);
        outState.putString("p3", right);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        setWindowHeight(0.8f, 0);
    }

    public void setContextDrawable(int resId) {
        // Needs tvMessage bound, so call it only after initView. Bounds must be set to the minimum
        // size because setCompoundDrawables draws with the drawable's existing bounds. The icon
        // goes to the left of the message.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvMessage.setCompoundDrawables(drawable, null, null, null);
    }

    public void setBtnNumber(int btnNumber) {
        // 1 shows only the left button and 2 only the right. Any other value, including the
        // default 0, shows both buttons with the divider between them.
        switch (btnNumber) {
            case 1:
                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.GONE);
                btnLine.setVisibility(View.GONE);
                break;
            case 2:
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.VISIBLE);
                btnLine.setVisibility(View.GONE);
                break;
            default:
                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                btnLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface OnClickListener {
        /**
         * @param position 点击的按钮下标 0:左 1:右
         */
        void onClick(int position);
    }

    /**
     * Optional. When it is null, a click just closes the dialog.
     */
    private OnClickListener mClickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

}
