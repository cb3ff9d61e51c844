/*
 * An edit text with no behavior of its own; each constructor passes straight to AppCompatEditText,
 * so icons and all styling come from the layout attributes.
 */
package com.garmenix.genie.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * ================================================
 * 带图标（drawableLeft/Right 等，由布局设置）的输入框
 * ================================================
 */
public class DrawableEditText extends AppCompatEditText {

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
