/*
 * Shows the logged-in user's profile header, an ad slider and a menu whose entries open other
 * screens or confirm logout. Loading is lazy: the presenter's user-info and ad requests run once
 * per view, when the view exists and the fragment is visible to the user, guarded by two flags.
 * The header is filled from the locally stored login entity in initPresenter, and the ad list
 * arrives through the contract's initAdData callback. The EventBus tags "change_user" and
 * "change_user_type" ask the presenter for user info again; registration is made in onCreateView
 * and undone in onDestroyView.
 */
package com.garmenix.genie.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.garmenix.genie.di.component.DaggerMineComponent;
import com.garmenix.genie.mvp.contract.MineContract;
import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.presenter.MinePresenter;
import com.garmenix.genie.mvp.ui.activity.AboutActivity;
import com.garmenix.genie.mvp.ui.activity.MineAuthenActivity;
import com.garmenix.genie.mvp.ui.activity.MineBasicInfoActivity;
import com.garmenix.genie.mvp.ui.activity.MineIntegralActivity;
import com.garmenix.genie.mvp.ui.activity.MineInvitationActivity;
import com.garmenix.genie.mvp.ui.activity.MineMemberActivity;
import com.garmenix.genie.mvp.ui.activity.MineQrCodeActivity;
import com.garmenix.genie.mvp.ui.activity.MineSigninActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeActivity;
import com.garmenix.genie.mvp.ui.activity.SettingActivity;
import com.garmenix.genie.mvp.ui.window.ForwardCustomPopWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View{

    @BindView(R.id.mb_name_ll)
    LinearLayout mbNameLl;
    @BindView(R.id.mine_about)
    TextView mineAbout;
    @BindView(R.id.mine_authen)
    TextView mineAuthen;
    @BindView(R.id.mine_head)
    CircleImageView mineHead;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_company)
    TextView mineCompany;
    @BindView(R.id.mine_position)
    TextView minePosition;
    @BindView(R.id.mine_qrcode)
    ImageView mineQrcode;
    @BindView(R.id.mine_info)
    TextView mineInfo;
    @BindView(R.id.mine_signin)
    TextView mineSignin;
    @BindView(R.id.mine_integral)
    TextView mineIntegral;
    @BindView(R.id.mine_setting)
    TextView mineSetting;
    @BindView(R.id.mine_logout)
    TextView mineLogout;
    @BindView(R.id.mine_ad)
    SlideView mineAd;
    /**
     * Built in initData; showLoading and hideLoading dereference it, so they must not run before
     * initData.
     */
    private MaterialDialog materialDialog;

    @BindView(R.id.mine_member)
    RelativeLayout mineMember;

    @BindView(R.id.mine_info_layout)
    RelativeLayout mineInfoLayout;
    @BindView(R.id.mine_invitation)
    RelativeLayout mineInvitation;
    /**
     * No arguments bundle is set; the screen reads everything from the login entity and the
     * presenter.
     */
    public static MineFragment newInstance(){
        MineFragment fragment = new MineFragment();
        return fragment;
    }
    /**
     * Set true in onViewCreated and onResume, and false in onPause and onDestroyView, so a
     * visibility change while paused neither fetches nor reports.
     */
    protected boolean isViewPrepared; // 标识fragment视图已经初始化完毕
    /**
     * Set true just before the first fetch so onViewCreated and setUserVisibleHint together fetch
     * only once per view; cleared in onDestroyView so a recreated view fetches again.
     */
    protected boolean hasFetchData; // 标识已经触发过懒加载数据
    private Unbinder unbinder;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
       // Dagger injects mPresenter, with this fragment passed as the view so presenter callbacks
       // come back here.
       DaggerMineComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // progress(true, 0) makes the bar indeterminate, so the maximum of 0 has no effect.
        materialDialog = new MaterialDialog.Builder(getContext()).content("正在加载...").progress(true,0).build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pushes the header down by the status bar height so its content starts below the bar.
            mineInfoLayout.setPadding(0,ScreenUtils.getStatusBarHeight(),0,0);
        }

        mineAd.setOnItemChildClickListener(new SlideView.OnItemChildClickListener() {
            @Override
            public void onItemSelected(View v, int position) {

            }

            @Override
            public void onItemChildClick(View view, int position) {
                // Guards the index: while the bundled banners are shown adInfos is null, and a
                // position beyond the list (for example 3 with two ads) opens nothing.
                if (adInfos!=null && adInfos.size()> position ) {
                    KmCodeUtils.openWebActivity("广告", adInfos.get(position).imgclickurl);
                }
            }
        });

    }

    @Override
    public void setData(@Nullable Object data) {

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
        // A null message throws here instead of reaching the snackbar.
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

    @OnClick({R.id.mine_about, R.id.mine_info, R.id.mine_qrcode, R.id.mine_signin, R.id.mine_integral, R.id.mine_setting, R.id.mine_logout, R.id.mine_resume, R.id.mine_member,
        R.id.mine_info_layout, R.id.mine_invitation, R.id.mine_ad,R.id.mine_authen})
    public void onClick(View view) {
        // mine_info and mine_info_layout both open the basic info screen.
        switch (view.getId()) {
            case R.id.mine_info:
                startActivity(new Intent(getActivity(), MineBasicInfoActivity.class));
                break;
            case R.id.mine_info_layout:
                startActivity(new Intent(getActivity(), MineBasicInfoActivity.class));
                break;
            case R.id.mine_signin:
                startActivity(new Intent(getActivity(), MineSigninActivity.class));
                break;
            case R.id.mine_integral:
                startActivity(new Intent(getActivity(), MineIntegralActivity.class));
                break;
            case R.id.mine_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.mine_resume:
                startActivity(new Intent(getActivity(), ResumeActivity.class));
                break;
            case R.id.mine_logout:
                // Logout goes through a confirmation popup centred on the screen, anchored to the
                // logout row.
                ForwardCustomPopWindow customPopWindow = new ForwardCustomPopWindow(getContext(),"提示","确定要退出登录吗？","确定","取消");
                customPopWindow.showAtLocation(mineLogout, Gravity.CENTER,0,0);
                customPopWindow.setSubmitButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the confirm button logs out; cancel just closes the popup.
                        KmCodeUtils.ExitLogin();
                        customPopWindow.dismiss();
                    }
                });
                customPopWindow.setCancleButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customPopWindow.dismiss();
                    }
                });
                break;
            case R.id.mine_qrcode:
                startActivity(new Intent(getActivity(), MineQrCodeActivity.class));
                break;
            case R.id.mine_about:
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_member:
                startActivity(new Intent(getActivity(), MineMemberActivity.class));
                break;

            case R.id.mine_invitation:
                startActivity(new Intent(getActivity(), MineInvitationActivity.class));
                break;

            case R.id.mine_authen: //参与认证
                startActivity(new Intent(getActivity(), MineAuthenActivity.class));
                break;
            case R.id.mine_ad:
                KmCodeUtils.openWebActivity("广告", "");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from initView via the base class, so binding must happen after this
        // call.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView, so events are received only while a view
        // exists.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        // Covers the page that was already visible before its view existed: setUserVisibleHint ran
        // earlier, but isViewPrepared was false then, so it could not fetch.
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            // Fills the header from the stored login entity at once, before the network results
            // arrive.
            initPresenter();
            mPresenter.getUserInfo();
            mPresenter.getAdInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a page whose view already exists and that later becomes visible, such as a page
        // swiped into.
        if (isVisibleToUser && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            initPresenter();
            mPresenter.getUserInfo();
            mPresenter.getAdInfo();
        }
        // After the first fetch, each visibility change is passed to onViewStateChange.
        if (hasFetchData && isViewPrepared) {
            onViewStateChange(isVisibleToUser);
        }
    }

    @Override
    public void initPresenter() {
        // With no stored login entity the header keeps its layout defaults.
        UserInfoModel userInfoModel = KmCodeUtils.getLoginEntity();
        if (userInfoModel != null) {
            // An empty head icon URL skips loading, so mineHead keeps its current image; a failed
            // load shows the female default avatar.
            if (!TextUtils.isEmpty(userInfoModel.getHeadIcon())) {
                ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                        .loadImage(getContext(), ImageConfigImpl.builder()
                                .url(userInfoModel.getHeadIcon())
                                .imageView(mineHead)
                                .placeholder(R.drawable.default_head_female)
                                .errorPic(R.drawable.default_head_female)
                                .build());
            }

            // When the user name is empty, getJlh is shown instead; company and profession fall
            // back to empty text.
            mineName.setText(TextUtils.isEmpty(userInfoModel.getUserName()) ? userInfoModel.getJlh() : userInfoModel.getUserName());
            mineCompany.setText(TextUtils.isEmpty(userInfoModel.getCompanyName()) ? "" : userInfoModel.getCompanyName());
            minePosition.setText(TextUtils.isEmpty(userInfoModel.getProfession()) ? "" : userInfoModel.getProfession());
        }

    }
    /**
     * Kept in the same order as the slider images, so slider position i maps to adInfos.get(i) in
     * the click listener.
     */
    private List<ADInfo> adInfos;
    @Override
    public void initAdData(List<ADInfo> infos) {
        // A null or empty list shows the five bundled banners instead. adInfos is cleared in
        // that case.
        if (infos!=null && infos.size()>0) {
            adInfos = infos;
            List<String> imagePaths = new ArrayList<String>();
            for (int i=0;i<infos.size();i++) {
                // One image URL per ad, in list order; for ads [a, b], path 0 is a.imgurl and path
                // 1 is b.imgurl.
                imagePaths.add(infos.get(i).imgurl);
            }
            mineAd.setImageViewsToUrl(imagePaths, new SlideView.ImageLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    // Loads through the app's image loader using the fragment's context, ignoring
                    // the context the slider passes in.
                    ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                            .loadImage(getContext(), ImageConfigImpl.builder()
                                    .url(path)
                                    .imageView(imageView)
                                    .build());
                }
            });
        } else {
            // Clearing it makes the click listener's check fail, so taps on bundled banners open
            // nothing.
            adInfos = null;
            List<Integer> imageInts = new ArrayList<>();
            imageInts.add(R.drawable.banner_def1);
            imageInts.add(R.drawable.banner_def2);
            imageInts.add(R.drawable.banner_def3);
            imageInts.add(R.drawable.banner_def4);
            imageInts.add(R.drawable.banner_def5);
            mineAd.setImageViews(imageInts);
        }

    }


    public void onViewStateChange(boolean isViewVisible) {
        // Only logs the new visibility state, at error level through Timber.
        Timber.e(getClass().getName() + " LorsanexLifecycleCallback onViewStateChange：" + isViewVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
        isViewPrepared = true;
        // Reports visible only for a page that has already fetched and is the page the user sees.
        if (hasFetchData && getUserVisibleHint()) {
            onViewStateChange(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so that setUserVisibleHint calls while paused are ignored.
        isViewPrepared = false;
        // Reports hidden under the same condition that onResume uses to report visible.
        if (hasFetchData && getUserVisibleHint()) {
            onViewStateChange(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the flags are reset below so a new view fetches again.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        hasFetchData = false;
        isViewPrepared = false;
    }

    @Subscriber(tag = "change_user")
    public void rxChangeUser(String data) {
        // The event payload is ignored; any post on this tag makes the presenter reload user info.
        mPresenter.getUserInfo();
    }

    @Subscriber(tag = "change_user_type")
    public void rxChangeUserType(String data) {
        // Handled the same way as "change_user": the payload is unused and user info is requested
        // again.
        mPresenter.getUserInfo();
    }

}
