/*
 * Shows a searchable, filterable list screen whose title and list layout depend on an integer type
 * read under "p0", and hands all data work to the injected presenter. setupActivityComponent
 * injects the presenter, and initData reads the type before starting the presenter. The presenter
 * then drives the views back through setScreenAdapter, setDataAdapter, showPopwindow and
 * refreshFinish. Pull-to-refresh and every edit of the search box both ask the presenter for data.
 * The type is saved under "p0" so a recreated activity comes back with the same layout.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.widget.PullToRefreshView;
import com.garmenix.genie.di.component.DaggerFindListComponent;
import com.garmenix.genie.mvp.contract.FindListContract;
import com.garmenix.genie.mvp.presenter.FindListPresenter;
import com.garmenix.genie.mvp.ui.window.ChooseByViewPopWindow;

import timber.log.Timber;

public class FindListActivity extends BaseTitleBarActivity<FindListPresenter> implements FindListContract.View {

    @BindView(R.id.et_find_search)
    EditText etFindSearch;
    @BindView(R.id.rv_find_screen)
    RecyclerView rvFindScreen;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_refresh)
    PullToRefreshView commonRefresh;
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
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    /**
     * Screen variant: 1 gives a single-column list and any other value a three-column grid; the
     * values 1, 2 and 3 also pick the title.
     */
    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A non-null saved state wins even when it lacks "p0". Without one, the intent extras are
        // used, or an empty bundle when there are none. For example, started with no extras,
        // getInt falls back to 1.
        final Bundle bundle = savedInstanceState == null ? getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras() : savedInstanceState;
        type = bundle.getInt("p0", 1);
        // A type outside 1 to 3 leaves the title unchanged but still takes the grid branch in
        // setDataAdapter.
        switch (type) {
            case 1:
                setTitle("找工作");
                break;
            case 2:
                setTitle("分享销售");
                break;
            case 3:
                setTitle("吃喝玩乐游");
                break;
        }
        // Runs only after type is set, so the adapter setup triggered through the presenter sees
        // the right variant.
        mPresenter.initData();
        commonRefresh.setBackgroundColor(ContextCompat.getColor(this,R.color.colorLineDividerTheme));
        commonRefresh.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshView pullToRefreshLayout) {
                // A pull asks for data with the no-argument findData; refreshFinish later ends the
                // refresh state.
                mPresenter.findData();
            }
        });
        etFindSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so each keystroke sends the whole current text to findData.
                // Clearing the box sends an empty string.
                String keyword = s.toString();
                mPresenter.findData(keyword);
            }
        });
    }

    @Override
    public int getViewType() {
        return type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "p0" key that initData reads, so the type survives recreation.
        outState.putInt("p0", type);
    }

    @Override
    public void setScreenAdapter(BaseQuickAdapter adapter) {
        // The filter row scrolls horizontally, with a transparent 7dp divider between items.
        rvFindScreen.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFindScreen.addItemDecoration(new BaseRecyclerDivider(false, (int) getResources().getDimension(R.dimen.dp_7), ContextCompat.getColor(this, R.color.de_transparent)));
        rvFindScreen.setAdapter(adapter);
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter adapter) {
        // Type 1 shows one row per item separated by a 1dp themed line; other types use a 3-column
        // grid with 8dp transparent gaps.
        if (type == 1) {
            commonRecycler.setLayoutManager(new LinearLayoutManager(this));
            commonRecycler.addItemDecoration(new BaseRecyclerDivider(false, (int) getResources().getDimension(R.dimen.dp_1), ContextCompat.getColor(this, R.color.colorLineDividerTheme)));
        } else {
            commonRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            commonRecycler.addItemDecoration(new BaseRecyclerDivider(false, (int) getResources().getDimension(R.dimen.dp_8), ContextCompat.getColor(this, R.color.de_transparent)));
        }
        commonRecycler.setAdapter(adapter);
        // Binds the adapter to this RecyclerView so the adapter holds a reference to the view it
        // fills.
        adapter.bindToRecyclerView(commonRecycler);
    }

    @Override
    public void showPopwindow(String name, String arraystr) {
        Timber.e("showPopwindow:" + name + " " + arraystr);
        // A new popup is built on each call from the filter name and its option string. The user's
        // choice goes to the presenter's chooseResule, and the popup is anchored to the filter
        // row.
        ChooseByViewPopWindow morePopWindow = new ChooseByViewPopWindow(this, name, arraystr);
        morePopWindow.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
            @Override
            public void completeSelect(String name, String par, String outputstr) {
                Timber.e("completeSelect:" + name + " " + par + " " + outputstr);
                mPresenter.chooseResule(name, par, outputstr);
            }
        });
        morePopWindow.showPopupWindow(rvFindScreen);
    }

    @Override
    public void refreshFinish(boolean isfinish) {
        // Passes the presenter's flag straight to the refresh widget.
        commonRefresh.refreshFinish(isfinish);
    }
}
