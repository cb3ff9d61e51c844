/*
 * An image carousel made of a ViewPager that fills the frame and a row of dot indicators at the
 * bottom. Images come either as URLs loaded through a caller-supplied ImageLoader or as resource
 * ids; each setter clears the other source and calls refresh, which rebuilds the pages and dots,
 * returns to the first page and restarts auto play. A self-posting runnable advances one page
 * every 4 seconds while the view is attached, has more than one image and is not being touched.
 */
package com.garmenix.genie.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 图片轮播控件：ViewPager + 底部圆点指示器，自动翻页
 * 图片可以是网络地址（由调用方的 ImageLoader 加载）或本地资源 id
 * ================================================
 */
public class SlideView extends FrameLayout {
    /**
     * 自动翻页间隔（毫秒）
     */
    private static final long AUTO_PLAY_INTERVAL = 4000;

    private ViewPager mViewPager;
    /** 当前创建着的页面，按位置（不用 View 的 tag：Glide 加载图片时占用它） */
    private final SparseArray<View> mPages = new SparseArray<>();
    private LinearLayout mDotLayout;
    private SlideAdapter mAdapter;

    private List<String> mImageUrls;
    private List<Integer> mImageRes;
    private ImageLoader mImageLoader;
    private OnItemChildClickListener mOnItemChildClickListener;

    /**
     * isAttached keeps startPlay from posting while the view is off the window; isPlaying prevents
     * the task from being posted twice.
     */
    private boolean isAttached;
    private boolean isPlaying;

    /**
     * Moves to the next page with animation and wraps from the last page to the first; with 3
     * images, page 2 goes to page 0. The task reposts itself only while isPlaying is set, so
     * stopPlay ends the loop.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = getCount();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            if (isPlaying) {
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        // A generated id lets the ViewPager save and restore its state without clashing with other
        // views.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDotLayout = new LinearLayout(context);
        mDotLayout.setOrientation(LinearLayout.HORIZONTAL);
        mDotLayout.setGravity(Gravity.CENTER);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = dp2px(8);
        addView(mDotLayout, dotParams);

        mAdapter = new SlideAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
                if (mOnItemChildClickListener != null) {
                    // If the page view is not in mPages, the listener receives the carousel
                    // itself.
                    View page = mPages.get(position);
                    mOnItemChildClickListener.onItemSelected(page != null ? page : SlideView.this, position);
                }
            }
        });
    }

    /**
     * 显示网络图片，每一页的图片由 imageLoader 加载
     *
     * @param imageUrls   图片地址，顺序即轮播顺序
     * @param imageLoader 图片加载器
     */
    public void setImageViewsToUrl(List<String> imageUrls, ImageLoader imageLoader) {
        // The list is copied, so later changes by the caller do not reach the adapter; null
        // becomes an empty list.
        mImageUrls = imageUrls == null ? new ArrayList<String>() : new ArrayList<>(imageUrls);
        // Clearing the other source matters because getCount and instantiateItem check the URL
        // list first.
        mImageRes = null;
        mImageLoader = imageLoader;
        refresh();
    }

    /**
     * 显示本地图片资源
     *
     * @param imageRes 图片资源 id，顺序即轮播顺序
     */
    public void setImageViews(List<Integer> imageRes) {
        mImageRes = imageRes == null ? new ArrayList<Integer>() : new ArrayList<>(imageRes);
        mImageUrls = null;
        mImageLoader = null;
        refresh();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    /**
     * The URL list takes priority; with neither source set there are no pages.
     */
    private int getCount() {
        if (mImageUrls != null) return mImageUrls.size();
        if (mImageRes != null) return mImageRes.size();
        return 0;
    }

    private void refresh() {
        // Stopping here and calling startPlay at the end restarts the 4 second interval from zero
        // for the new data.
        stopPlay();
        // Because getItemPosition returns POSITION_NONE, this drops every old page and builds new
        // ones.
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        int count = getCount();
        mDotLayout.removeAllViews();
        // 只有一张时不显示指示器
        if (count > 1) {
            // Each dot is 6dp square with half its size as a margin on each side, so dot centers
            // sit 12dp apart.
            int size = dp2px(6);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                mDotLayout.addView(dot, params);
            }
            updateDots(0);
        }
        startPlay();
    }

    private void updateDots(int position) {
        for (int i = 0; i < mDotLayout.getChildCount(); i++) {
            // Creates a new oval for each dot on every call: the selected dot is opaque white, the
            // others half-transparent white.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mDotLayout.getChildAt(i).setBackground(drawable);
        }
    }

    private void startPlay() {
        // Needs the view attached, not already playing, and at least two images; the first flip
        // comes one interval after the call.
        if (isAttached && !isPlaying && getCount() > 1) {
            isPlaying = true;
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopPlay() {
        isPlaying = false;
        // Both steps are needed: removing the callback drops a pending post, and clearing the flag
        // stops a task that is already running from reposting.
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动翻页，松开后继续
        switch (ev.getActionMasked()) {
            // Handled in dispatchTouchEvent so the pause happens even when the ViewPager or an
            // image consumes the touch.
            case MotionEvent.ACTION_DOWN:
                stopPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the posted task from running after the view leaves the window.
        isAttached = false;
        stopPlay();
        super.onDetachedFromWindow();
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return SlideView.this.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Recorded by position so onPageSelected can pass the page view to the listener;
            // destroyItem removes the entry.
            mPages.put(position, imageView);
            if (mImageUrls != null) {
                if (mImageLoader != null) {
                    // With URLs but no loader, the page stays blank.
                    mImageLoader.displayImage(getContext(), mImageUrls.get(position), imageView);
                }
            } else if (mImageRes != null) {
                imageView.setImageResource(mImageRes.get(position));
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        // position is fixed when the page is created and stays valid, because
                        // refresh recreates every page when the data changes.
                        mOnItemChildClickListener.onItemChildClick(v, position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            mPages.remove(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // 数据整体替换后重新创建所有页面
            return POSITION_NONE;
        }
    }

    /**
     * 轮播图片加载器，由调用方把 path 对应的图片加载到 imageView
     */
    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    /**
     * 轮播页面的选中与点击回调，position 为图片在列表中的位置
     */
    public interface OnItemChildClickListener {
        void onItemSelected(View view, int position);

        void onItemChildClick(View view, int position);
    }
}
