/*
 * Drives a filterable, searchable list for one of three listing kinds chosen by the view's type.
 * initData reads stored coordinates, sets up a filter-chip adapter whose items open a popup, loads
 * the filter categories, then builds the list adapter for the type and fetches the first results.
 * Popup choices come back through chooseResule, which updates labelMap and the chip labels.
 * findData(String) then joins the chosen values into labelid and dispatches to one of three query
 * methods that fill the list. initData must run first, because it creates labelMap and the
 * adapters that every later call uses.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.mvp.contract.FindListContract;
import com.garmenix.genie.mvp.model.entity.ChooseType;
import com.garmenix.genie.mvp.model.entity.FindLifeInfo;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.model.entity.FindRetailstoreInfo;
import com.garmenix.genie.mvp.ui.activity.FindLifeActivity;
import com.garmenix.genie.mvp.ui.activity.FindRecruitActivity;
import com.garmenix.genie.mvp.ui.activity.FindRetailstoreActivity;
import com.garmenix.genie.mvp.ui.adapter.FindLifeAdapter;
import com.garmenix.genie.mvp.ui.adapter.FindRecruitAdapter;
import com.garmenix.genie.mvp.ui.adapter.FindRetailstoreAdapter;
import com.garmenix.genie.mvp.ui.adapter.FindScreenAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class FindListPresenter extends BasePresenter<FindListContract.Model, FindListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Holds the filter categories; each item's selectName is changed in place to show the current
     * choice on its chip.
     */
    private FindScreenAdapter findScreenAdapter;
    /**
     * Only the adapter matching type is created in initData; the other two stay null, so each
     * query method should only run for its own type.
     */
    private FindRecruitAdapter findRecruitAdapter;
    private FindRetailstoreAdapter findRetailstoreAdapter;
    private FindLifeAdapter findLifeAdapter;

    /**
     * Read once in initData from shared preferences, defaulting to "0" when nothing is stored, and
     * sent with every query.
     */
    private String lat, lon;
    /**
     * Maps a filter category's type to the chosen param; a missing key means no choice in that
     * category.
     */
    public Map<String,String> labelMap;
    /**
     * Listing kind from the view. 1, 2 and 3 select the adapter and query; any other value creates
     * no list adapter and makes findData do nothing.
     */
    public int type;
    /**
     * A value of 1 makes query results replace the list; any other value makes them append.
     */
    public int pagenum = 1;
    /**
     * Search text sent with each query; findData(String) overwrites it.
     */
    public String findstr = "";
    /**
     * Comma-joined values of labelMap, rebuilt by findData(String); empty means no filter is
     * applied.
     */
    public String labelid = "";

    @Inject
    public FindListPresenter(FindListContract.Model model, FindListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Order matters: labelMap and findScreenAdapter must exist before the chip click listener or
     * the findindex callback touch them, and the list adapter is set before findData so results
     * have somewhere to go.
     */
    public void initData() {
        lat = SharedUtils.getString("LocationLat","0");
        lon = SharedUtils.getString("LocationLong","0");
        labelMap = new HashMap<>();
        type = mRootView.getViewType();

        findScreenAdapter = new FindScreenAdapter(mApplication);
        findScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseType chooseType = findScreenAdapter.getItem(position);
                // Passes the category and its current choice, or "" if there is none, so the popup
                // can show what is selected.
                mRootView.showPopwindow(chooseType.type, labelMap.containsKey(chooseType.type) ? labelMap.get(chooseType.type) : "");
            }
        });
        mRootView.setScreenAdapter(findScreenAdapter);
        // Categories load asynchronously, alongside the first list query started below.
        findindex(type);

        // 1: recruitment, 2: retail store, 3: life
        switch (type) {
            case 1:
                findRecruitAdapter = new FindRecruitAdapter(mApplication, 1);
                findRecruitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FindRecruitInfo findRecruitInfo = findRecruitAdapter.getItem(position);
                        Intent intent = new Intent(mApplication, FindRecruitActivity.class);
                        // The detail screen receives the whole item as a JSON string under the
                        // "p0" extra.
                        intent.putExtra("p0", JSON.toJSONString(findRecruitInfo));
                        mRootView.launchActivity(intent);
                    }
                });
                mRootView.setDataAdapter(findRecruitAdapter);
                findData();
                break;
            case 2:
                findRetailstoreAdapter = new FindRetailstoreAdapter(mApplication);
                findRetailstoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FindRetailstoreInfo findRetailstoreInfo = findRetailstoreAdapter.getItem(position);
                        Intent intent = new Intent(mApplication, FindRetailstoreActivity.class);
                        intent.putExtra("p0", JSON.toJSONString(findRetailstoreInfo));
                        mRootView.launchActivity(intent);
                    }
                });
                mRootView.setDataAdapter(findRetailstoreAdapter);
                findData();
                break;
            case 3:
                findLifeAdapter = new FindLifeAdapter(mApplication);
                findLifeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FindLifeInfo findLifeInfo = findLifeAdapter.getItem(position);
                        Intent intent = new Intent(mApplication, FindLifeActivity.class);
                        // Life items pass only their image URL under "p0", not the item as JSON.
                        intent.putExtra("p0", findLifeInfo.imgurl);
                        mRootView.launchActivity(intent);
                    }
                });
                mRootView.setDataAdapter(findLifeAdapter);
                findData();
                break;
        }

    }

    /**
     * Fetches the filter categories for the given type with the logged-in token and replaces the
     * chip list. On failure it shows the message as a toast and leaves the chips unchanged.
     */
    public void findindex(int type) {
        mModel.findtype(KmCodeUtils.getLoginEntity().getToken(), type).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<ChooseType>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<ChooseType> list) {
                        Timber.e("findtype:" + list);
                        findScreenAdapter.setNewData(list);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ArmsUtils.makeText(mApplication, errorMsg);
                    }
                });

    }

    /**
     * A param equal to the category type clears that category: type "area" with param "area"
     * removes the key, while param "12" stores "area"->"12". The matching chip is then relabelled
     * with paramDesc, or with "" when that is null or empty, and the search reruns.
     */
    public void chooseResule(String type,String param,String paramDesc) {
        if (type.equals(param)) {
            labelMap.remove(type);
        } else {
            labelMap.put(type, param);
        }

        for (int j = 0; j <findScreenAdapter.getItemCount() ; j++) {
            ChooseType chooseType =findScreenAdapter.getItem(j);
            if(chooseType.type.equals(type)){
                if(TextUtils.isEmpty(paramDesc)) {
                    chooseType.selectName = "";
                }else{
                    chooseType.selectName = paramDesc;
                }
            }
            findScreenAdapter.notifyDataSetChanged();
        }
        // Reuses the current findstr, so changing a filter keeps the search text.
        findData(findstr);
    }

    /**
     * Resets to page 1 and rebuilds labelid from the non-empty map values. Example: {"area"->"12",
     * "size"->""} builds "12," and the trailing comma is then removed, giving "12". HashMap
     * iteration order is not fixed, so the order of ids in labelid can vary.
     */
    public void findData(String str) {
        pagenum = 1;
        findstr = str;
        labelid = "";
        if (labelMap != null && labelMap.size() > 0) {
            StringBuffer labelBuffer = new StringBuffer();
            for (Map.Entry<String, String> content : labelMap.entrySet()) {
                String param = content.getValue();
                if (!TextUtils.isEmpty(param)) {
                    labelBuffer.append(param);
                    labelBuffer.append(",");
                }
            }
            // When every value was empty the buffer stays empty and labelid remains "".
            if (labelBuffer.length() > 0) {
                labelBuffer.deleteCharAt(labelBuffer.length() - 1);
                labelid = labelBuffer.toString();
            }
        }
        findData();

    }

    /**
     * Dispatches on type using the current findstr, labelid and pagenum. It does not reset
     * pagenum; callers that need a fresh list go through findData(String).
     */
    public void findData() {
        if(!TextUtils.isEmpty(findstr) && findstr.trim().length() >0){

        }
        switch (type) {
            case 1:
                findworkquery();
                break;
            case 2:
                findsalequery();
                break;
            case 3:
                findchwlquery();
                break;
        }
    }

    /**
     * Queries type 1 listings with the token, search text, filter ids and coordinates. A null list
     * leaves the adapter untouched; errors stop the refresh and show a toast.
     */
    public void findworkquery() {
        mModel.findworkquery(KmCodeUtils.getLoginEntity().getToken(), findstr, labelid, lat,lon)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<FindRecruitInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<FindRecruitInfo> list) {
                        // Called before the null check, so the view's refresh indicator stops even
                        // when no list arrives.
                        mRootView.refreshFinish(true);
                        if (list != null) {
                            if (pagenum == 1) {
                                findRecruitAdapter.setNewData(list);
                            } else {
                                findRecruitAdapter.addData(list);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mRootView.refreshFinish(false);
                        ArmsUtils.makeText(mApplication, errorMsg);
                    }
                });
    }

    /**
     * Same flow as findworkquery, for type 2 results into the retail-store adapter.
     */
    public void findsalequery() {
        mModel.findsalequery(KmCodeUtils.getLoginEntity().getToken(), findstr, labelid, lat,lon)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<FindRetailstoreInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<FindRetailstoreInfo> list) {
                        mRootView.refreshFinish(true);
                        if (list != null) {
                            if (pagenum == 1) {
                                findRetailstoreAdapter.setNewData(list);
                            } else {
                                findRetailstoreAdapter.addData(list);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mRootView.refreshFinish(false);
                        ArmsUtils.makeText(mApplication, errorMsg);
                    }
                });
    }


    /**
     * Same flow as findworkquery, for type 3 results into the life adapter.
     */
    public void findchwlquery() {
        mModel.findchwlquery(KmCodeUtils.getLoginEntity().getToken(), findstr, labelid, lat,lon)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExtendSubscriber<List<FindLifeInfo>>(mErrorHandler) {
                    @Override
                    public void onSuccess(List<FindLifeInfo> list) {
                        mRootView.refreshFinish(true);
                        if (list != null) {
                            if (pagenum == 1) {
                                findLifeAdapter.setNewData(list);
                            } else {
                                findLifeAdapter.addData(list);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mRootView.refreshFinish(false);
                        ArmsUtils.makeText(mApplication, errorMsg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, so a destroyed presenter no
        // longer refers to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
