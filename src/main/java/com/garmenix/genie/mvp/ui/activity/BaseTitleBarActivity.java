/*
 * Base activity that supplies a common title bar built from layout_titlebar. In initData it looks
 * up the bar's views into protected fields and wires back and close to onBackClick. If neither
 * view exists, it shows a toast and exits. The public methods then toggle bar parts, set the title
 * and its colour, and add image or text menu items. Subclasses must call super.initData before
 * touching any bar field, since all of them are null until then.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;

public abstract class BaseTitleBarActivity<T extends BasePresenter> extends ActionBarActivity<T> {

    protected ImageView actionbarBack;
    protected TextView actionbarTitle,actionbarText;
    protected ImageView actionbarTips;
    protected LinearLayout actionbarMenu;
    protected ImageView actionbarImg;
    protected View actionbarBottomLine;
    protected TextView actionbarClose;

    @Override
    public int getActionBarLayoutId() {
        return R.layout.layout_titlebar;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // actionbar is a superclass field. Any lookup here can return null if the layout lacks
        // that id; only back and close are null-checked, and the setters below use the others
        // unchecked.
        actionbar = (FrameLayout) getView(R.id.actionbar);
        actionbarBack = (ImageView) getView(R.id.actionbar_back);
        actionbarTips = (ImageView) getView(R.id.actionbar_tips);
        actionbarTitle = (TextView) getView(R.id.actionbar_title);
        actionbarMenu = (LinearLayout) getView(R.id.actionbar_menu);
        actionbarText = (TextView) getView(R.id.actionbar_text);
        actionbarImg = (ImageView) getView(R.id.actionbar_img);
        actionbarBottomLine =  getView(R.id.actionbar_bottom_line);
        actionbarClose = (TextView) getView(R.id.actionbar_close);
        // Either control is enough. Both call onBackClick, so overriding that one method changes
        // what back and close do.
        if (actionbarBack != null || actionbarClose != null) {
            if (actionbarBack != null) actionbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });
            if (actionbarClose != null) actionbarClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });
        }else{
            // With neither control present the user would have no way out of the screen, so the
            // activity reports the error and exits.
            ArmsUtils.makeText(mContext,"页面初始化错误,请重启程序");
            exit();
        }
    }

    /**
     * 是否显示返回按钮
     * @param isVisible
     */
    public void hasBack(boolean isVisible) {
        // Hiding back uses INVISIBLE so it keeps its space in the layout. The tips icon is hidden
        // only on this path, and showing back again does not restore it.
        if (isVisible){
            this.actionbarBack.setVisibility(View.VISIBLE);
        }else{
            this.actionbarBack.setVisibility(View.INVISIBLE);
            this.actionbarTips.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示关闭按钮
     * @param isVisible
     */
    public void hasClose(boolean isVisible) {
        if (isVisible){
            this.actionbarClose.setVisibility(View.VISIBLE);
        }else{
            this.actionbarClose.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回按钮
     * @param resId
     */
    public void setBackRes(int resId) {
        this.actionbarBack.setImageResource(resId);
    }

    /**
     * By default this finishes the activity through killMyself; subclasses override it to
     * intercept back and close.
     */
    public void onBackClick() {
        killMyself();
    }

    public void hasActionBarTips(boolean isVisible) {
        this.actionbarTips.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    public void hasTitle(boolean isVisible) {
        this.actionbarTitle.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setTitle(int resId) {
        // Resolves the string and delegates, so both overloads also force the action bar visible.
        setTitle(getResources().getString(resId));
    }

    public void setTitle(String title) {
        // Any title call makes the action bar visible, even if a subclass hid it earlier.
        hasActionBar(true);
        this.actionbarTitle.setText(title);
    }

    public void setTitleColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else.
        this.actionbarTitle.setTextColor(Color.parseColor(color));
    }

    @Override
    public void setTitleColor(int colorRes) {
        // The int goes straight to setTextColor, so it must be a resolved ARGB colour, not a
        // colour resource id.
        this.actionbarTitle.setTextColor(colorRes);
    }

    public void hasBottomLine(boolean isVisible) {
        this.actionbarBottomLine.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    public void setsBottomLineColor(String color) {
        this.actionbarBottomLine.setBackgroundColor(Color.parseColor(color));
    }

    public void setsBottomLineColor(int color) {
        // Takes a resolved ARGB colour value, like setTitleColor(int).
        this.actionbarBottomLine.setBackgroundColor(color);
    }

    public void hasMenu(boolean isVisible) {
        this.actionbarMenu.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    /**
     * 添加一个ACTION ITME
     *
     * @param view
     * @param layoutParams
     */
    public void addMenuItme(View view, LinearLayout.LayoutParams layoutParams) {
        // The menu is made visible first, and each new item is appended after those added earlier.
        hasMenu(true);
        actionbarMenu.addView(view, layoutParams);
    }

    /**
     * 添加图片MENUITEM
     *
     * @param resId
     */
    public ImageView addMenuImageItme(int resId, View.OnClickListener mOnClickListener) {
        ImageView mMenuItme = new ImageView(this);
        mMenuItme.setScaleType(ImageView.ScaleType.CENTER);
        mMenuItme.setImageResource(resId);
        mMenuItme.setOnClickListener(mOnClickListener);
        // The width is the dp_48 dimension in pixels, cut to an int, and the height fills the
        // menu's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen
                .dp_48), LinearLayout.LayoutParams.MATCH_PARENT);
        addMenuItme(mMenuItme, layoutParams);
        return mMenuItme;
    }

    /**
     * 添加文本MENUITEM
     *
     * @param textId
     */
    public TextView addMenuTextItme(int textId, View.OnClickListener mOnClickListener) {
        // Defaults the text colour to the colorTheme resource.
        return addMenuTextItme(textId, R.color.colorTheme,mOnClickListener);
    }

    /**
     * 添加文本MENUITEM
     *
     * @param textId
     */
    public TextView addMenuTextItme(int textId, int textColorRes, View.OnClickListener mOnClickListener) {
        TextView mTextView = new TextView(this);
        // The style is applied before the colour call below, so textColorRes overrides any colour
        // the style sets.
        mTextView.setTextAppearance(mContext, R.style.ToolBarStyle);
        int padding = (int) getResources().getDimension(R.dimen.dp_6);
        mTextView.setPadding(padding, 0, padding, 0);
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        mTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        // Unlike setTitleColor(int), this argument is a resource id and is resolved here through
        // ContextCompat.
        mTextView.setTextColor(ContextCompat.getColor(mContext,textColorRes));
        mTextView.setText(textId);
        mTextView.setOnClickListener(mOnClickListener);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addMenuItme(mTextView, layoutParams);
        return mTextView;
    }

    /**
     * 设置下划线的显隐
     * @param visibility
     */
    public void setBottomLineVisibility(boolean visibility) {
        // Same effect as hasBottomLine.
        actionbarBottomLine.setVisibility(visibility?View.VISIBLE:View.GONE);
    }
}
