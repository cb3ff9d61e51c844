/*
 * Shows the message tab: a title bar with a menu button and an ad carousel, driven by a
 * MessagePresenter that Dagger supplies. Data is loaded lazily. initPresenter runs once per view
 * lifetime, and only when the view exists and the fragment's user visible hint is true, which
 * either onViewCreated or setUserVisibleHint can satisfy first. The presenter reports back through
 * initAdData and the loading methods. onCreateView binds the views and registers with EventBus,
 * and onDestroyView undoes both and resets the lazy-load flags, so a recreated view fetches again.
 */
package com.garmenix.genie.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.ScreenUtils;
import com.garmenix.genie.app.widget.SlideView;
import com.garmenix.genie.di.component.DaggerMessageComponent;
import com.garmenix.genie.mvp.contract.MessageContract;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.presenter.MessagePresenter;
import com.garmenix.genie.mvp.ui.window.MsgMorePopWindow;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.actionbar_layout)
    LinearLayout actionbarLayout;
    @BindView(R.id.actionbar_title)
    TextView actionbarTitle;
    @BindView(R.id.actionbar_img)
    ImageView actionbarImg;

    /**
     * Both the carousel images and its click targets follow the order of adInfos, so position n
     * maps to adInfos.get(n).
     */
    @BindView(R.id.message_ad)
    SlideView messageAd;

    private MaterialDialog materialDialog;
    /**
     * Stays null until the presenter delivers a non-empty list, and while it is null taps on
     * banners do nothing.
     */
    private List<ADInfo> adInfos;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects it, which fills
     * mPresenter before initPresenter can use it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is built here and only shown or cancelled by showLoading and hideLoading, so
        // those calls depend on initData having already run.
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("正在加载...")
                .progress(true, 0)
                .build();
        // On API 21 and above the action bar is padded down by the status bar height, so its
        // content starts below the status bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            actionbarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
        actionbarTitle.setText("消息");
        actionbarImg.setImageResource(R.drawable.icon_find_add);
        actionbarImg.setVisibility(View.VISIBLE);

        messageAd.setOnItemChildClickListener(new SlideView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The size check guards a carousel position past the stored list. With three ads,
                // positions 0 to 2 open an ad page and any higher position is ignored.
                if(adInfos!=null && adInfos.size()> position){
                    KmCodeUtils.openWebActivity("广告",adInfos.get(position).imgclickurl);
                }
            }

            @Override
            public void onItemSelected(View view, int position) {

            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * There is only one bound id, so the switch either shows the popup menu anchored under the add
     * icon or does nothing.
     */
    @OnClick({R.id.actionbar_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionbar_img:
                MsgMorePopWindow morePopWindow = new MsgMorePopWindow(getActivity());
                morePopWindow.showPopupWindow(actionbarImg);
                break;
        }
    }

    @Override
    public void showLoading() {
        materialDialog.show();
    }

    @Override
    public void hideLoading() {
        materialDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private Unbinder unbinder;

    /**
     * The base class creates the view. Binding happens after that, so the bound fields are set by
     * the time onViewCreated and the lazy-load checks run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // Registration is paired with the unregister in onDestroyView, and a second register
        // without it would fail.
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * isViewPrepared tracks whether the view exists and the fragment is not paused; hasFetchData
     * records that initPresenter already ran for the current view.
     */
    protected boolean isViewPrepared;
    protected boolean hasFetchData;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        // This covers a fragment that is already visible when its view is made. For example, the
        // first page of a pager has its hint true before onViewCreated, so it loads here.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This covers a fragment whose view already exists off screen. Swiping to it sets the hint
        // true and triggers the single load, while a paused fragment has isViewPrepared false and
        // does not load.
        if (isVisibleToUser && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
        }

        // After loading, each visibility change is reported, including the one that just triggered
        // the load.
        if (hasFetchData && isViewPrepared) {
            onViewStateChange(isVisibleToUser);
        }
    }

    public void initPresenter() {
        mPresenter.initData();
    }

    /**
     * 设置界面状态，条件为 Visible，viewPrepared，hasFetchData
     *
     * @param isViewVisible 界面是否处于前台
     */
    public void onViewStateChange(boolean isViewVisible) {
        // Only logs the visibility state; subclasses or callers can override it to react.
        Timber.e(this.getClass().getName() + " LorsanexLifecycleCallback onViewStateChange：" + isViewVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming marks the view ready again but never starts a load; only the visibility paths
        // call initPresenter.
        isViewPrepared = true;
        if (hasFetchData && getUserVisibleHint()) {
            onViewStateChange(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, visibility hint changes neither load data nor report a state change.
        isViewPrepared = false;
        if (hasFetchData && getUserVisibleHint()) {
            onViewStateChange(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding before unregistering follows the reverse of onCreateView; resetting both flags
        // makes the next view load its data again.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        hasFetchData = false;
        isViewPrepared = false;
    }

    @Override
    public void initAdData(List<ADInfo> adInfos) {
        // A null or empty list falls back to bundled banners and leaves adInfos unchanged.
        if (adInfos != null && adInfos.size() > 0) {
            this.adInfos = adInfos;
            List<String> imagePaths = new ArrayList<>();
            // The URLs are copied in list order. Three ads give three URLs at indices 0 to 2,
            // matching the click lookup by position.
            for (int i = 0; i < adInfos.size(); i++) {
                imagePaths.add(adInfos.get(i).imgurl);
            }
            messageAd.setImageViewsToUrl(imagePaths, new SlideView.ImageLoader() {
                @Override
                public void displayImage(Context context, String ImgUrl, ImageView mImageView) {
                    // Each image is loaded through the app component's image loader, with the
                    // fragment's context rather than the carousel's.
                    ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                            .loadImage(getContext(), ImageConfigImpl
                            .builder()
                            .url(ImgUrl)
                            .imageView(mImageView)
                            .build());
                }
            });
        } else {
            // Five local drawables fill the carousel when there are no ads.
            List<Integer> imageInts = new ArrayList<>();
            imageInts.add(R.drawable.banner_def1);
            imageInts.add(R.drawable.banner_def2);
            imageInts.add(R.drawable.banner_def3);
            imageInts.add(R.drawable.banner_def4);
            imageInts.add(R.drawable.banner_def5);
            messageAd.setImageViews(imageInts);
        }
    }
}
