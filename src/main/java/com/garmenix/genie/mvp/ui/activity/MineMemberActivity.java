/*
 * Runs the membership purchase screen. On start it shows the user's avatar, a greeting and a
 * tappable agreement link, then asks the presenter for membership data, which comes back through
 * initViewData and fills three package cards. Tapping a card moves the selection marker. The
 * action button opens a payment dialog for the selected package and passes the chosen method to
 * the presenter, which then calls wxPay or alipayPay. The Alipay result goes from a worker thread
 * through mHandler and is posted under the "pay_result" tag, where rxPaymentResult marks the
 * cached user as a member and reloads the data.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerMineMemberComponent;
import com.garmenix.genie.mvp.contract.MineMemberContract;
import com.garmenix.genie.mvp.model.entity.AlipayResult;
import com.garmenix.genie.mvp.model.entity.MineMemberTaoCanInfo;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.model.entity.WXJsonInfo;
import com.garmenix.genie.mvp.presenter.MineMemberPresenter;
import com.garmenix.genie.mvp.ui.dialog.PaymentDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class MineMemberActivity extends ActionBarActivity<MineMemberPresenter> implements MineMemberContract.View {
    @BindView(R.id.mine_head)
    CircleImageView mineHead;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.member_explain)
    TextView memberExplain;
    /*套餐1*/
    @BindView(R.id.member_goods_1)
    LinearLayout memberGoods1;
    @BindView(R.id.member_goods_1_name)
    TextView memberGoods1Name;
    @BindView(R.id.member_goods_1_txt)
    TextView memberGoods1Txt;
    @BindView(R.id.member_goods_1_title)
    TextView memberGoods1Title;
    @BindView(R.id.member_goods_1_hint)
    TextView memberGoods1Hint;
    @BindView(R.id.member_goods_1_img)
    ImageView memberGoods1Img;
    /*套餐2*/
    @BindView(R.id.member_goods_2)
    LinearLayout memberGoods2;
    @BindView(R.id.member_goods_2_name)
    TextView memberGoods2Name;
    @BindView(R.id.member_goods_2_txt)
    TextView memberGoods2Txt;
    @BindView(R.id.member_goods_2_title)
    TextView memberGoods2Title;
    @BindView(R.id.member_goods_2_hint)
    TextView memberGoods2Hint;
    @BindView(R.id.member_goods_2_img)
    ImageView memberGoods2Img;
    /*套餐3*/
    @BindView(R.id.member_goods_3)
    LinearLayout memberGoods3;
    @BindView(R.id.member_goods_3_name)
    TextView memberGoods3Name;
    @BindView(R.id.member_goods_3_txt)
    TextView memberGoods3Txt;
    @BindView(R.id.member_goods_3_title)
    TextView memberGoods3Title;
    @BindView(R.id.member_goods_3_hint)
    TextView memberGoods3Hint;
    @BindView(R.id.member_goods_3_img)
    ImageView memberGoods3Img;
    @BindView(R.id.member_help)
    TextView memberHelp;
    @BindView(R.id.member_action)
    TextView memberAction;

    private String helpurl;
    private String link1;
    private String link2;
    /**
     * Null until initViewData first runs; while it is null the action button does nothing.
     */
    private List<MineMemberTaoCanInfo> mineMemberTaoCanInfos;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineMemberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The avatar is loaded only when the cached login entity has a non-empty head icon URL;
        // otherwise mineHead keeps whatever image it already shows, and the female default is used
        // as both placeholder and error image.
        if (!TextUtils.isEmpty(KmCodeUtils.getLoginEntity().getHeadIcon())) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(KmCodeUtils.getLoginEntity().getHeadIcon())
                            .imageView(mineHead)
                            .placeholder(R.drawable.default_head_female)
                            .errorPic(R.drawable.default_head_female)
                            .build());
        }
        mineName.setText("尊敬的" + KmCodeUtils.getLoginEntity().getUserName() + "，开通您的会员等级，即刻体验精灵会员的专属权益，实现您的成功梦想。");
        // The span covers the whole bracketed title, so tapping any character of it opens the
        // agreement page in the web activity.
        SpannableString gotoMsgListStr1 = new SpannableString("《精灵会员协议》");
        gotoMsgListStr1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                KmCodeUtils.openWebActivity("精灵会员协议", "http://app.genie-portal.example/HTML/rulevipprot.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The super call applies the normal link styling first; the theme colour and the
                // removed underline then override it.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(MineMemberActivity.this, R.color.colorTheme));
                ds.setUnderlineText(false);
            }
        }, 0, gotoMsgListStr1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The plain sentence is set first and the span is appended after it, so only the agreement
        // title is clickable; without LinkMovementMethod the ClickableSpan would never receive
        // taps.
        memberExplain.setText("1. 成为会员即表示同意");
        memberExplain.append(gotoMsgListStr1);
        memberExplain.setMovementMethod(LinkMovementMethod.getInstance());
        // Asks for membership data; the presenter's reply arrives through initViewData, and
        // rxPaymentResult calls this again to refresh after a successful payment.
        mPresenter.vip();
    }


    @Override
    public void initViewData(String helpurl, String link1, String link2, List<MineMemberTaoCanInfo> mineMemberTaoCanInfos) {
        this.helpurl = helpurl;
        this.link1 = link1;
        this.link2 = link2;
        this.mineMemberTaoCanInfos = mineMemberTaoCanInfos;
        if (mineMemberTaoCanInfos.size() == 3) {
            updateChooseGoods(0);

            memberGoods1Name.setText(mineMemberTaoCanInfos.get(0).viptype);
            // Puts a yuan sign before the price and sizes only that first character (span 0 to 1)
            // at 18 dp; for example an itemmoney of 98 shows "¥98", with only "¥" at 18 dp.
            SpannableString spannableString1 = new SpannableString("¥" + mineMemberTaoCanInfos.get(0).itemmoney);
            spannableString1.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, 18);
            memberGoods1Txt.setText(spannableString1);
            memberGoods1Title.setText(mineMemberTaoCanInfos.get(0).itemtitle);
            memberGoods1Hint.setText(mineMemberTaoCanInfos.get(0).itemdesc);

            memberGoods2Name.setText(mineMemberTaoCanInfos.get(1).viptype);
            SpannableString spannableString2 = new SpannableString("¥" + mineMemberTaoCanInfos.get(1).itemmoney);
            spannableString2.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, 18);
            memberGoods2Txt.setText(spannableString2);
            memberGoods2Title.setText(mineMemberTaoCanInfos.get(1).itemtitle);
            memberGoods2Hint.setText(mineMemberTaoCanInfos.get(1).itemdesc);

            memberGoods3Name.setText(mineMemberTaoCanInfos.get(2).viptype);
            SpannableString spannableString3 = new SpannableString("¥" + mineMemberTaoCanInfos.get(2).itemmoney);
            spannableString3.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, 18);
            memberGoods3Txt.setText(spannableString3);
            memberGoods3Title.setText(mineMemberTaoCanInfos.get(2).itemtitle);
            memberGoods3Hint.setText(mineMemberTaoCanInfos.get(2).itemdesc);
        }
    }

    @OnClick({R.id.member_goods_1,
            R.id.member_goods_2,
            R.id.member_goods_3,
            R.id.member_action,
            R.id.actionbar_back,
            R.id.member_help,
            R.id.actionbar_text})
    @Override
    public void onClick(View view) {
        // Any tap that isCanClick rejects is dropped before the switch, whichever view it came
        // from.
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.actionbar_back:
                killMyself();
                break;
            case R.id.actionbar_text:
                // Member details open only when the cached ifvip flag is non-zero; otherwise a
                // hint is shown instead.
                if (KmCodeUtils.getLoginEntity().getIfvip() != 0) {
                    launchActivity(MineMemberDetailsActivity.class);
                } else {
                    showMessage("您还不是会员哦");
                }
                break;
            case R.id.member_help:
                KmCodeUtils.openWebActivity("会员帮助中心", "http://app.genie-portal.example/HTML/ruleservmange.html");
                break;
            case R.id.member_action:
                if (mineMemberTaoCanInfos != null) {
                    // nothing is selected until a list of exactly three packages has arrived
                    if (chooseGoods >= 0 && mineMemberTaoCanInfos.size() > chooseGoods) {
                        // Reads the package at the current selection; this local is captured by
                        // the dialog listener, so the later payment uses the package that was
                        // selected when the dialog opened.
                        MineMemberTaoCanInfo mineMemberTaoCanInfo = mineMemberTaoCanInfos.get(chooseGoods);
                        PaymentDialog hintDialog = PaymentDialog.newInstance(mineMemberTaoCanInfo.itemtitle, mineMemberTaoCanInfo.itemmoney);
                        hintDialog.setOnItemListener(new PaymentDialog.OnItemListener() {
                            @Override
                            public void onResult(int postion, int amount) {
                                // The dialog position picks the pay method code passed to
                                // selecttc, either 1 or 2, together with the package's own id and
                                // itemmoney; other positions do nothing.
                                switch (postion) {
                                    case 1:
                                        mPresenter.selecttc(1, mineMemberTaoCanInfo.itemid, mineMemberTaoCanInfo.itemmoney);
                                        break;
                                    case 2:
                                        mPresenter.selecttc(2, mineMemberTaoCanInfo.itemid, mineMemberTaoCanInfo.itemmoney);
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getFragmentManager(), "PaymentDialog");
                    }
                }
                break;
            case R.id.member_goods_1:
                updateChooseGoods(0);
                break;
            case R.id.member_goods_2:
                updateChooseGoods(1);
                break;
            case R.id.member_goods_3:
                updateChooseGoods(2);
                break;
        }
    }

    @Override
    public void wxPay(String payData) {
        Timber.e("Order:" + payData);
        WXJsonInfo orderInfo = JSON.parseObject(payData, WXJsonInfo.class);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(MineMemberActivity.this, orderInfo.appid, false);
        iwxapi.registerApp(orderInfo.appid);
        // Both checks run before any branch. openWXApp also launches WeChat, and a false result
        // from it is reported as WeChat not being installed; the SDK version comparison then
        // decides whether the payment request is sent.
        boolean isPaySupported = (iwxapi.getWXAppSupportAPI() >= 0x22000001);
        boolean isPaySupport = iwxapi.openWXApp();

        if (isPaySupport) {
            if (isPaySupported) {
                PayReq request = new PayReq();
                request.appId = orderInfo.appid;
                request.partnerId = orderInfo.partnerid;
                request.prepayId = orderInfo.prepayid;
                request.timeStamp = orderInfo.timestamp;
                request.nonceStr = orderInfo.noncestr;
                request.sign = orderInfo.sign;
                request.packageValue = "Sign=WXPay";//固定值
                showMessage("正常调起支付...");
                iwxapi.sendReq(request);
            } else {
                showMessage("该微信版本不支持支付功能");
            }
        } else {
            showMessage("没有安装微信");
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);

            payResult.getResult();

            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showMessage("支付成功");
                // Success posts "0" and any other status posts "1" under the "pay_result" tag,
                // which rxPaymentResult in this activity receives.
                EventBus.getDefault().post("0", "pay_result");
            } else {
                showMessage("支付失败: " + payResult);
                EventBus.getDefault().post("1", "pay_result");
            }
        }
    };

    @Override
    public void alipayPay(final String payData) {
        Timber.e("Order:" + payData);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MineMemberActivity.this);
                Map<String, String> result = alipay.payV2(payData, true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * -1 means no package is chosen; 0 to 2 index mineMemberTaoCanInfos and the three cards.
     */
    private int chooseGoods = -1;

    /**
     * Returns early when i is already selected. Otherwise it resets all three markers and
     * highlights only the matching card, and a value outside 0 to 2 leaves all three
     * unhighlighted. For example, tapping the second card sets chooseGoods to 1 and highlights
     * only memberGoods2Img.
     */
    public void updateChooseGoods(int i) {
        if (chooseGoods == i) return;
        chooseGoods = i;
        memberGoods1Img.setImageResource(R.drawable.icon_mine_member_choose_def);
        memberGoods2Img.setImageResource(R.drawable.icon_mine_member_choose_def);
        memberGoods3Img.setImageResource(R.drawable.icon_mine_member_choose_def);
        switch (chooseGoods) {
            case 0:
                memberGoods1Img.setImageResource(R.drawable.icon_mine_member_choose_sel);
                break;
            case 1:
                memberGoods2Img.setImageResource(R.drawable.icon_mine_member_choose_sel);
                break;
            case 2:
                memberGoods3Img.setImageResource(R.drawable.icon_mine_member_choose_sel);
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscriber(tag = "pay_result")
    public void rxPaymentResult(String data) {
        if (data.equals("0")) {//成功
            ArmsUtils.makeText(this,"支付成功");
            UserInfoModel userInfoModel = KmCodeUtils.getLoginEntity();
            userInfoModel.setIfvip(1);
            KmCodeUtils.setLoginEntity(userInfoModel);
            EventBus.getDefault().post("change_user_type", "change_user_type");
            mPresenter.vip();
        } else {
            ArmsUtils.makeText(this,"支付失败");
        }
    }

}
