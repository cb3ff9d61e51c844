/*
 * Screen for adding contacts, offering search, QR scan, picking from the phone's address book and
 * showing the user's own QR code. Scan and address-book taps go to the presenter, which requests
 * permissions through the RxPermissions instance this activity exposes. A picked contact comes
 * back in onActivityResult and is passed on to the search screen.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.garmenix.genie.R;
import com.garmenix.genie.di.component.DaggerAddContactsComponent;
import com.garmenix.genie.mvp.contract.AddContactsContract;
import com.garmenix.genie.mvp.presenter.AddContactsPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 添加人脉
 */
public class AddContactsActivity extends BaseTitleBarActivity<AddContactsPresenter> implements AddContactsContract.View {

    /**
     * Created during setup and released in onDestroy. The presenter reaches it through
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Created before Dagger injection, so the instance already exists before the presenter can
        // ask for it.
        mRxPermissions = new RxPermissions(this); //必须在Oncreate方法内部使用

         DaggerAddContactsComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_contacts; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("添加人脉");
        actionbarImg.setVisibility(View.VISIBLE);
        // The bar's image button, shown here with the QR drawable, opens the user's own QR code
        // screen when tapped.
        actionbarImg.setBackgroundResource(R.drawable.mine_qr_code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @OnClick({R.id.add_contacts_search, R.id.add_contacts_scan, R.id.add_contacts_book, R.id.actionbar_img})
    public void onViewClicked(View view) {
        //防抖动
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            //查找人脉
            case R.id.add_contacts_search:
                startActivity(new Intent(this, ContactsSearchActivity.class));
                break;
            //扫一扫
            case R.id.add_contacts_scan:
                mPresenter.requestPermissionsToScan();
                break;
            //手机联系人
            case R.id.add_contacts_book:
                mPresenter.requestPermissions();
                break;
            //查看二维码
            case R.id.actionbar_img:
                startActivity(new Intent(this, MineQrCodeActivity.class));
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is handled as a contact pick, and other codes go straight to super.
        // Without data there is nothing to read, so handling stops.
        if (requestCode == 0) {
            if (data == null) {
                return;
            }
            //处理返回的data,获取选择的联系人信息
            Uri uri = data.getData();
            String[] contact = mPresenter.getPhoneContacts(uri);
            // Needs at least two entries with a non-empty second entry. Spaces in that entry are
            // stripped, so "12 34 56" becomes "123456", and the result is sent as the "contactstr"
            // extra.
            if (contact != null && contact.length >1 && !TextUtils.isEmpty(contact[1])){
                String ontactstr = contact[1].replaceAll(" ", "");
                startActivity(new Intent(this, ContactsSearchActivity.class).putExtra("contactstr",ontactstr));
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
