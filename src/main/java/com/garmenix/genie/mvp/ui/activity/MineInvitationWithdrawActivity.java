/*
 * Lets the user request a withdrawal of invitation rewards. initData reads the available amount
 * from int extra "p0", taking saved state first, then the intent, else 0. It shows the amount
 * through setData and then calls the presenter's txquery. setData sets both state fields, the
 * amount and whether withdrawal is allowed, and is also part of the view contract. A tap on the
 * withdraw button is checked against that state and the typed amount before the presenter's
 * withdraw runs.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.widget.DrawableEditText;
import com.garmenix.genie.di.component.DaggerMineInvitationWithdrawComponent;
import com.garmenix.genie.mvp.contract.MineInvitationWithdrawContract;
import com.garmenix.genie.mvp.presenter.MineInvitationWithdrawPresenter;

public class MineInvitationWithdrawActivity extends BaseTitleBarActivity<MineInvitationWithdrawPresenter> implements MineInvitationWithdrawContract.View {

    @BindView(R.id.invitation_reward)
    TextView invitationReward;
    @BindView(R.id.invitation_withdraw_edit)
    DrawableEditText invitationWithdrawEdit;
    @BindView(R.id.invitation_withdraw_action)
    TextView invitationWithdrawAction;
    /**
     * Available amount in whole units; typed amounts are compared against it.
     */
    private int money;
    /**
     * True only when setData was told withdrawal is allowed and money is at least 200.
     */
    private boolean isCanWithdraw;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineInvitationWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_invitation_withdraw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is used only when it holds "p0"; otherwise the intent extras, or an empty
        // Bundle when there are none.
        Bundle extras = savedInstanceState == null || !savedInstanceState.containsKey("p0") ? getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras() : savedInstanceState;
        setTitle("申请提现");
        actionbarText.setText("邀请奖励明细");
        actionbarText.setVisibility(View.VISIBLE);
        actionbarText.setTextColor(ContextCompat.getColor(this, R.color.colorTheme));

        money = extras.getInt("p0", 0);

        // true here only asks for withdrawal; setData still turns it off below 200. For example,
        // money 150 gives the normal background and isCanWithdraw false.
        setData(money, true);

        mPresenter.txquery();
    }

    @OnClick({R.id.invitation_withdraw_action, R.id.actionbar_text})
    @Override
    public void onClick(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.actionbar_text:
                launchActivity(new Intent(this, MineIntegralListActivity.class)
                        .putExtra("p0", 3));
                break;
            case R.id.invitation_withdraw_action:
                // Ignores the tap with no message while withdrawal is disabled.
                if (!isCanWithdraw) return;
                String moneyString = invitationWithdrawEdit.getText().toString();
                if (TextUtils.isEmpty(moneyString)) {
                    ArmsUtils.makeText(mContext, "请输入提现金额");
                    return;
                }
                double wrmoney;
                try {
                    // Double.valueOf throws on text such as "abc"; the catch below shows the same
                    // message as for a non-positive amount.
                    wrmoney = Double.valueOf(moneyString);
                    // Written as !(x > 0) so NaN is rejected along with zero and negatives.
                    if (!(wrmoney > 0)) {
                        ArmsUtils.makeText(mContext, "请输入正确的提现金额");
                        return;
                    }
                    // Example: with money 250, input 300.5 is refused, while 250 passes because
                    // the test is strictly greater.
                    if (wrmoney > money) {
                        ArmsUtils.makeText(mContext, "你的可提现金额不够");
                        return;
                    }
                    // The typed string is sent as entered, not the parsed double.
                    mPresenter.withdraw(moneyString);
                } catch (Exception e) {
                    ArmsUtils.makeText(mContext, "请输入正确的提现金额");
                }
                break;
        }
    }

    @Override
    public void setData(int money, boolean isCanWithdraw) {
        this.money = money;
        this.isCanWithdraw = isCanWithdraw;
        invitationReward.setText("¥ " + money);
        // Example: (300, true) keeps withdrawal on with the theme background; (300, false) or
        // (199, true) turns it off with the normal background.
        if (isCanWithdraw && money >= 200) {
            invitationWithdrawAction.setBackgroundResource(R.drawable.shape_5_colortheme);
        } else {
            this.isCanWithdraw = false;
            invitationWithdrawAction.setBackgroundResource(R.drawable.shape_5_normal);
        }
    }
}
