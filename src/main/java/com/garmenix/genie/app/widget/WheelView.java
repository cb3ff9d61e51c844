/*
 * A vertical picker whose measured height fits five rows, with the middle row as the selection.
 * mScrollOffset, in pixels, is the only position state: drags change it directly, and a release
 * either flings it through OverScroller or snaps it to the nearest row, with computeScroll
 * advancing the scroller each frame. Only onScrollStopped changes the selection and notifies the
 * listener once scrolling ends, so setting the selection from code never calls back. The setters
 * expect setData, then setSelectItem or setSelectText, then build.
 */
package com.garmenix.genie.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 滚轮选择控件：上下拖动/快速滑动选择一项，停下后对齐到中间一行
 * 用法：setData → setSelectItem/setSelectText → build；
 * 用户滚动选中新的一项后回调 OnWheelViewSelectListener（代码设置选中项不回调）
 * ================================================
 */
public class WheelView extends View {
    /**
     * 可见行数（奇数，中间一行为选中行）
     */
    private static final int VISIBLE_COUNT = 5;

    private final List<String> mData = new ArrayList<>();
    /**
     * Index of the selected row; clamp keeps it within the data, and it is 0 when the data is
     * empty.
     */
    private int mSelectItem;
    private OnWheelViewSelectListener mSelectListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLineHeight = 1;
    /**
     * Row height of 40dp; offsets, the measured height and snapping are all multiples of it.
     */
    private int mItemHeight;
    private float mTextSize;
    private float mSelectTextSize;
    private int mTextColor = 0xFF999999;
    private int mSelectTextColor = 0xFF333333;

    /**
     * 当前滚动位置，mScrollOffset / mItemHeight 即中间行对应的数据下标
     */
    private float mScrollOffset;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mLastY;
    /**
     * Set while OverScroller runs a fling, so computeScroll knows a snap must follow rather than
     * settling in place.
     */
    private boolean isFlinging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mSelectTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStyle(Paint.Style.FILL);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 选中行上下两条分割线的高度（px）
     */
    public void setLineHeight(int lineHeight) {
        this.mLineHeight = lineHeight;
        invalidate();
    }

    /**
     * 设置数据，选中项超出范围时归到最后一项
     */
    public void setData(List<String> data) {
        // Stops any running fling or snap so it cannot overwrite the offset set below.
        mScroller.forceFinished(true);
        isFlinging = false;
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Keeps the old selection index but clamps it to the new data; with 3 items, an earlier
        // index of 7 becomes 2.
        mSelectItem = clamp(mSelectItem);
        mScrollOffset = mSelectItem * mItemHeight;
        invalidate();
    }

    /**
     * 按下标设置选中项，build 后生效显示
     */
    public void setSelectItem(int selectItem) {
        // Only the index changes; the offset stays as it is until build, so the wheel keeps
        // showing the old row.
        this.mSelectItem = clamp(selectItem);
    }

    /**
     * 按文字设置选中项；数据里没有该文字时选中第一项
     */
    public void setSelectText(String selectText) {
        // indexOf compares with equals against the current data, so setData must come first; an
        // unknown or null text selects index 0.
        int index = mData.indexOf(selectText);
        this.mSelectItem = index >= 0 ? index : 0;
    }

    /**
     * 滚到当前选中项并刷新显示
     */
    public void build() {
        mScroller.forceFinished(true);
        isFlinging = false;
        mSelectItem = clamp(mSelectItem);
        mScrollOffset = mSelectItem * mItemHeight;
        invalidate();
    }

    public int getSelectItem() {
        return mSelectItem;
    }

    /**
     * 选中项文字，没有数据时为空字符串
     */
    public String getSelectText() {
        if (mSelectItem >= 0 && mSelectItem < mData.size()) {
            return mData.get(mSelectItem);
        }
        return "";
    }

    public void setOnWheelViewSelectListener(OnWheelViewSelectListener listener) {
        this.mSelectListener = listener;
    }

    /**
     * Maps any index into 0..size-1; negative indexes and empty data give 0, and 9 with 4 items
     * gives 3.
     */
    private int clamp(int index) {
        if (mData.isEmpty() || index < 0) return 0;
        return Math.min(index, mData.size() - 1);
    }

    private float maxOffset() {
        // The largest scroll offset, which centers the last row; it is 0 for one item or none.
        return Math.max(0, (mData.size() - 1) * mItemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is five rows plus padding; the width has no content-based demand, so the
        // layout must provide it.
        int desiredHeight = mItemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom();
        int desiredWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        float centerX = (left + right) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        if (!mData.isEmpty()) {
            // The row nearest the middle; rows from center-3 to center+3 are tried, and rows
            // outside the data are skipped.
            int center = Math.round(mScrollOffset / mItemHeight);
            int half = VISIBLE_COUNT / 2 + 1;
            for (int i = center - half; i <= center + half; i++) {
                if (i < 0 || i >= mData.size()) continue;
                // Row i is drawn i row heights below the middle, minus the offset; at offset 80
                // with 40 px rows, row 2 sits on the middle.
                float itemCenterY = centerY + i * mItemHeight - mScrollOffset;
                // 离中间越远字越淡
                float distance = Math.min(1f, Math.abs(itemCenterY - centerY) / (mItemHeight * (half)));
                // Within half a row of the middle, the larger and darker style is used, so the
                // highlight switches as a row crosses that point.
                boolean isCenter = Math.abs(itemCenterY - centerY) < mItemHeight / 2f;
                mTextPaint.setTextSize(isCenter ? mSelectTextSize : mTextSize);
                mTextPaint.setColor(isCenter ? mSelectTextColor : mTextColor);
                mTextPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                // Shifting by half of ascent plus descent centers the text vertically on
                // itemCenterY.
                float baseline = itemCenterY - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(mData.get(i), centerX, baseline, mTextPaint);
            }
        }

        // 选中行的上下分割线
        if (mLineHeight > 0) {
            // The lines sit just outside the middle row, one above its top edge and one below its
            // bottom edge.
            float top = centerY - mItemHeight / 2f;
            float bottom = centerY + mItemHeight / 2f;
            canvas.drawRect(left, top - mLineHeight, right, top, mLinePaint);
            canvas.drawRect(left, bottom, right, bottom + mLineHeight, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops parents such as scroll views from taking over the drag once it starts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mScroller.forceFinished(true);
                isFlinging = false;
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down brings earlier rows into view, hence the subtraction; the offset
                // is held within 0..maxOffset, so there is no overscroll.
                mScrollOffset = Math.max(0, Math.min(maxOffset(), mScrollOffset - dy));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at the system maximum; it is negated
                // for fling because the offset grows opposite to the finger's movement.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinFlingVelocity) {
                    isFlinging = true;
                    // The fling bounds keep the final offset within 0..maxOffset; computeScroll
                    // follows the fling and snaps afterwards.
                    mScroller.fling(0, (int) mScrollOffset, 0, -velocityY, 0, 0, 0, (int) maxOffset());
                    postInvalidateOnAnimation();
                } else {
                    scrollToNearest();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollToNearest();
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 对齐到最近的一行，已经对齐时直接确定选中项
     */
    private void scrollToNearest() {
        isFlinging = false;
        // The target row comes from the rounded offset; offset 95 with 40 px rows gives row 2 at
        // offset 80, a scroll of -15 px.
        int target = clamp(Math.round(mScrollOffset / mItemHeight));
        int targetOffset = target * mItemHeight;
        int dy = targetOffset - (int) mScrollOffset;
        // dy is computed from the truncated offset, so a fraction under 1 px counts as aligned,
        // and the exact offset is simply set.
        if (dy != 0) {
            mScroller.startScroll(0, (int) mScrollOffset, 0, dy);
            postInvalidateOnAnimation();
        } else {
            mScrollOffset = targetOffset;
            invalidate();
            onScrollStopped(target);
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller is still moving, each frame updates the offset and asks for another
        // frame.
        if (mScroller.computeScrollOffset()) {
            mScrollOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
            if (!mScroller.isFinished()) {
                return;
            }
        } else if (!isFlinging && mScroller.isFinished()) {
            return;
        }
        // 滚动结束：快速滑动后还要对齐一次，对齐后确定选中项
        if (isFlinging) {
            scrollToNearest();
        } else {
            // After a snap ends, the offset is set to an exact row multiple, and that row becomes
            // the selection.
            int target = clamp(Math.round(mScrollOffset / mItemHeight));
            mScrollOffset = target * mItemHeight;
            onScrollStopped(target);
        }
    }

    private void onScrollStopped(int index) {
        // Nothing is reported when the row did not change, such as a drag that snaps back to the
        // same row.
        if (index != mSelectItem) {
            mSelectItem = index;
            if (mSelectListener != null && index < mData.size()) {
                mSelectListener.onWheelViewSelect(index, mData.get(index));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any animation and releases the velocity tracker when the view leaves the window.
        mScroller.forceFinished(true);
        isFlinging = false;
        recycleVelocityTracker();
        super.onDetachedFromWindow();
    }

    /**
     * 用户滚动选中新的一项时回调
     */
    public interface OnWheelViewSelectListener {
        void onWheelViewSelect(int postion, String content);
    }
}
