/*
 * Runs a live place search: each non-empty edit of the action-bar text box starts a new
 * asynchronous POI search in the city passed by the launching intent. The reply arrives in
 * onPoiSearched and goes to the presenter, which supplies the list adapter through setAdapter.
 * Dagger injects the presenter in setupActivityComponent, and the view fields are bound before
 * initData attaches the text watcher. The query field is shared between the watcher and the
 * callback, so only the newest search's results reach the list.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerOrderSearchComponent;
import com.garmenix.genie.mvp.contract.OrderSearchContract;
import com.garmenix.genie.mvp.presenter.OrderSearchPresenter;
import com.garmenix.genie.mvp.ui.adapter.MapPoiSearchAdapter;

public class OrderSearchActivity extends ActionBarActivity<OrderSearchPresenter> implements OrderSearchContract.View, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.actionbar_edit)
    EditText actionbarEdit;
    @BindView(R.id.actionbar_search)
    TextView actionbarSearch;
    @BindView(R.id.common_recycler)
    RecyclerView recyclerview;
    /**
     * Holds the most recent query; onPoiSearched compares each reply against it, so it must be
     * replaced before each new search starts.
     */
    PoiSearch.Query query;
    PoiSearch poiSearch;
    /**
     * initData replaces this with the intent extra, which is null if the launcher did not supply
     * one.
     */
    String cityName = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getActionBarLayoutId() {
        return R.layout.layout_titlebar_search;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The search button is hidden because typing drives the search, not a tap.
        actionbarSearch.setVisibility(View.GONE);
        cityName = getIntent().getStringExtra("cityName");
        actionbarEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box starts no search, so the list keeps the last results it showed.
                if (s != null && s.length() > 0) {
                    initPoiQuery(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds page 1 of a query for the typed keyword in cityName, sized by KmCodeUtils.PAGESIZE,
     * and sends it asynchronously with this activity as the listener.
     */
    private void initPoiQuery(String strs) {
        query = new PoiSearch.Query(strs, "", cityName);
        query.setPageSize(KmCodeUtils.PAGESIZE);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @OnClick({R.id.actionbar_back})
    @Override
    public void onClick(View view) {
        if (!isCanClick(view)) return;
        if (view.getId() == R.id.actionbar_back) {
            killMyself();
        }
    }

    @Override
    public void setAdapter(MapPoiSearchAdapter mapSearchAdapter) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mapSearchAdapter);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Fast typing fires several searches whose replies can arrive out of order. A reply whose
        // query does not equal the latest one is dropped, so an older keyword never overwrites
        // newer results.
        if (poiResult != null && poiResult.getQuery() != null && poiResult.getQuery().equals(query)) {
            mPresenter.loadInfo(poiResult);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

}
