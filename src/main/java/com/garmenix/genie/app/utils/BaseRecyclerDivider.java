/*
 * ItemDecoration that reserves gaps of size pixels around RecyclerView items and paints them in
 * one color. getItemOffsets and onDraw both go through computeOffsets, so the painted strips match
 * the reserved space. Grids split horizontal gaps evenly across spans and put row gaps between
 * rows. Linear lists put gaps between neighbours. Any other layout manager gets only a bottom gap.
 */
package com.garmenix.genie.app.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ================================================
 * RecyclerView 分割线/间距：列表项之间留出 size 像素并用 color 填充（透明色只留间距）
 * 线性列表（竖向或横向）在相邻两项之间，网格在行与列之间，各列宽度保持一致
 * includeEdge 为 true 时列表四周（首项之前、末项之后、网格外圈）也留出同样的间距
 * ================================================
 */
public class BaseRecyclerDivider extends RecyclerView.ItemDecoration {
    private final boolean includeEdge;
    private final int size;
    private final Paint mPaint;
    /**
     * Scratch rect reused for each child in onDraw so that drawing allocates nothing per child.
     */
    private final Rect mOffsets = new Rect();

    /**
     * @param includeEdge 是否在列表四周也留出间距
     * @param size        间距大小（px）
     * @param color       间距颜色
     */
    public BaseRecyclerDivider(boolean includeEdge, int size, int color) {
        this.includeEdge = includeEdge;
        this.size = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        computeOffsets(outRect, view, parent, state.getItemCount());
    }

    /**
     * Writes one item's gaps into outRect. itemCount comes from RecyclerView.State, so the last
     * adapter item is recognized even when it is not among the laid-out children.
     */
    private void computeOffsets(Rect outRect, View view, RecyclerView parent, int itemCount) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, and a non-positive size means no gaps; in
        // both cases outRect stays zeroed.
        if (position == RecyclerView.NO_POSITION || size <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            int spanCount = gridManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            // column is the first span the item occupies, spanSize is how many spans it covers,
            // and row is its span group. All three come from the lookup, so items wider than one
            // span are handled.
            int column = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            // 横向间距按列平均分摊，保证每列宽度一致
            int start;
            int end;
            if (includeEdge) {
                // Example with includeEdge, spanCount 3 and size 30: the columns get (start, end)
                // = (30, 10), (20, 20) and (10, 30). Every item loses 40 px, so all columns are
                // equally wide, and adjacent gaps add up to 30, such as 10 + 20. Integer division
                // can shift a pixel when size is not a multiple of spanCount.
                start = size - column * size / spanCount;
                end = (column + spanSize) * size / spanCount;
            } else {
                // Example without edges, spanCount 3 and size 30: (0, 20), (10, 10) and (20, 0).
                // Every item loses 20 px, the inner gaps add up to 30, and the outer edges stay at
                // 0.
                start = column * size / spanCount;
                end = size - (column + spanSize) * size / spanCount;
            }
            // 行间距：留在每行上方（首行除外）；includeEdge 时首行上方和每行下方都留
            int before;
            int after;
            if (includeEdge) {
                // With includeEdge, every row reserves size below itself and the first row also
                // reserves size above, so each gap between rows is exactly size and never doubled.
                before = row == 0 ? size : 0;
                after = size;
            } else {
                before = row > 0 ? size : 0;
                after = 0;
            }
            // In a horizontal grid, spans run vertically, so the span gaps move to top and bottom
            // and the row gaps move to left and right.
            if (gridManager.getOrientation() == RecyclerView.VERTICAL) {
                outRect.set(start, before, end, after);
            } else {
                outRect.set(before, start, after, end);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            boolean vertical = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
            // Without includeEdge, only the trailing side of each item except the last gets size,
            // so n items produce n−1 gaps. With includeEdge, every item gets a trailing gap, the
            // first item also gets a leading gap, and both cross-axis sides get size.
            int before = (includeEdge && position == 0) ? size : 0;
            int after = (includeEdge || position < itemCount - 1) ? size : 0;
            int side = includeEdge ? size : 0;
            if (vertical) {
                outRect.set(side, before, side, after);
            } else {
                outRect.set(before, side, after, side);
            }
        } else {
            // Other layout managers get a fixed gap of size under every item and nothing
            // elsewhere.
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 透明色只留间距，不用绘制
        if (Color.alpha(mPaint.getColor()) == 0) {
            return;
        }
        // The same item count used during layout feeds computeOffsets, so the drawn strips line up
        // with the reserved offsets.
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            computeOffsets(mOffsets, child, parent, itemCount);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Child bounds are widened by the margins and shifted by the translation so the strips
            // follow items while they animate.
            int left = (int) (child.getLeft() - params.leftMargin + child.getTranslationX());
            int top = (int) (child.getTop() - params.topMargin + child.getTranslationY());
            int right = (int) (child.getRight() + params.rightMargin + child.getTranslationX());
            int bottom = (int) (child.getBottom() + params.bottomMargin + child.getTranslationY());
            // Top and bottom strips span the item's width only.
            if (mOffsets.top > 0) {
                c.drawRect(left, top - mOffsets.top, right, top, mPaint);
            }
            if (mOffsets.bottom > 0) {
                c.drawRect(left, bottom, right, bottom + mOffsets.bottom, mPaint);
            }
            if (mOffsets.left > 0) {
                // Side strips extend by the top and bottom offsets, so the corners where
                // horizontal and vertical gaps meet are filled too.
                c.drawRect(left - mOffsets.left, top - mOffsets.top, left, bottom + mOffsets.bottom, mPaint);
            }
            if (mOffsets.right > 0) {
                c.drawRect(right, top - mOffsets.top, right + mOffsets.right, bottom + mOffsets.bottom, mPaint);
            }
        }
    }
}
