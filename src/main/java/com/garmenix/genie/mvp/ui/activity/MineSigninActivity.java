/*
 * Runs the sign-in screen. initData sets the action bar texts and asks the presenter to load data.
 * The presenter later fills the screen through updateSigninDay, which sets the streak number,
 * styles the sign-in button, lights up to seven day markers and stores the rules link. A single
 * onClick handles four views: it closes the screen, opens the points list, asks the presenter to
 * sign in, or opens the rules page. The rules page uses whatever link the last updateSigninDay
 * call stored, which is null until the first call.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerMineSigninComponent;
import com.garmenix.genie.mvp.contract.MineSigninContract;
import com.garmenix.genie.mvp.presenter.MineSigninPresenter;

/**
 * 签到 activity
 */
public class MineSigninActivity extends ActionBarActivity<MineSigninPresenter>
        implements MineSigninContract.View {

    @BindView(R.id.actionbar_title)
    TextView actionbarTitle;
    @BindView(R.id.actionbar_text)
    TextView actionbarText;
    @BindView(R.id.signin_number)
    TextView signinNumber;
    @BindView(R.id.signin_action)
    TextView signinAction;
    @BindView(R.id.signin_state1)
    ImageView signinState1;
    @BindView(R.id.signin_state2)
    ImageView signinState2;
    @BindView(R.id.signin_state3)
    ImageView signinState3;
    @BindView(R.id.signin_state4)
    ImageView signinState4;
    @BindView(R.id.signin_state5)
    ImageView signinState5;
    @BindView(R.id.signin_state6)
    ImageView signinState6;
    @BindView(R.id.signin_state7)
    ImageView signinState7;
    @BindView(R.id.signin_rule)
    TextView signinRule;
    @BindView(R.id.integral_details)
    RecyclerView integralDetails;


    /**
     * Written only by updateSigninDay and read only by the rules click.
     */
    private String link;      //规则web地址

    /**
     * Builds the Dagger component with the app component and this activity as the view, then
     * injects. Injection is what supplies mPresenter, and initData and onClick both depend on it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineSigninComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout resource id; the activity does not inflate the layout itself.
        return R.layout.activity_mine_signin;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        actionbarTitle.setText("签到");
        actionbarText.setText("签到积分明细");
        actionbarText.setVisibility(View.VISIBLE);

        // This call returns nothing. The streak count and button state reach the screen afterwards
        // through the updateSigninDay callback of the contract.
        mPresenter.initData();

    }

    /**
     * One handler serves four view ids. The matching binding class attaches a debouncing listener
     * to each of those views and forwards it here.
     */
    @OnClick({R.id.actionbar_back, R.id.actionbar_text, R.id.signin_action, R.id.signin_rule})
    @Override
    public void onClick(View view) {
        // A click is dropped whenever isCanClick reports false for the view, so none of the cases
        // below runs.
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.actionbar_back:
                killMyself();
                break;
            case R.id.actionbar_text:
                // Opens the points list, passing the int extra "p0" with the value 2.
                launchActivity(new Intent(this, MineIntegralListActivity.class).putExtra("p0", 2));
                break;
            case R.id.signin_action:
                mPresenter.signin();
                break;
            case R.id.signin_rule:
                // Passes a fixed page title and the stored link. If no update has arrived yet, the
                // link is still null.
                KmCodeUtils.openWebActivity("签到获取积分规则", link);
                break;
        }
    }

    /**
     * Only ifSignin == 1 counts as already signed in; 0, negative or any other value shows the
     * "签到" state. Each of the seven markers is set to selected or default on every call, so an
     * earlier state never lingers. For example, signinDay 3 selects markers 1 to 3 and resets
     * markers 4 to 7. A value of 7 or more selects all seven, and 0 or less selects none.
     */
    @Override
    public void updateSigninDay(int signinDay, String link, int ifSignin) {
        this.link = link;//访问h5获取地址
        signinNumber.setText(String.valueOf(signinDay));
        // The signed-in state gets the normal background with white text. Any other state gets the
        // white background with theme-colored text.
        if (ifSignin == 1) {
            signinAction.setText("已签到");
            signinAction.setBackgroundResource(R.drawable.shape_5_normal);
            signinAction.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
        } else {
            signinAction.setText("签到");
            signinAction.setBackgroundResource(R.drawable.shape_5_white);
            signinAction.setTextColor(ContextCompat.getColor(this,R.color.colorTheme));
        }
        // Marker n is selected when signinDay > n - 1, which gives a strict threshold from 0 for
        // marker 1 up to 6 for marker 7.
        if (signinDay > 0) {
            signinState1.setImageResource(R.drawable.icon_mine_signin_sel);
        } else {
            signinState1.setImageResource(R.drawable.icon_mine_signin_def);
        }
        if (signinDay > 1) {
            signinState2.setImageResource(R.drawable.icon_mine_signin_sel);
        } else {
            signinState2.setImageResource(R.drawable.icon_mine_signin_def);
        }
        if (signinDay > 2) {
            signinState3.setImageResource(R.drawable.icon_mine_signin_sel);
        } else {
            signinState3.setImageResource(R.drawable.icon_mine_signin_def);
        }
        if (signinDay > 3) {
            signinState4.setImageResource(R.drawable.icon_mine_signin_sel);
        } else {
            signinState4.setImageResource(R.drawable.icon_mine_signin_def);
        }
        if (signinDay > 4) {
            signinState5.setImageResource(R.drawable.icon_mine_signin_sel);
        } else {
            signinState5.setImageResource(R.drawable.icon_mine_signin_def);
        }
        if (signinDay > 5) {
            signinState6.setImageResource(R.drawable.icon_mine_signin_sel);
        } else {
            signinState6.setImageResource(R.drawable.icon_mine_signin_def);
        }
        if (signinDay > 6) {
            signinState7.setImageResource(R.drawable.icon_mine_signin_sel);
        } else {
            signinState7.setImageResource(R.drawable.icon_mine_signin_def);
        }
    }

    @Override
    public void setIntegralAdapter(BaseQuickAdapter baseQuickAdapter) {
    }
}
