/*
 * Shows a full-screen, dimmed consent window whose text embeds two tappable links that open the
 * service agreement and privacy policy pages through KmCodeUtils.openWebActivity. The constructor
 * inflates the layout and sizes the window, then calls bindUIViews, which finds the three views,
 * wires both buttons to this class through registerUIAction and assembles the linked text. Tapping
 * OK records consent with KmCodeUtils.setAgreement and dismisses, and showPopupWindow toggles the
 * window. The two setter methods only work after construction and overwrite the listeners that
 * bindUIViews installed.
 */
package com.garmenix.genie.mvp.ui.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;

public class AgreementPopWindow extends PopupWindow implements View.OnClickListener {

    private Activity context;
    private View mPop;
    TextView textContent, textCancel, textOk;

    protected View.OnClickListener submitButtonClickListener = null;
    protected View.OnClickListener cancelButtonClickListener = null;

    String titleStr;

    @SuppressLint("InflateParams")
    public AgreementPopWindow(Activity context,String  titleStr) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPop = inflater.inflate(R.layout.popwindow_agreement, null);
        this.setContentView(mPop);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.titleStr = titleStr;
        // bindUIViews reads mPop, so this call has to stay after the layout is inflated.
        bindUIViews();

        // 0xb0000000 is ARGB black at alpha 0xb0 (176 of 255), which dims whatever lies behind the
        // match-parent window.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }

    private void bindUIViews() {
        textContent = mPop.findViewById(R.id.btn_details);
        textCancel = mPop.findViewById(R.id.btn_cancel);
        textOk = mPop.findViewById(R.id.btn_ok);
        textOk.setText("同意");
        // Hiding cancel leaves OK as the only visible button; cancel still gets a listener below,
        // which only matters if it is made visible again.
        textCancel.setVisibility(View.GONE);
        registerUIAction();
        SpannableString spanStrStart = new SpannableString("根据最新的管理规定，使用APP需阅读并同意");

        SpannableString spanStrClick1 = new SpannableString("《服务协议》");
        // Each ClickableSpan covers its whole bracketed title, from 0 to its length, so a tap
        // anywhere on it opens the matching page; updateDrawState paints it blue and removes the
        // underline that ClickableSpan draws by default.
        spanStrClick1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                KmCodeUtils.openWebActivity("服务协议","http://app.example/HTML/ruleserv.html ");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);      // 去掉下划线

            }

        }, 0, spanStrClick1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableString spanStrClick2 = new SpannableString("《隐私政策》");

        spanStrClick2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                KmCodeUtils.openWebActivity("隐私政策","http://app.example/HTML/rulemapprivate.html ");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);      // 去掉下划线

            }

        }, 0, spanStrClick2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spanStrEnd = new SpannableString(", 请您仔细阅读上述协议，并点击同意。");

        // append keeps each SpannableString's spans, so the text reads intro, service link, 和,
        // privacy link, closing sentence, and only the two titles are clickable.
        textContent.append(spanStrStart);
        textContent.append(spanStrClick1);
        SpannableString and = new SpannableString("和");
        textContent.append(and);
        textContent.append(spanStrClick2);
        textContent.append(spanStrEnd);
        // Without a LinkMovementMethod the TextView never forwards taps to ClickableSpan.onClick.
        textContent.setMovementMethod(LinkMovementMethod.getInstance());    // 开始响应点击事件

    }

    void registerUIAction() {
        textCancel.setOnClickListener(this);
        textOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // OK stores consent through KmCodeUtils.setAgreement and then dismisses; cancel only
        // dismisses.
        switch (v.getId()) {
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_ok:
                KmCodeUtils.setAgreement();
                this.dismiss();
                break;
        }
    }

    /**
     * Replaces this class as OK's listener, so afterwards a tap runs only the caller's listener,
     * and neither setAgreement nor dismiss happens unless that listener does them.
     */
    public void setSubmitButtonClickListener(View.OnClickListener submitButtonClickListener) {
        this.submitButtonClickListener = submitButtonClickListener;
        textOk.setOnClickListener(this.submitButtonClickListener);
    }

    public void setCancleButtonClickListener(View.OnClickListener cancelButtonClickListener) {
        this.cancelButtonClickListener = cancelButtonClickListener;
        textCancel.setOnClickListener(this.cancelButtonClickListener);
    }

    /**
     * Calling this while the window is shown dismisses it instead. On API level 24 the window is
     * placed at x 0 with its top just below the anchor's bottom edge in window coordinates; for
     * example, an anchor at y 200 with height 48 gives y 248. On every other level it is centered.
     */
    public void showPopupWindow(View paramView) {
        if (!this.isShowing()) {
            if (Build.VERSION.SDK_INT == 24) {
                int[] location = new int[2];
                paramView.getLocationInWindow(location);
                this.showAtLocation(paramView, Gravity.NO_GRAVITY, 0, location[1] + paramView.getHeight() + 0);
            } else {
                this.showAtLocation(paramView, Gravity.CENTER, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }

}
