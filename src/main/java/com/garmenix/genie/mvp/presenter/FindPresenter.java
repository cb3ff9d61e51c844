/*
 * Drives a discovery screen made of three server-fed lists and an ad banner. initData builds the
 * three adapters with their item-click handlers. initHeader then inflates a header that holds the
 * banner and two grid lists, and attaches it to the life adapter that the view shows. Only after
 * that are the stored coordinates read and the index and ad requests fired. The adapters, banner
 * and coordinates are shared state that the network callbacks, chnageData and the header click
 * handler all update, and header taps either reload one section through findindexchange or open
 * FindListActivity for that section.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.FullyGridLayoutManager;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.app.widget.SlideView;
import com.garmenix.genie.mvp.contract.FindContract;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.FindInfo;
import com.garmenix.genie.mvp.model.entity.FindLifeInfo;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.model.entity.FindRetailstoreInfo;
import com.garmenix.genie.mvp.ui.activity.FindLifeActivity;
import com.garmenix.genie.mvp.ui.activity.FindListActivity;
import com.garmenix.genie.mvp.ui.activity.FindRecruitActivity;
import com.garmenix.genie.mvp.ui.activity.FindRetailstoreActivity;
import com.garmenix.genie.mvp.ui.adapter.FindLifeAdapter;
import com.garmenix.genie.mvp.ui.adapter.FindRecruitAdapter;
import com.garmenix.genie.mvp.ui.adapter.FindRetailstoreAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> implements View.OnClickListener {
    /**
     * Injected dependencies; onDestroy nulls all four, so they are usable only between injection
     * and destroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The three adapters are created in initData, filled together by findindex or one at a time by
     * findindexchange, and must exist before initHeader runs.
     */
    private FindRecruitAdapter findRecruitAdapter;
    private FindRetailstoreAdapter findRetailstoreAdapter;
    private FindLifeAdapter findLifeAdapter;
    /**
     * Coordinates last used for a request, kept as the strings read from SharedUtils; chnageData
     * compares against them to avoid refetching an unchanged location.
     */
    private String lat;
    private String lon;
    /**
     * Banner inside the header view; it stays null until initHeader runs, so getAdInfo's callbacks
     * depend on initData having built the header first.
     */
    private SlideView findAd;
    /**
     * Ads behind the banner images, assigned only when the server returns a non-empty list; while
     * it is null, banner taps do nothing.
     */
    private List<ADInfo> adInfos;
    private TextView btnfindretailstore;
    private LinearLayout llfindretailstore;

    @Inject
    public FindPresenter(FindContract.Model model, FindContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references so this presenter keeps none of them after the screen
        // is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initData() {
        // Each adapter's click handler reads the tapped item back from the same adapter by
        // position and opens its detail screen with the extra "p0".
        findRecruitAdapter = new FindRecruitAdapter(mApplication, 0);
        findRecruitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindRecruitInfo findRecruitInfo = (FindRecruitInfo) findRecruitAdapter.getItem(position);
                Intent intent = new Intent(mApplication, FindRecruitActivity.class);
                // The recruit item is passed whole, serialized to a JSON string with fastjson.
                intent.putExtra("p0", JSON.toJSONString(findRecruitInfo));
                mRootView.launchActivity(intent);
            }
        });

        findRetailstoreAdapter = new FindRetailstoreAdapter(mApplication);
        findRetailstoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindRetailstoreInfo findRetailstoreInfo = (FindRetailstoreInfo) findRetailstoreAdapter.getItem(position);
                Intent intent = new Intent(mApplication, FindRetailstoreActivity.class);
                intent.putExtra("p0", JSON.toJSONString(findRetailstoreInfo));
                mRootView.launchActivity(intent);
            }
        });

        findLifeAdapter = new FindLifeAdapter(mApplication);
        findLifeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindLifeInfo findLifeInfo = (FindLifeInfo) findLifeAdapter.getItem(position);
                Intent intent = new Intent(mApplication, FindLifeActivity.class);
                // Unlike the other two lists, a life item passes only its image URL rather than
                // the whole item.
                intent.putExtra("p0", findLifeInfo.imgurl);
                mRootView.launchActivity(intent);
            }
        });
        // The life adapter is the list the view itself shows; the other two adapters live inside
        // its header.
        mRootView.setLifeAdapter(findLifeAdapter);
        // Must follow the adapter creation above, because initHeader binds the recruit and
        // retailstore adapters and attaches the header to findLifeAdapter.
        initHeader();
        // Missing stored coordinates default to "0", so a launch with no saved location still
        // sends "0" and "0".
        lat = SharedUtils.getString("LocationLat", "0");
        lon = SharedUtils.getString("LocationLong", "0");
        // The index and ad requests run independently, and each one updates only its own part of
        // the header.
        findindex();
        getAdInfo();
    }

    public void initHeader() {
        // Inflated with the current activity's inflater and no parent, so the layout params are
        // set by hand to full width and content height.
        View headerView = mAppManager.getCurrentActivity().getLayoutInflater().inflate(R.layout.layout_find_header, null);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        btnfindretailstore = (TextView) headerView.findViewById(R.id.btn_find_retailstore);
        llfindretailstore = (LinearLayout) headerView.findViewById(R.id.ll_find_retailstore);
        // All six header controls share this presenter's onClick, which dispatches on the view id.
        btnfindretailstore.setOnClickListener(this);
        headerView.findViewById(R.id.btn_find_recruit).setOnClickListener(this);
        headerView.findViewById(R.id.btn_find_life).setOnClickListener(this);
        headerView.findViewById(R.id.tv_find_recruit).setOnClickListener(this);
        headerView.findViewById(R.id.tv_find_retailstore).setOnClickListener(this);
        headerView.findViewById(R.id.tv_find_life).setOnClickListener(this);
        findAd = (SlideView) headerView.findViewById(R.id.find_ad);

        findAd.setOnItemChildClickListener(new SlideView.OnItemChildClickListener() {
            @Override
            public void onItemSelected(View v, int position) {
            }

            @Override
            public void onItemChildClick(View view, int i) {
                // Bounds check against the ad list: with the default banners adInfos is null and
                // the tap is ignored, as is any index past the end of the list.
                if (adInfos != null && adInfos.size() > i)
                    KmCodeUtils.openWebActivity("广告", adInfos.get(i).imgclickurl);
            }
        });

        RecyclerView rvFindRecruit = (RecyclerView) headerView.findViewById(R.id.rv_find_recruit);
        RecyclerView rvFindRetailstore = (RecyclerView) headerView.findViewById(R.id.rv_find_retailstore);
        // Both grids use three columns and have nested scrolling disabled so that they scroll with
        // the outer list; setHasFixedSize tells RecyclerView that adapter changes do not alter its
        // own size.
        rvFindRecruit.setLayoutManager(new FullyGridLayoutManager(mApplication, 3));
        rvFindRecruit.addItemDecoration(new BaseRecyclerDivider(true, (int) mApplication.getResources().getDimension(R.dimen.dp_10), ContextCompat.getColor(mApplication, R.color.de_transparent)));
        rvFindRecruit.setAdapter(findRecruitAdapter);
        rvFindRecruit.setHasFixedSize(true);
        rvFindRecruit.setNestedScrollingEnabled(false);
        rvFindRetailstore.setLayoutManager(new FullyGridLayoutManager(mApplication, 3));
        rvFindRetailstore.addItemDecoration(new BaseRecyclerDivider(false, (int) mApplication.getResources().getDimension(R.dimen.dp_8), ContextCompat.getColor(mApplication, R.color.de_transparent)));
        rvFindRetailstore.setAdapter(findRetailstoreAdapter);
        rvFindRetailstore.setHasFixedSize(true);
        rvFindRetailstore.setNestedScrollingEnabled(false);
        // The header is attached last, so findLifeAdapter receives it with every listener and grid
        // already wired.
        findLifeAdapter.setHeaderView(headerView);
    }

    /**
     * Re-reads the stored coordinates and calls findindex only when either one differs. For
     * example, a stored lat of "0" and a newly saved "31.2" triggers a reload and updates both
     * fields, while identical values send nothing. Ads are not reloaded here.
     */
    public void chnageData() {
        String newlat = SharedUtils.getString("LocationLat", "0");
        String newlon = SharedUtils.getString("LocationLong", "0");
        if (!newlat.equals(lat) || !newlon.equals(lon)) {
            lat = newlat;
            lon = newlon;
            findindex();
        }
    }

    public void findindex() {
        // Requests the whole index using the login token and the current coordinates.
        mModel.findindex(KmCodeUtils.getLoginEntity().getToken(), lat, lon)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<FindInfo>(mErrorHandler) {

                    @Override
                    public void onSuccess(FindInfo s) {
                        // On success all three lists are replaced at once, and zplinkurl from the
                        // response is handed to the view.
                        findRecruitAdapter.setNewData(s.workjson);
                        findRetailstoreAdapter.setNewData(s.salejson);
                        findLifeAdapter.setNewData(s.chwljson);
                        mRootView.initViewData(s.zplinkurl);
                    }

                    @Override
                    public void onError(String message) {
                        // A failure only shows a toast; the lists keep whatever they already held.
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Reloads a single section: type 1 is recruit, 2 is retailstore and 3 is life, matching the
     * ids in onClick. The response is a raw JSON string that is parsed into that section's item
     * type, and any other type value leaves every list untouched.
     */
    public void findindexchange(final int type) {
        mModel.findindexchange(KmCodeUtils.getLoginEntity().getToken(), type, lat, lon)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<String>(mErrorHandler) {

                    @Override
                    public void onSuccess(String s) {
                        switch (type) {
                            case 1:
                                List<FindRecruitInfo> recruitInfos = JSON.parseArray(s, FindRecruitInfo.class);
                                findRecruitAdapter.setNewData(recruitInfos);
                                break;
                            case 2:
                                List<FindRetailstoreInfo> retailstoreInfos = JSON.parseArray(s, FindRetailstoreInfo.class);
                                findRetailstoreAdapter.setNewData(retailstoreInfos);
                                break;
                            case 3:
                                findLifeAdapter.setNewData(JSON.parseArray(s, FindLifeInfo.class));
                                break;
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    public void getAdInfo() {
        // Loads the banner ads; a null or empty result and an error both fall back to the same
        // five bundled banner drawables.
        mModel.guanggao(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<List<ADInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ADInfo> s) {
                        if (s == null || s.size() <= 0) {
                            List<Integer> imageInts = new ArrayList<>();
                            imageInts.add(R.drawable.banner_def1);
                            imageInts.add(R.drawable.banner_def2);
                            imageInts.add(R.drawable.banner_def3);
                            imageInts.add(R.drawable.banner_def4);
                            imageInts.add(R.drawable.banner_def5);
                            findAd.setImageViews(imageInts);
                        } else {
                            adInfos = s;
                            List<String> imagePaths = new ArrayList<>();
                            // URLs are collected in the same order as adInfos, so a banner index
                            // maps straight to its ad in the click handler.
                            for (int i = 0; i < adInfos.size(); i++) {
                                imagePaths.add(adInfos.get(i).imgurl);
                            }
                            findAd.setImageViewsToUrl(imagePaths, new SlideView.ImageLoader() {
                                @Override
                                public void displayImage(Context context, String path, ImageView imageView) {
                                    // Each banner image is loaded through the app component's
                                    // image loader, using a Glide config built from the URL and
                                    // target view.
                                    ArmsUtils.obtainAppComponentFromContext(mApplication).imageLoader().loadImage(mApplication, ImageConfigImpl.builder()
                                            .url(path)
                                            .imageView(imageView)
                                            .build());
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(String message) {
                        List<Integer> imageInts = new ArrayList<>();
                        imageInts.add(R.drawable.banner_def1);
                        imageInts.add(R.drawable.banner_def2);
                        imageInts.add(R.drawable.banner_def3);
                        imageInts.add(R.drawable.banner_def4);
                        imageInts.add(R.drawable.banner_def5);
                        findAd.setImageViews(imageInts);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The tv_ ids reload one section in place; the btn_ ids open FindListActivity with "p0"
        // set to the matching section number 1, 2 or 3.
        switch (view.getId()) {
            case R.id.tv_find_recruit:
                findindexchange(1);
                break;
            case R.id.tv_find_retailstore:
                findindexchange(2);
                break;
            case R.id.tv_find_life:
                findindexchange(3);
                break;
            case R.id.btn_find_recruit:
                Intent intent2 = new Intent(mApplication, FindListActivity.class);
                intent2.putExtra("p0", 1);
                mRootView.launchActivity(intent2);
                break;
            case R.id.btn_find_retailstore:
                Intent intent1 = new Intent(mApplication, FindListActivity.class);
                intent1.putExtra("p0", 2);
                mRootView.launchActivity(intent1);
                break;
            case R.id.btn_find_life:
                Intent intent3 = new Intent(mApplication, FindListActivity.class);
                intent3.putExtra("p0", 3);
                mRootView.launchActivity(intent3);
                break;
        }
    }
}
