/*
 * Base class for dialog fragments that holds the shared setup, so a subclass supplies only its
 * layout and its view wiring. onCreate applies the dialog style, onCreateView sets the window
 * gravity and animation and binds the inflated view with ButterKnife, and onViewCreated calls
 * initView and then initPresenter once per created view. onResume and onPause report page start
 * and end to analytics under the class name. The class also has helpers that pack positional "p0",
 * "p1"… values into arguments or Intent extras, start activities with a slide animation, throttle
 * rapid clicks and resize the window.
 */
package com.garmenix.genie.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    protected Activity mActivity;
    /**
     * Set only once initView has returned and cleared in onDestroyView; together with hasFetchData
     * it makes initPresenter run once per view, whichever of onViewCreated or setUserVisibleHint
     * sees both conditions first.
     */
    protected boolean isViewPrepared;
    protected boolean hasFetchData;

    /**
     * Set through setOnItemListener; subclasses call onResult on it with themselves and their own
     * positional results.
     */
    protected OnItemListener onItemListener;
    /**
     * 避免快速点击或多次点击
     */
    protected boolean isOnClick = true;
    /**
     * Time of the last accepted click in milliseconds, shared by every view that goes through
     * isCanClick, so a click on one view also blocks a quick click on another.
     */
    protected long oldClickTime;
    protected long clickSleepTime = 500;
    /**
     * 不过滤快速点击的view
     */
    protected List<Integer> noLinitClicks;

    /**
     * 获取布局文件Id
     */
    public abstract int getLayoutId(Bundle savedInstanceState);

    /**
     * 初始化布局view等
     */
    public abstract void initView(View rootView, Bundle savedInstanceState);

    /**
     * Stores each value under "p" plus its index, so newInstance(a, b) gives "p0"=a and "p1"=b,
     * and subclasses read them back by the same keys. A value that is not Serializable throws
     * ClassCastException here. A String or Integer stored this way can be read back with getString
     * or getInt.
     */
    protected static Bundle getBundle(Object... pramars) {
        Bundle bundle = new Bundle();
        if (pramars != null && pramars.length > 0) {
            for (int i = 0; i < pramars.length; i++) {
                bundle.putSerializable("p" + i, (Serializable) pramars[i]);
            }
        }
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the Dialog is created for this
        // fragment.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_activity);
        mActivity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The default of true anchors the window at the bottom centre, matching the
            // bottom-to-up window animation. Subclasses return false to centre the window.
            if (setScreenPosition()) {
                dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            } else {
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            dialog.getWindow().setWindowAnimations(R.style.anim_bottom_to_up);
            setSoftInputMode(dialog.getWindow());
        }
        // A subclass that returns a view from initRootView replaces the layout given by
        // getLayoutId, and getLayoutId is then not called.
        View view = initRootView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(getLayoutId(savedInstanceState), container, false);
        }
        // Kept so that onDestroyView can release the bindings; bound fields must not be used after
        // that.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initView(view, savedInstanceState);
        isViewPrepared = true;
        // getUserVisibleHint is true unless the host has cleared it, so a dialog shown on its own
        // calls initPresenter right after initView.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
        }
        // Subclasses that return false keep the back key from cancelling the dialog.
        if (!setCancelable()) {
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mActivity == null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
        if (isMatchParent()) {
            // Reapplied on every resume: full screen width with the height wrapping its content.
            setWindowMatch();
        }
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd(getClass().getName());
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are reset so that, if the view is created again, onViewCreated runs
        // initPresenter again for the new views.
        hasFetchData = false;
        isViewPrepared = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that setStartActivityAnim skips the transition after destruction; onStart
        // fetches the activity again if it is missing.
        mActivity = null;
    }

    @Override
    public void onClick(View v) {

    }

    private void setWindowMatch() {
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();    //获取对话框当前的参值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;                    //宽度填充屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(p);
    }

    public boolean isMatchParent() {
        return false;
    }

    public boolean setScreenPosition() {
        return true;
    }

    public boolean setCancelable() {
        return true;
    }

    public void setSoftInputMode(Window window) {

    }

    /**
     * 过滤频繁点击
     */
    public boolean isCanClick(View view) {
        if (isOnClick) {
            int newClickView = view.getId();
            // Ids in noLinitClicks always pass and do not update oldClickTime, so they never block
            // other clicks.
            if (null != noLinitClicks && noLinitClicks.size() > 0) {
                for (int viewId : noLinitClicks) {
                    if (newClickView == viewId) {
                        return true;
                    }
                }
            }
            long newClickTime = System.currentTimeMillis();
            // With clickSleepTime 500, clicks at 1000 ms, 1300 ms and 1600 ms return true, false
            // and true. Only accepted clicks move oldClickTime, so the 1600 ms click is compared
            // with 1000.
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
     * 初始化v层根布局，如果不为null，则不通过getLayoutId加载布局
     */
    public View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * 首次可见且布局已准备好时调用
     */
    public void initPresenter() {

    }

    protected View rootView;
    private Unbinder unbinder;

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committed with state loss allowed, so showing after the host has saved its state does
        // not throw. The add may then be lost if the host is restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Every dismiss, including the one from exit, tolerates state loss in the same way as
        // show.
        dismissAllowingStateLoss();
    }

    public void setupFragmentComponent(AppComponent appComponent) {

    }

    public void setData(Object data) {

    }

    public boolean useRxBus() {
        return false;
    }

    @Override
    public Context getContext() {
        // If the base lookup throws, the attached activity is returned instead, which may itself
        // be null.
        try {
            return super.getContext();
        } catch (Exception e) {
            return getActivity();
        }
    }

    public FragmentManager getMyFragmentManager() {
        return getChildFragmentManager();
    }

    public void showMessage(String message) {

    }

    public void showProgress() {

    }

    public void hideProgress() {

    }

    // 启动Activity
    public void advance(Class<?> cls, Object... params) {
        advance(getAdvanceIntent(cls, params));
    }

    // 启动Activity
    public void advance(String clsName, Object... params) {
        advance(getAdvanceIntent(clsName, params));
    }

    // 启动Activity
    public void advance(Intent intent) {
        startActivity(intent);
        setStartActivityAnim();
    }

    // 启动Activity
    public void advanceForResult(Class<?> cls, int requestCode, Object... params) {
        advanceForResult(getAdvanceIntent(cls, params), requestCode);
    }

    // 启动Activity
    public void advanceForResult(String clsName, int requestCode, Object... params) {
        advanceForResult(getAdvanceIntent(clsName, params), requestCode);
    }

    // 启动Activity
    public void advanceForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        setStartActivityAnim();
    }

    public void setStartActivityAnim() {
        // Applies only while mActivity is set and not finishing, so a launch after onDestroy gets
        // the default transition.
        if (Build.VERSION.SDK_INT >= 5) {
            if (null != mActivity && !mActivity.isFinishing()) {
                mActivity.overridePendingTransition(R.anim.dialog_bottom_slide_in, R.anim.dialog_bottom_slide_out);
            }
        }
    }

    public Intent getAdvanceIntent(Class<?> cls, Object... params) {
        Intent intent = new Intent();
        intent.setClass(getContext(), cls);
        return putParams(intent, params);
    }

    public Intent getAdvanceIntent(String clsName, Object... params) {
        Intent intent = new Intent();
        intent.setClassName(getContext(), clsName);
        return putParams(intent, params);
    }

    public Intent putParams(Intent intent, Object... params) {
        if (null != intent && null != params && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                // Uses the same "p0", "p1"… keys as getBundle, so the started activity reads the
                // extras by position. A null intent is returned unchanged, and a value that is not
                // Serializable throws ClassCastException.
                intent.putExtra("p" + i, (Serializable) params[i]);
            }
        }
        return intent;
    }

    public void exit() {
        exit(true);
    }

    public void exit(boolean isAnim) {
        // isAnim is not read, so both overloads just dismiss.
        dismiss();
    }

    public interface OnItemListener {
        void onResult(BaseDialogFragment dialog, Object... params);
    }

    /**********************
     * Utils
     ********************************/
    protected <T> T getT(Object o, int i) {
        try {
            // Reads the i-th type argument of the generic superclass of o and creates it through
            // its no-argument constructor. For class X extends Y<A, B>, getT(this, 1) returns a
            // new B. It returns null if the superclass is not parameterized, if i is out of range
            // or if instantiation fails.
            return ((Class<T>) ((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 根据控件的id获得实例
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V getView(int viewId) {
        // rootView is assigned in onViewCreated, so this is valid only from initView onwards.
        return (V) rootView.findViewById(viewId);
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
     * 重置宽高
     */
    protected void setWindowHeight(float winWidth, float winHeight) {
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        // 0 means wrap content, 1 means match parent, and any other value is a fraction of the
        // screen size. For example, a width of 0.8 on a screen 1080 pixels wide gives (int) 864.0
        // = 864.
        if (winWidth == 0) {
            p.width = WindowManager.LayoutParams.WRAP_CONTENT;              //宽度匹配内容（默认）
        } else if (winWidth == 1) {
            p.width = WindowManager.LayoutParams.MATCH_PARENT;              //宽度填充屏幕
        } else {
            int width = (int) (ScreenUtils.getScreenWidth() * winWidth);              //宽度为屏幕宽度的比例
            p.width = width;
        }
        if (winHeight == 0) {
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;             //高度匹配内容（默认）
        } else if (winHeight == 1) {
            p.height = WindowManager.LayoutParams.MATCH_PARENT;             //高度填充屏幕
        } else {
            int width = (int) (ScreenUtils.getScreenHeight() * winHeight);            //高度为屏幕高度的比例
            p.height = width;
        }
        getDialog().getWindow().setAttributes(p);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

}
