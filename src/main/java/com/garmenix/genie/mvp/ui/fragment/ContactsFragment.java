/*
 * Drives the contacts tab. A Dagger component injects the presenter, and the fragment sets up the
 * title bar, pull-to-refresh and an ad banner. Taps are routed to search, add-contact,
 * nearby-contacts or group-list screens, or to a location check. The presenter starts work in
 * initData and uses the View methods here to attach the friend adapter, toggle the refresh
 * spinner, fill the banner and start location updates. Ad data loads lazily, once per view
 * lifetime, once the fragment is both visible and has a prepared view; two flags track this across
 * visibility and lifecycle callbacks. An event-bus tag lets other screens trigger a friend-list
 * reload.
 */
package com.garmenix.genie.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.amap.api.location.AMapLocationClient;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.ScreenUtils;
import com.garmenix.genie.app.widget.SlideView;
import com.garmenix.genie.di.component.DaggerContactsComponent;
import com.garmenix.genie.mvp.contract.ContactsContract;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.presenter.ContactsPresenter;
import com.garmenix.genie.mvp.ui.activity.AddContactsActivity;
import com.garmenix.genie.mvp.ui.activity.LocalSearchActivity;
import com.garmenix.genie.mvp.ui.activity.MineGroupListActivity;
import com.garmenix.genie.mvp.ui.activity.NearbyContactsActivity;
import com.garmenix.genie.mvp.ui.adapter.FriendListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class ContactsFragment extends BaseFragment<ContactsPresenter> implements ContactsContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.actionbar_title)
    TextView actionbarTitle;
    @BindView(R.id.btn_cintacts_phone)
    TextView btnCintactsPhone;
    @BindView(R.id.btn_cintacts_connections)
    TextView btnCintactsConnections;
    @BindView(R.id.btn_cintacts_friends)
    TextView btnCintactsFriends;
    @BindView(R.id.tv_find_nearby)
        TextView tvFindNearby;
    @BindView(R.id.rv_find_groups)
        RecyclerView rvFindGroups;
    @BindView(R.id.swipe_refreshlayout)
        SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_find_groups)
        TextView tvFindGroups;
    @BindView(R.id.rv_find_nearby)
        RecyclerView rvFindNearby;
    @BindView(R.id.actionbar_img)
        ImageView actionbarImg;
    @BindView(R.id.actionbar_back)
    ImageView actionbarBack;
    @BindView(R.id.actionbar_layout)
    LinearLayout actionbarLayout;
    @BindView(R.id.cintacts_ad)
    SlideView cintactsAd;
    private RxPermissions mRxPermissions;
    Unbinder unbinder;
    private MaterialDialog materialDialog;

    public static ContactsFragment newInstance() {
        ContactsFragment fragment = new ContactsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view. Injection supplies mPresenter,
        // which initData, the click handler and the lazy load all use.
        DaggerContactsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        materialDialog = new MaterialDialog.Builder(getContext())
                .content("正在加载...")
                .progress(true, 0)
                .build();
        // From API 21, the title bar is padded by the status-bar height so its content sits below
        // the status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            actionbarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
        actionbarTitle.setText("通讯录");
        // Both title-bar icons use the add image. The left one opens local search and the right
        // one opens add-contacts, as routed in onViewClicked.
        actionbarBack.setImageResource(R.drawable.icon_find_add);
        actionbarBack.setVisibility(View.VISIBLE);
        actionbarImg.setImageResource(R.drawable.icon_find_add);
        actionbarImg.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Created before the presenter starts, so getRxPermissions returns a non-null value from
        // then on.
        mRxPermissions = new RxPermissions(getActivity());
        mPresenter.initData();
        mPresenter.addAssistant();

        cintactsAd.setOnItemChildClickListener(new SlideView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // adInfos is null while the bundled banners show, so tapping one of those does
                // nothing. The size check skips positions past the end of the list.
                if (adInfos != null && adInfos.size() > position) {
                    KmCodeUtils.openWebActivity("广告", adInfos.get(position).imgclickurl);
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
     * The right title icon and the phone button open the same screen. The nearby text does not
     * open a screen; it hands off to the presenter.
     */
    @OnClick({R.id.actionbar_back,R.id.btn_cintacts_phone, R.id.btn_cintacts_connections, R.id.btn_cintacts_friends, R.id.tv_find_nearby, R.id.actionbar_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionbar_back:
                startActivity(new Intent(getActivity(), LocalSearchActivity.class));
                break;
            case R.id.btn_cintacts_phone:
                startActivity(new Intent(getActivity(), AddContactsActivity.class));
                break;
            case R.id.actionbar_img:
                startActivity(new Intent(getActivity(), AddContactsActivity.class));
                break;
            case R.id.btn_cintacts_connections:
                startActivity(new Intent(getActivity(), NearbyContactsActivity.class).putExtra("title", "推荐人脉"));
                break;
            case R.id.btn_cintacts_friends:
                startActivity(new Intent(getActivity(), MineGroupListActivity.class));
                break;
            case R.id.tv_find_nearby:
                mPresenter.judgmentLocation();
                break;
        }
    }


    @Override
    public void showLoading() {
        // Posts to the main thread, so this can be called from any thread. hideLoading has no such
        // hop and runs on the caller's thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> swipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the update_friend_list event trigger the same reload.
        mPresenter.loadFriendList(true);
    }

    /**
     * Registered in onCreateView. Any post with this tag reloads the list; the String payload is
     * not used.
     */
    @Subscriber(tag = "update_friend_list")
    public void getFriendListInfo(String event) {
        mPresenter.loadFriendList(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding and bus registration here are undone in onDestroyView, so each view lifetime
        // registers exactly once.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);

        return rootView;
    }

    /**
     * True from view creation or resume until the next pause or view destruction.
     */
    protected boolean isViewPrepared; // 标识fragment视图已经初始化完毕
    /**
     * Set once the ad request has been made. It is cleared in onDestroyView so a recreated view
     * requests ads again.
     */
    protected boolean hasFetchData; // 标识已经触发过懒加载数据


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        // Covers the case where the fragment became visible before its view existed, when
        // setUserVisibleHint could not fetch yet. isViewPrepared is always true at this point.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
            mPresenter.getAdInfo();
        }
    }

    /**
     * 视图是否已经对用户可见，系统的方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists; in that case the fetch waits for
        // onViewCreated.
        if (isVisibleToUser && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
            mPresenter.getAdInfo();
        }
        // After the first fetch, each visibility change with a prepared view is reported,
        // including the change that triggered the fetch.
        if (hasFetchData && isViewPrepared) {
            onViewStateChange(isVisibleToUser);
        }
    }

    /**
     * Empty hook that runs just before the first ad request.
     */
    public void initPresenter() {

    }

    /**
     * Only logs the change.
     */
    public void onViewStateChange(boolean isViewVisible) {
        Timber.e(this.getClass().getName() + " LorsanexLifecycleCallback onViewStateChange：" + isViewVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
        isViewPrepared = true;
        if (hasFetchData && getUserVisibleHint()) {
            onViewStateChange(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag while paused stops setUserVisibleHint from fetching or reporting until
        // onResume sets it again.
        isViewPrepared = false;

        if (hasFetchData && getUserVisibleHint()) {
            onViewStateChange(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Resetting both flags makes the next view fetch ads again and wait for onViewCreated or
        // onResume first.
        hasFetchData = false;
        isViewPrepared = false;
    }

    @Override
    public void setAdapter(FriendListAdapter friendListAdapter) {
        // A new LinearLayoutManager is set each time an adapter arrives.
        rvFindGroups.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFindGroups.setAdapter(friendListAdapter);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void loadLocation(AMapLocationClient mLocationClient) {
        // Only starts the client passed in; its results are handled wherever that client was
        // configured.
        mLocationClient.startLocation();
    }

    /**
     * Banner entries in display order, or null while the bundled default images show.
     */
    private List<ADInfo> adInfos;

    @Override
    public void initAdData(List<ADInfo> adInfos) {
        // A non-empty list replaces adInfos. A null or empty list clears adInfos and shows five
        // bundled banners instead.
        if (adInfos != null && adInfos.size() > 0) {
            this.adInfos = adInfos;
            List<String> imageViews = new ArrayList<>();
            for (int i = 0; i < adInfos.size(); i++) {
                // URLs keep list order, so a banner position indexes the same entry in adInfos in
                // the click listener.
                imageViews.add(adInfos.get(i).imgurl);
            }
            cintactsAd.setImageViewsToUrl(imageViews, new SlideView.ImageLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    // banner_def1 shows while an image loads and also if loading fails.
                    ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                            ImageConfigImpl
                                    .builder()
                                    .placeholder(R.drawable.banner_def1)
                                    .errorPic(R.drawable.banner_def1)
                                    .url(path)
                                    .imageView(imageView)
                                    .build());

                }
            });
        } else {
            this.adInfos = null;
            List<Integer> imageViews = new ArrayList<>();
            imageViews.add(R.drawable.banner_def1);
            imageViews.add(R.drawable.banner_def2);
            imageViews.add(R.drawable.banner_def3);
            imageViews.add(R.drawable.banner_def4);
            imageViews.add(R.drawable.banner_def5);
            cintactsAd.setImageViews(imageViews);
        }

    }
}
