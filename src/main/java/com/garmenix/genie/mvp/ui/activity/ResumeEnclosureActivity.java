/*
 * Edits resume attachments shown as a three-column grid. It reads a JSON string under "p0",
 * initialises the presenter and hands it that string, and setEnclosureAdapter receives the adapter
 * to display. The add and submit taps, and activity results for request codes 2, 3 and 4, are all
 * forwarded to the presenter. The activity keeps no attachment state beyond the passed string.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.di.component.DaggerResumeEnclosureComponent;
import com.garmenix.genie.mvp.contract.ResumeEnclosureContract;
import com.garmenix.genie.mvp.presenter.ResumeEnclosurePresenter;

/**
 * 编辑附件
 */
public class ResumeEnclosureActivity extends BaseTitleBarActivity<ResumeEnclosurePresenter>
        implements ResumeEnclosureContract.View {

    /**
     * 列表
     */
    @BindView(R.id.enclosure_list)
    RecyclerView enclosureList;

    //传递的值
    private String urlsJson;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResumeEnclosureComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resume_enclosure;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle;
        // A restored state holding "p0" takes priority over the intent. An empty Bundle keeps the
        // lookup below off null.
        bundle = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle() : savedInstanceState;
        setTitle("编辑附件");
        // A missing key yields "", which is what the presenter receives when the screen opens
        // without data.
        urlsJson = bundle.getString("p0", "");
        //初始化
        mPresenter.initData();
        // setOldData runs only after the presenter's initData, with the string read above.
        mPresenter.setOldData(urlsJson);
    }

    @Override
    @OnClick({R.id.enclosure_add, R.id.enclosure_sumbit})
    public void onClick(View view) {
        //不符合双击标准,直接 return
        if (!isCanClick(view))
            return;

        switch (view.getId()) {
            //弹出图片选择弹窗
            case R.id.enclosure_add:
                mPresenter.showPhotoDialog();
                break;
            //提交
            case R.id.enclosure_sumbit:
                mPresenter.resumefj();
                break;
            default:
                break;
        }
    }

    @Override
    public void setEnclosureAdapter(BaseQuickAdapter adapter) {
        // The grid has three columns, and the divider is sized from dp_10 and drawn in a
        // transparent colour.
        enclosureList.setLayoutManager(new GridLayoutManager(ResumeEnclosureActivity.this, 3));
        enclosureList.addItemDecoration(new BaseRecyclerDivider(true, (int) getResources().getDimension(R.dimen.dp_10), ContextCompat.getColor(this, R.color.de_transparent)));
        enclosureList.setAdapter(adapter);
        // Registers this list with the adapter itself, after setAdapter has attached it.
        adapter.bindToRecyclerView(enclosureList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 2, 3 and 4 reach the presenter, with this activity passed along;
        // results for any other code stop here.
        if (requestCode == 2
                || requestCode == 3
                || requestCode == 4) {
            mPresenter.setActivityResult(this, requestCode, resultCode, data);
        }
    }
}
