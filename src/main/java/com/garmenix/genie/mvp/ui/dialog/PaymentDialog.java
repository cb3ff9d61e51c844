/*
 * Centred payment dialog that stands apart from BaseDialogFragment and uses the framework
 * DialogFragment. It shows a title and an amount, and lets the user pick payment way 1
 * (payment_wx) or way 2 (payment_ali), starting from way 1. The back key, cancellation and outside
 * touches are all blocked, so the dialog closes only through the close or action button. Either
 * button reports payWay and amount to the OnItemListener before dismissing: way 0 for close, the
 * selected way for action. The title and amount survive recreation through onSaveInstanceState,
 * and onResume sets the width to 80% of the screen.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ScreenUtils;

import java.io.Serializable;
import java.util.List;

public class PaymentDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.payment_title)
    TextView paymentTitle;
    @BindView(R.id.payment_close)
    ImageView paymentClose;
    @BindView(R.id.payment_amount)
    TextView paymentAmount;
    @BindView(R.id.payment_wx)
    TextView paymentWx;
    @BindView(R.id.payment_ali)
    TextView paymentAli;
    @BindView(R.id.payment_action)
    TextView paymentAction;

    /**
     * plyWay stays 0 until onViewCreated calls changePayWay(1); after that it is 1 or 2. It is not
     * saved, so after recreation the selection returns to 1.
     */
    private int amount;
    private String title;
    private int plyWay;
    private Unbinder unbinder;
    private OnItemListener onItemListener;

    /**
     * 避免快速点击或多次点击
     */
    protected boolean isOnClick = true;
    protected long oldClickTime;
    protected long clickSleepTime = 500;
    /**
     * 不过滤快速点击的view
     */
    protected List<Integer> noLinitClicks;

    /**
     * Expects p0 as the title String and p1 as the amount Integer; every value must be
     * Serializable or the cast throws.
     */
    public static PaymentDialog newInstance(Object... pramars) {
        PaymentDialog dialogFragment = new PaymentDialog();
        Bundle bundle = new Bundle();
        if (pramars != null && pramars.length > 0) {
            for (int i = 0; i < pramars.length; i++) {
                bundle.putSerializable("p" + i, (Serializable) pramars[i]);
            }
        }
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setWindowAnimations(R.style.anim_bottom_to_up);
        }
        View view = inflater.inflate(R.layout.dialog_payment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved state uses the same keys as the arguments, so both branches read the same
        // fields. On a first show the arguments must be set, as newInstance does.
        if (savedInstanceState == null) {
            title = getArguments().getString("p0");
            amount = getArguments().getInt("p1");
        } else {
            title = savedInstanceState.getString("p0");
            amount = savedInstanceState.getInt("p1");
        }
        paymentTitle.setText(title);
        // Only index 0, the currency sign, is sized at 18 dip. For amount 30 the text is "¥30",
        // and the digits keep the TextView's own size.
        SpannableString spannableString = new SpannableString("¥" + amount);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        paymentAmount.setText(spannableString);
        // Because plyWay starts at 0, this call does not return early and draws the initial
        // selection marks.
        changePayWay(1);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Consumes every back key event, which stops the dialog from closing on back on top of
        // setCancelable(false).
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    @OnClick({R.id.payment_wx, R.id.payment_ali, R.id.payment_close, R.id.payment_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_close:
                if (null != onItemListener) {
                    // Way 0 tells the listener that the dialog was closed without paying.
                    onItemListener.onResult(0, amount);
                }
                exit();
                break;
            case R.id.payment_action:
                if (null != onItemListener) {
                    onItemListener.onResult(plyWay, amount);
                }
                exit();
                break;
            case R.id.payment_wx:
                changePayWay(1);
                break;
            case R.id.payment_ali:
                changePayWay(2);
                break;
        }
    }

    private void changePayWay(int plyWay) {
        // Choosing the way that is already selected does nothing, so its drawables are not loaded
        // again.
        if (this.plyWay == plyWay) return;
        this.plyWay = plyWay;
        Drawable drawableWXIcon = getResources().getDrawable(R.drawable.icon_payment_wx);
        Drawable drawableAliIcon = getResources().getDrawable(R.drawable.icon_payment_ali);
        drawableWXIcon.setBounds(0, 0, drawableWXIcon.getMinimumWidth(), drawableWXIcon.getMinimumHeight());
        drawableAliIcon.setBounds(0, 0, drawableAliIcon.getMinimumWidth(), drawableAliIcon.getMinimumHeight());
        Drawable drawableWX;
        Drawable drawableAli;
        if (plyWay == 1) {
            drawableWX = getResources().getDrawable(R.drawable.icon_mine_member_choose_sel);
            drawableAli = getResources().getDrawable(R.drawable.icon_mine_member_choose_def);
        } else {
            drawableWX = getResources().getDrawable(R.drawable.icon_mine_member_choose_def);
            drawableAli = getResources().getDrawable(R.drawable.icon_mine_member_choose_sel);
        }
        drawableWX.setBounds(0, 0, drawableWX.getMinimumWidth(), drawableWX.getMinimumHeight());
        drawableAli.setBounds(0, 0, drawableAli.getMinimumWidth(), drawableAli.getMinimumHeight());
        // setCompoundDrawables draws each drawable at its current bounds, which is why every
        // drawable gets its minimum size first. The method icon goes on the left and the selected
        // or unselected mark on the right.
        paymentWx.setCompoundDrawables(drawableWXIcon, null, drawableWX, null);
        paymentAli.setCompoundDrawables(drawableAliIcon, null, drawableAli, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the argument keys so that onViewCreated can restore from either bundle.
        outState.putString("p0", title);
        outState.putInt("p1", amount);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committed with state loss allowed, so showing after the host has saved its state does
        // not throw; the add may then be lost.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onResult(int payWay, int amount);
    }

    private void setWindowMatch() {
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();    //获取对话框当前的参值
        // 80% of the screen width with the height wrapping content: a 1080-pixel wide screen gives
        // a width of 864.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);                //宽度为屏幕宽度的80%
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(p);
    }

    @Override
    public void onResume() {
        super.onResume();
        setWindowMatch();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Same throttle as in BaseDialogFragment: with a 500 ms gap, clicks at 1000 ms and 1300 ms
     * give true and then false. Ids in noLinitClicks always pass without moving oldClickTime.
     */
    public boolean isCanClick(View view) {
        if (isOnClick) {
            int newClickView = view.getId();
            if (null != noLinitClicks && noLinitClicks.size() > 0) {
                for (int viewId : noLinitClicks) {
                    if (newClickView == viewId) {
                        return true;
                    }
                }
            }
            long newClickTime = System.currentTimeMillis();
            if (newClickTime - oldClickTime < clickSleepTime) {
                return false;
            } else {
                oldClickTime = newClickTime;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * 设置点击监听
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Plain dismiss, so unlike show it throws if called after the host has saved its state.
     */
    public void exit() {
        dismiss();
    }
}
