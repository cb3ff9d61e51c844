/*
 * An image view that clips its drawing to a rounded rectangle with a 5dp radius on all four
 * corners. The clip path is rebuilt whenever the size changes and is applied around the base
 * drawing in onDraw.
 */
package com.garmenix.genie.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * ================================================
 * 圆角图片控件：按圆角矩形裁剪显示的图片（四个角相同半径）
 * ================================================
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    /**
     * 默认圆角半径（dp）
     */
    private static final float DEFAULT_RADIUS_DP = 5;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 3 the 5dp radius is 15 px.
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        // Resetting first stops shapes from earlier sizes from piling up in the path after each
        // resize.
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and then restoring to that count limits the clip to this image's drawing and
        // leaves later drawing on the canvas unclipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
