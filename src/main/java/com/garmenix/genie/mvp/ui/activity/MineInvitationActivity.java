/*
 * Shows the user's invitation summary: a friend count, a reward amount and a paragraph with two
 * tappable phrases, one opening the member screen and one opening the rules web page.
 * initData(Bundle) builds the fixed text and then asks the presenter for data. The presenter
 * answers through initData(MineInvitationInfo), which shows the figures and stores the info. The
 * click handlers later pass that info on to the code and withdraw screens. A "change_withdraw"
 * event bus message makes the presenter run sendFriend.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerMineInvitationComponent;
import com.garmenix.genie.mvp.contract.MineInvitationContract;
import com.garmenix.genie.mvp.model.entity.MineInvitationInfo;
import com.garmenix.genie.mvp.presenter.MineInvitationPresenter;

import org.simple.eventbus.Subscriber;

public class MineInvitationActivity extends BaseTitleBarActivity<MineInvitationPresenter> implements MineInvitationContract.View {

    @BindView(R.id.invitation_friends)
    TextView invitationFriends;
    @BindView(R.id.invitation_reward)
    TextView invitationReward;
    @BindView(R.id.integral_details)
    RecyclerView integralDetails;
    @BindView(R.id.invitation_member)
    TextView invitationMember;
    @BindView(R.id.integral_details_more)
    TextView integralDetailsMore;

    /**
     * Last info handed over by the presenter; it is null until the first
     * initData(MineInvitationInfo) call, which the invitation_action case checks for.
     */
    private MineInvitationInfo mineInvitationInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which sets
        // mPresenter through the members injector.
        DaggerMineInvitationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_invitation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("邀请好友");
        actionbarText.setText("邀请规则");
        actionbarText.setVisibility(View.VISIBLE);
        actionbarText.setTextColor(ContextCompat.getColor(this, R.color.colorTheme));

        // The span runs from 0 to the string's length, so a tap on any character of this phrase
        // opens MineMemberActivity.
        SpannableString gotoMsgListStr = new SpannableString("开通精灵会员");
        gotoMsgListStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(MineInvitationActivity.this, MineMemberActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The theme color replaces the default link color, so the phrase matches the
                // action bar text.
                ds.setColor(ContextCompat.getColor(MineInvitationActivity.this, R.color.colorTheme));
                ds.setUnderlineText(false); //设置下划线为false
            }
        }, 0, gotoMsgListStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText clears any earlier content, then the appends build the paragraph in order: plain
        // lead, member link, plain middle, rules link, closing mark.
        invitationMember.setText("邀请好友");
        invitationMember.append(gotoMsgListStr);
        invitationMember.append("最低即可获得 120.00 元现金奖励，更多详情或欲成为 邀请代理商 敬请查看");
        SpannableString gotoMsgListStr1 = new SpannableString("《邀请规则》");
        gotoMsgListStr1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                KmCodeUtils.openWebActivity("邀请规则", "http://app.invite-host.example/HTML/yqhdxjhdgz.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(MineInvitationActivity.this, R.color.colorTheme));
                ds.setUnderlineText(false); //设置下划线为false
            }
        }, 0, gotoMsgListStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        invitationMember.append(gotoMsgListStr1);
        invitationMember.append("。");
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // neither phrase would respond.
        invitationMember.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs after the views above are set up, so the presenter's reply finds them ready.
        mPresenter.initData();
    }

    @OnClick({R.id.actionbar_text, R.id.invitation_my, R.id.invitation_action, R.id.integral_details_more})
    @Override
    public void onClick(View view) {
        // isCanClick from the base class gates every case; a false result drops the click.
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.actionbar_text:
                KmCodeUtils.openWebActivity("邀请规则", "http://app.invite-host.example/HTML/yqhdxjhdgz.html");
                break;
            case R.id.invitation_my:
                // Serializes the info to JSON under "p0", the key MineInvitationCodeActivity reads
                // back and parses.
                launchActivity(new Intent(this, MineInvitationCodeActivity.class)
                        .putExtra("p0", JSON.toJSONString(mineInvitationInfo)));
                break;
            case R.id.invitation_action:
                // Does nothing until presenter data has arrived.
                if (mineInvitationInfo == null) break;
                launchActivity(MineInvitationWithdrawActivity.class, Integer.valueOf(mineInvitationInfo.money));
                break;
            case R.id.integral_details_more:
                // Opens the integral list with 3 under "p0"; the withdraw screen's header link
                // opens the same list with the same value.
                launchActivity(new Intent(this, MineIntegralListActivity.class)
                        .putExtra("p0", 3));
                break;
        }
    }

    /**
     * Has no body, so any adapter passed in is ignored.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {

    }

    @Override
    public void initData(MineInvitationInfo mineInvitationInfo) {
        this.mineInvitationInfo = mineInvitationInfo;
        // Both figures go through String.valueOf, so they appear as stored, with no currency sign
        // or number formatting.
        invitationFriends.setText(String.valueOf(mineInvitationInfo.friendnum));
        invitationReward.setText(String.valueOf(mineInvitationInfo.money));
    }

    /**
     * Runs when an event tagged "change_withdraw" is posted; the String payload is not used.
     */
    @Subscriber(tag = "change_withdraw")
    public void rxChangeWithdraw(String data) {
        mPresenter.sendFriend();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
