/*
 * Lists nearby places of one category. initData takes the category and position from saved state
 * or from the launching intent. It turns the category number into a title string, sets the title,
 * and asks the presenter to load. The presenter can read these values back through the four
 * getters. Values arrive as extras: "p0" is the category, and "p1" and "p2" are the latitude and
 * longitude strings.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.widget.PullToRefreshView;
import com.garmenix.genie.di.component.DaggerMapNearbyListComponent;
import com.garmenix.genie.mvp.contract.MapNearbyListContract;
import com.garmenix.genie.mvp.presenter.MapNearbyListPresenter;

public class MapNearbyListActivity extends BaseTitleBarActivity<MapNearbyListPresenter> implements MapNearbyListContract.View {

    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_button)
    TextView commonNodataButton;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_refresh)
    PullToRefreshView commonRefresh;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    /**
     * Coordinates as strings; "0" when neither the saved state nor the intent carries them.
     */
    private String lat;
    private String lon;
    /**
     * Category number, 1 to 4 when it comes from the map screen; defaults to 1.
     */
    private int type;
    /**
     * Title for the category. It is assigned only for types 1 to 4.
     */
    private String typeString;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMapNearbyListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Unless the saved state holds the type, the intent extras are read. With neither, an empty
        // Bundle makes every default below apply.
        if (savedInstanceState == null || !savedInstanceState.containsKey("p0")) {
            savedInstanceState = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        }
        // Example: an intent from the food label carries p0 = 3, so type becomes 3 and the third
        // case supplies the title. With no extras, type is 1 and lat and lon are "0".
        type = savedInstanceState.getInt("p0", 1);
        lat = savedInstanceState.getString("p1", "0");
        lon = savedInstanceState.getString("p2", "0");
        // A type outside 1 to 4 matches no case, so typeString keeps its previous value, which is
        // null on the first run, and setTitle receives that.
        switch (type) {
            case 1:
                typeString = "酒店";
                break;
            case 2:
                typeString = "旅游";
                break;
            case 3:
                typeString = "美食";
                break;
            case 4:
                typeString = "休闲";
                break;
        }
        setTitle(typeString);
        // Runs after type, lat, lon and typeString are set, so the getters return the chosen
        // values from here on.
        mPresenter.initData();
    }

    @Override
    public int getViewType() {
        // Returns the category read in initData; read by the presenter through the view contract.
        return type;
    }

    @Override
    public String getViewTypeString() {
        return typeString;
    }

    @Override
    public String getLat() {
        return lat;
    }

    @Override
    public String getLon() {
        return lon;
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter adapter) {
        // Each call adds one more divider decoration, sized from dp_1 cast to whole pixels and
        // drawn in the theme divider colour.
        commonRecycler.setLayoutManager(new LinearLayoutManager(this));
        commonRecycler.addItemDecoration(new BaseRecyclerDivider(
                false, (int) getResources().getDimension(R.dimen.dp_1), ContextCompat.getColor(this, R.color.colorLineDividerTheme)));
        commonRecycler.setAdapter(adapter);
    }


}
