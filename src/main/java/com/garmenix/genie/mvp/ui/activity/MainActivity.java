/*
 * Hosts the five bottom tabs (home, message, contacts, find, mine) on one pager and keeps tab
 * highlight and page in step through selectTab. initData builds the fragment list once, sets up
 * the adapter, shows the first tab and then asks the presenter for the default data. Each bottom
 * button maps to a fixed index, and that index is used both for the icon and text arrays and for
 * the pager page. The fragment list, the button ids and those arrays must therefore stay in the
 * same order.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.DragPointView;
import com.garmenix.genie.app.widget.NoScrollViewPager;
import com.garmenix.genie.di.component.DaggerMainActivityComponent;
import com.garmenix.genie.mvp.contract.MainActivityContract;
import com.garmenix.genie.mvp.presenter.MainActivityPresenter;
import com.garmenix.genie.mvp.ui.fragment.ContactsFragment;
import com.garmenix.genie.mvp.ui.fragment.FindFragment;
import com.garmenix.genie.mvp.ui.fragment.HomeFragment;
import com.garmenix.genie.mvp.ui.fragment.MessageFragment;
import com.garmenix.genie.mvp.ui.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：首页、消息、通讯录、发现、我的五个标签，启动时把地域和字典装进本地数据库
 */
@Route(path = "/main/main")
public class MainActivity extends ActionBarActivity<MainActivityPresenter> implements MainActivityContract.View {

    @BindView(R.id.cop_home_img)
    ImageView copHomeImg;
    @BindView(R.id.cop_home_text)
    TextView copHomeText;
    @BindView(R.id.cop_message_img)
    ImageView copMessageImg;
    @BindView(R.id.cop_message_text)
    TextView copMessageText;
    @BindView(R.id.cop_contacts_img)
    ImageView copContactsImg;
    @BindView(R.id.cop_contacts_text)
    TextView copContactsText;
    @BindView(R.id.cop_workbench_img)
    ImageView copWorkbenchImg;
    @BindView(R.id.cop_workbench_text)
    TextView copWorkbenchText;
    @BindView(R.id.cop_mine_img)
    ImageView copMineImg;
    @BindView(R.id.cop_mine_text)
    TextView copMineText;
    @BindView(R.id.unread_number)
    DragPointView unreadNumber;
    @BindView(R.id.home_center_content)
    NoScrollViewPager viewPager;

    /**
     * Built once in initData and read by the pager adapter, so its order decides which fragment
     * sits behind each tab index.
     */
    private List<Fragment> fragments;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        fragments = initFragments();
        // With five pages, a limit of 4 keeps every fragment alive whichever tab is current, so
        // switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position comes straight from the pager and ranges from 0 to 4, matching the list
                // built by initFragments.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The unread badge starts hidden.
        unreadNumber.setVisibility(View.GONE);
        // Highlights the home tab and shows page 0 without animation before any data arrives.
        selectTab(0);
        /*地域、字典、缓存*/
        mPresenter.getDefaultInfo();
    }

    /**
     * 每个标签一行，顺序与标签相同
     */
    private List<Fragment> initFragments() {
        List<Fragment> list = new ArrayList<>();
        // 首页
        list.add(HomeFragment.newInstance());
        // 消息
        list.add(new MessageFragment());
        // 通讯录
        list.add(new ContactsFragment());
        // 发现
        list.add(FindFragment.newInstance());
        // 我的
        list.add(MineFragment.newInstance());
        return list;
    }

    @OnClick({R.id.cop_home, R.id.cop_message, R.id.cop_contacts, R.id.cop_workbench, R.id.cop_mine})
    public void onViewClicked(View view) {
        // Each button selects a fixed index; the workbench button opens index 3, which is the
        // FindFragment entry in the list.
        switch (view.getId()) {
            case R.id.cop_home:
                selectTab(0);
                break;
            case R.id.cop_message:
                selectTab(1);
                break;
            case R.id.cop_contacts:
                selectTab(2);
                break;
            case R.id.cop_workbench:
                selectTab(3);
                break;
            case R.id.cop_mine:
                selectTab(4);
                break;
        }
    }

    private void selectTab(int index) {
        // Both arrays follow the same order as the fragment list, so position i in each refers to
        // the same tab.
        ImageView[] imgs = {copHomeImg, copMessageImg, copContactsImg, copWorkbenchImg, copMineImg};
        TextView[] texts = {copHomeText, copMessageText, copContactsText, copWorkbenchText, copMineText};
        for (int i = 0; i < imgs.length; i++) {
            // Exactly one icon and label end up selected; for example, selectTab(2) selects only
            // the contacts pair and clears the other four.
            imgs[i].setSelected(i == index);
            texts[i].setSelected(i == index);
        }
        // Passing false switches pages instantly instead of scrolling through the pages in
        // between.
        viewPager.setCurrentItem(index, false);
    }
}
