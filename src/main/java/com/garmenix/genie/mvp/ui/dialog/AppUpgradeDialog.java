/*
 * An update prompt that shows a title and release notes. Its left button label depends on a
 * force-update flag, and its right button starts the update. Arguments come in by position as
 * title, content, force flag and download URL. They are read in onViewCreated and re-saved in
 * onSaveInstanceState. The choice goes to OnItemListener as state 1 or 2, and after state 2 the
 * buttons give way to a hint line that rxUpgradeChange updates. Back, outside touch and cancel are
 * all blocked, so only the left button or a call to exit closes it.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ScreenUtils;

import java.io.Serializable;
import java.util.List;

public class AppUpgradeDialog extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.dialog_content_image)
    ImageView dialogContentImage;
    @BindView(R.id.dialog_content_text)
    TextView dialogContentText;
    @BindView(R.id.dialog_content_tips)
    TextView dialogContentTips;
    @BindView(R.id.dialog_content_text_layout)
    LinearLayout dialogContentTextLayout;
    @BindView(R.id.dialog_content)
    FrameLayout dialogContent;
    @BindView(R.id.dialog_button_left)
    TextView dialogButtonLeft;
    @BindView(R.id.dialog_button_right)
    TextView dialogButtonRight;
    @BindView(R.id.dialog_button_layout)
    LinearLayout dialogButtonLayout;
    @BindView(R.id.dialog_upgrade_hint)
    TextView dialogUpgradeHint;

    public static AppUpgradeDialog newInstance(Object... objects) {
        // Every argument must be Serializable, or the cast throws ClassCastException. Values are
        // stored as p0, p1 and so on in call order, and onViewCreated expects String, String,
        // Boolean, String. A null or empty call leaves the arguments empty, so the fields read
        // null or false.
        AppUpgradeDialog fragment = new AppUpgradeDialog();
        Bundle bundle = new Bundle();
        if (objects != null && objects.length > 0) {
            for (int i = 0; i < objects.length; i++) {
                bundle.putSerializable("p" + i, (Serializable) objects[i]);
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Time of the last accepted click in isCanClick. Refused clicks leave it unchanged.
     */
    protected long oldClickTime;//按钮点击的上一次时间

    /**
     * View ids that skip the interval check in isCanClick.
     */
    protected List<Integer> noLinitClicks;//不限制按钮点击的View

    /**
     * When false, isCanClick refuses every click.
     */
    protected boolean isOnClick = true;//是否可以响应按钮

    protected long clickSleepTime = 500;//两次点击的最小间隔(毫秒)


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getDialog returns null when the fragment is not shown as a dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.anim_bottom_to_up);
        }
        View view = inflater.inflate(R.layout.dialog_app_upgrade, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private Unbinder unbinder;
    private String title;
    private String content;
    private boolean isForceUpdate;
    private String apkUrl;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh show reads the arguments, while recreation reads the copy saved in
        // onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            title = getArguments().getString("p0");
            content = getArguments().getString("p1");
            isForceUpdate = getArguments().getBoolean("p2", false);
            apkUrl = getArguments().getString("p3");
        } else {
            title = savedInstanceState.getString("p0");
            content = savedInstanceState.getString("p1");
            isForceUpdate = savedInstanceState.getBoolean("p2", false);
            apkUrl = savedInstanceState.getString("p3");
        }

        dialogTitle.setText(title);
        dialogContentText.setText(content);

        // Only the label depends on the force flag. What each button does is left to the listener,
        // which also receives the flag.
        dialogButtonLeft.setText(isForceUpdate ? "退出APP" : "稍后再说");
        dialogButtonRight.setText("立即更新");

        // The dialog is never cancelable, whatever the force flag says, and the key listener below
        // swallows every back press.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {//屏蔽返回键
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;//true不响应 false 响应
            }
        });

    }

    @Override
    @OnClick(value = {R.id.dialog_button_left, R.id.dialog_button_right})
    public void onClick(View v) {
        // Left reports 1 and closes the dialog. Right reports 2 but keeps the dialog open and
        // swaps the button row for the hint line. With back blocked, the dialog then stays until
        // exit is called.
        switch (v.getId()) {
            case R.id.dialog_button_left:
                if (onItemListener != null)
                    onItemListener.onResult(1, isForceUpdate, apkUrl);
                exit();
                break;
            case R.id.dialog_button_right:
                if (onItemListener != null)
                    onItemListener.onResult(2, isForceUpdate, apkUrl);
                dialogUpgradeHint.setVisibility(View.VISIBLE);
                dialogButtonLayout.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("p0", title);
        outState.putString("p1", content);
        outState.putBoolean("p2", isForceUpdate);
        outState.putString("p3", apkUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // commitAllowingStateLoss lets show succeed even after the host has saved its state, but
        // the add may then be lost if the host is recreated.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface OnItemListener {
        /**
         * @param state         1:取消 2：确定
         * @param isForceUpdate 强制更新
         * @param apkUrl        下载地址
         */
        void onResult(int state, boolean isForceUpdate, String apkUrl);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    private void setWindowMatch() {
        // Runs from onResume, once the dialog window exists. For example, a screen width of 1080
        // gives a dialog width of 864, with the height wrapping the content.
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(windowParams);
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
        // unbinder is set only in onCreateView, so it is null if no view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * 防止双击响应 单次多次点击
     */
    public boolean isCanClick(View view) {
        // With the default 500 ms interval, a click accepted at 1000 ms sets oldClickTime to 1000.
        // A tap at 1300 is refused and leaves the time unchanged, and a tap at 1600 passes. Ids in
        // noLinitClicks pass without touching the timestamp.
        if (!isOnClick) return false;//是否响应点击
        int newClickView = view.getId();
        if (noLinitClicks != null && noLinitClicks.size() > 0) {
            //是否是不限制的按钮
            for (int viewId : noLinitClicks) {
                if (newClickView == viewId) {
                    return true;
                }
            }
        }
        long newClickTime = System.currentTimeMillis();
        if (newClickTime - oldClickTime < clickSleepTime) {
            return false;
        }
        oldClickTime = newClickTime;
        return true;
    }

    protected void setOnClick(View... views) {
        // Registers this fragment as the listener, but onClick reacts only to the two dialog
        // button ids, and other views fall through its switch.
        for (View itemView : views) {
            itemView.setOnClickListener(this);
        }
    }


    /**
     * 退出
     */
    public void exit() {
        dismiss();
    }

    public void rxUpgradeChange(final String data) {
        // Posting hands the text change to the view's thread, so a caller on a download thread can
        // use it. The view must still be bound, because onDestroyView nulls this field.
        dialogUpgradeHint.post(new Runnable() {
            @Override
            public void run() {
                dialogUpgradeHint.setText(data);
            }
        });
    }

}
