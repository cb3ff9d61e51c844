/*
 * Base class for screens with an optional custom action bar and two loading indicators.
 * setContentView wraps the subclass layout in a shared frame that holds an action bar slot and a
 * content slot. initData then wires the loading overlay, sets the status-bar and full-screen
 * flags, and builds a progress dialog. Subclasses choose their bar through getActionBarLayoutId
 * and toggle the indicators through hasProgress or the showLoading and hideLoading hooks. initData
 * must run before the dialog or the overlay is used, because both are assigned there.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.jess.arms.mvp.IPresenter;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.NavigationBarUtil;
import com.garmenix.genie.app.utils.StatusBarUtils;

/**
 * 代表含有ActionBar的Activity的基类
 */
public abstract class ActionBarActivity<T extends IPresenter> extends BaseStatisticsActivity<T> {

    /**
     * Holds the inflated bar layout; it stays hidden when no bar layout is given.
     */
    protected FrameLayout actionbar;

    /**
     * Receives the subclass's own layout at full width and height.
     */
    protected FrameLayout content;

    protected RelativeLayout loading;

    protected ImageView loadingImage;

    /**
     * Indeterminate dialog used for progress code 0. It is null until initData runs.
     */
    private MaterialDialog materialDialog;

    /**
     * 重写此方法，可以调用不同的LayoutInflater, 来实现不同的ActionBar
     */
    public int getActionBarLayoutId() {
        // Zero or below means no bar. A positive layout id is inflated into the bar slot.
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {

        View layoutView = getLayoutInflater().inflate(layoutResID, null);

        View view = getLayoutInflater().inflate(R.layout.activity_actionbar, null);

        actionbar = view.findViewById(R.id.actionbar);

        content = view.findViewById(R.id.content);

        int actiobarLayout = getActionBarLayoutId();

        if (actiobarLayout > 0) {

            View actionbarView = getLayoutInflater().inflate(actiobarLayout, null);

            actionbar.addView(actionbarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            actionbar.setVisibility(View.VISIBLE);
        } else {

            actionbar.setVisibility(View.GONE);
        }

        content.addView(layoutView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Only the wrapper is passed up, so the subclass layout reaches the window as a child of
        // the content slot.
        super.setContentView(view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (NavigationBarUtil.hasNavigationBar(this)) {
            View rootView = findViewById(android.R.id.content);
            NavigationBarUtil.initActivity(rootView);
        }
        loading = getView(R.id.loading);
        loadingImage = getView(R.id.loading_image);
        // Makes the overlay clickable, so taps on it reach this activity's click handling instead
        // of the views beneath it.
        loading.setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColorByTransparent(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setColor(this, ContextCompat.getColor(mContext, R.color.black), 30);
        }

        //设置全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !useLightMode()) {
            // On API 23 and up this runs only when a subclass makes useLightMode return false,
            // because the default returns true from Lollipop up. The else branch sets the same
            // flags on API 21 and 22 regardless of that setting.
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        materialDialog = new MaterialDialog.Builder(this)
                .content("正在加载...")
                .progress(true, 0)
                .build();
    }

    public void setVisibility(boolean isVisible, View... views) {
        if (isVisible) {
            setVisibility(View.VISIBLE, views);
        } else {
            setVisibility(View.GONE, views);
        }
    }

    public void setVisibility(int visible, View... views) {
        for (View view : views) {
            // Skips views that are already in the target state, which avoids needless visibility
            // changes.
            if (view.getVisibility() != visible) {
                view.setVisibility(visible);
            }
        }
    }

    public void hasActionBar(boolean isVisible) {
        actionbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setBackgroundByRes(int res) {
        actionbar.setBackgroundResource(res);
    }

    public void setBackgroundByColor(String rgb) {
        // Color.parseColor expects forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else.
        actionbar.setBackgroundColor(Color.parseColor(rgb));
    }

    public void hasProgress(boolean isVisible) {
        hasProgress(0, isVisible);
    }

    /**
     * Code 0 uses the modal dialog, and code 1 uses the in-layout overlay with an animated image.
     * Any other code does nothing.
     */
    public void hasProgress(int code, boolean isVisible) {

        if (code == 0) {

            if (isVisible) materialDialog.show();
            else materialDialog.dismiss();

        } else if (code == 1) {

            if (loading != null) {

                // If the overlay is already showing, this returns early so the image is not loaded
                // again.
                if (isVisible && loading.getVisibility() == View.VISIBLE) return;

                loading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }

            if (isVisible) {

                if (loadingImage.getVisibility() == View.VISIBLE) return;

                loadingImage.setVisibility(View.VISIBLE);

                if (mActivity != null && !mActivity.isFinishing()) {

                    // Skipped once the activity is finishing, so no image load starts for a screen
                    // that is closing.
                    Glide.with(this)
                            .load(R.drawable.common_loading)
                            .into(loadingImage);
                }
            } else {

                if (loadingImage.getVisibility() == View.GONE) return;

                loadingImage.setVisibility(View.GONE);
                // When hiding, replaces the Glide-loaded drawable with the plain resource.
                loadingImage.setImageResource(R.drawable.common_loading);
            }
        }
    }

    public void setLoadingBackground(int color) {

        loading.setBackgroundColor(ContextCompat.getColor(mContext, color));
    }

    public void setMdTitle(String title) {
        if (materialDialog != null) {
            materialDialog.setContent(title);
        }
    }

    @Override
    public void showLoading() {

        // No dialog is shown on a finishing activity. hideLoading has no such check, so a showing
        // dialog can still be dismissed.
        if (!isFinishing())
            hasProgress(true);
    }

    @Override
    public void hideLoading() {

        hasProgress(false);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away, so the dialog does not outlive the
        // window.
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean useLightMode() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            return true;
        }
        return false;
    }
}
