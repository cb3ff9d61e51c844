/*
 * Shows the invitation code screen: avatar, invitation code and a QR image, with a share button in
 * the action bar. initData reads the invitation info as a JSON string under "p0", preferring saved
 * state over the launch intent. It parses that string and gives the invitation link to the
 * presenter. The avatar comes from the login entity right away, and a bitmap arriving through
 * setQrCodeImage fills the QR view. The share button builds a ShareDialog from the same parsed
 * info.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerMineInvitationCodeComponent;
import com.garmenix.genie.mvp.contract.MineInvitationCodeContract;
import com.garmenix.genie.mvp.model.entity.MineInvitationInfo;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.presenter.MineInvitationCodePresenter;
import com.garmenix.genie.mvp.ui.dialog.ShareDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineInvitationCodeActivity extends BaseTitleBarActivity<MineInvitationCodePresenter> implements MineInvitationCodeContract.View {

    @BindView(R.id.mine_qrcode_head)
    CircleImageView mineQrcodeHead;
    @BindView(R.id.mine_qrcode_nick)
    TextView mineQrcodeNick;
    @BindView(R.id.mine_qrcode_position)
    TextView mineQrcodePosition;
    @BindView(R.id.mine_qrcode)
    ImageView mineQrcode;

    private MineInvitationInfo mineInvitationInfo;
    /**
     * Raw JSON that mineInvitationInfo was parsed from, kept next to the parsed object.
     */
    private String invitationJson;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineInvitationCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_invitation_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state holding the info takes precedence over the launch intent. With neither, an
        // empty Bundle keeps getString below from working on null extras.
        Bundle extras = savedInstanceState != null && savedInstanceState.containsKey("p0") ? savedInstanceState : getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        setTitle("邀请好友");
        // This action bar image is the share button handled by onViewClicked.
        actionbarImg.setImageResource(R.drawable.icon_mine_feedback_add);
        actionbarImg.setVisibility(View.VISIBLE);
        // Defaults to an empty string when "p0" is absent.
        invitationJson = extras.getString("p0", "");
        mineInvitationInfo = JSON.parseObject(invitationJson, MineInvitationInfo.class);

        // The invitation link is the only field handed to the presenter here.
        mPresenter.loadBaseInfo(mineInvitationInfo.yaoqinglink);

        // The avatar comes from the stored login entity, not from the invitation info.
        setUserInfo(KmCodeUtils.getLoginEntity());
        // The nick view gets a fixed label, and the position view shows the invitation code
        // itself.
        mineQrcodeNick.setText("邀请码");
        mineQrcodePosition.setText(mineInvitationInfo.yaoqingma);

    }
@OnClick(R.id.actionbar_img)
    public void onViewClicked(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.actionbar_img:
                // Title, content, image and link for the share all come from the parsed invitation
                // info.
                ShareDialog shareDialog = ShareDialog.newInstance("default", 0
                        , 0, mineInvitationInfo.yaoqingtitle, mineInvitationInfo.yaoqingcontent
                        , mineInvitationInfo.yaoqingimg, mineInvitationInfo.yaoqinglink);
                // The callback body is empty, so share results are not acted on.
                shareDialog.setOnSharedListener(new ShareDialog.OnSharedListener() {
                    @Override
                    public void onSharedCallback(int sharedId, int shareType, String share_targer, String data) {
                    }
                });
                // Shown through the support fragment manager under the tag "shareDialog".
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
                break;
        }
    }
    @Override
    public void setUserInfo(UserInfoModel loginUserModel){
        // An empty or null head icon skips the load and leaves the avatar view as it is.
        if (!TextUtils.isEmpty(loginUserModel.getHeadIcon())) {
            Glide.with(this).load(loginUserModel.getHeadIcon()).into(mineQrcodeHead);
        }
    }

    /**
     * 绑定二维码
     * @param qrCodeImage
     */
    @Override
    public void setQrCodeImage(Bitmap qrCodeImage){
        // A null bitmap leaves the current image in place.
        if (qrCodeImage != null){
            mineQrcode.setImageBitmap(qrCodeImage);
        }
    }
}
