/*
 * Lists points records in one of three kinds chosen by an integer "p0" extra and titles the screen
 * to match. The presenter supplies the rows through setDataAdapter. initData resolves the type
 * before calling the presenter, and getViewType exposes it through the view contract, so the type
 * is set before any presenter work starts.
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
import com.garmenix.genie.di.component.DaggerMineIntegralListComponent;
import com.garmenix.genie.mvp.contract.MineIntegralListContract;
import com.garmenix.genie.mvp.presenter.MineIntegralListPresenter;

public class MineIntegralListActivity extends BaseTitleBarActivity<MineIntegralListPresenter> implements MineIntegralListContract.View {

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
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    /**
     * List kind from "p0": 1, 2 and 3 each set a title; any other value keeps the default title.
     */
    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineIntegralListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Source order is saved state first, then intent extras, then an empty bundle. When saved
        // state holds the key, it wins over the intent.
        Bundle bundle = new Bundle();
        if (savedInstanceState != null && savedInstanceState.containsKey("p0")) {
            bundle = savedInstanceState;
        } else {
            if (getIntent().getExtras() != null) {
                bundle = getIntent().getExtras();
            }
        }
        // Defaults to 1 when no source has the key; MineIntegralActivity sends 1, which gives the
        // earned-and-used title.
        type = bundle.getInt("p0", 1);
        switch (type) {
            case 1:
                setTitle("积分获得和使用明细");
                break;
            case 2:
                setTitle("签到积分明细");
                break;
            case 3:
                setTitle("提现明细");
                break;
        }
        // Called after type is set, so getViewType already returns the chosen value when the
        // presenter asks.
        mPresenter.initData();
    }

    @Override
    public int getViewType() {
        return type;
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter mIntegralDataAdapter) {
        commonRecycler.setLayoutManager(new LinearLayoutManager(MineIntegralListActivity.this));
        commonRecycler.addItemDecoration(new BaseRecyclerDivider(false, (int) getResources().getDimension(R.dimen.dp_1), ContextCompat.getColor(this, R.color.colorLineDividerTheme)));
        commonRecycler.setAdapter(mIntegralDataAdapter);
        // Also ties the BaseQuickAdapter to this RecyclerView, which it needs for its
        // recycler-bound features; each call adds another divider as well.
        mIntegralDataAdapter.bindToRecyclerView(commonRecycler);
    }
}
