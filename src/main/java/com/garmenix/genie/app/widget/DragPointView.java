/*
 * A red badge text view whose background is a rectangle with a corner radius of half its height.
 * onMeasure widens it to at least its height, so short text such as one digit gives a circle, and
 * longer text gives a pill with round ends.
 */
package com.garmenix.genie.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * ================================================
 * 未读消息数角标：红底白字，一位数时为圆点，多位数时为两端圆角的胶囊
 * ================================================
 */
public class DragPointView extends AppCompatTextView {
    /**
     * Kept so that onSizeChanged can update the radius of the same drawable that is set as the
     * background.
     */
    private GradientDrawable mBackground;

    public DragPointView(Context context) {
        this(context, null);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DragPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground = new GradientDrawable();
        mBackground.setShape(GradientDrawable.RECTANGLE);
        mBackground.setColor(Color.RED);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setIncludeFontPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 宽度不小于高度，保证一位数时是圆形
        if (getMeasuredWidth() < getMeasuredHeight()) {
            // For example, text measuring 20 wide and 30 high becomes 30 by 30.
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBackground.setCornerRadius(h / 2f);
    }
}
