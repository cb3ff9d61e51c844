/*
 * Screen for viewing and editing the logged-in user's profile. Fields are prefilled from the login
 * entity, and changes go into a single shared UserInfoModel, which the presenter reads through
 * getInput when saving. Birthday, industry, position type and contact city are chosen through
 * pickers and pop-up windows that write straight into their text views. Location arrives as an
 * event-bus message from LocationActivity. The launch source, kept across recreation under the key
 * "p0", decides whether back exits the app, navigates to the main route, or just closes the
 * screen.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.di.component.DaggerMineBasicInfoComponent;
import com.garmenix.genie.mvp.contract.MineBasicInfoContract;
import com.garmenix.genie.mvp.model.entity.IndustryEntity;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.presenter.MineBasicInfoPresenter;
import com.garmenix.genie.mvp.ui.dialog.BottomMenuDialog;
import com.garmenix.genie.mvp.ui.window.ChooseByButtonPopWindow;
import com.garmenix.genie.mvp.ui.window.ChooseByViewPopWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 我的-基本资料
 */
public class MineBasicInfoActivity extends BaseTitleBarActivity<MineBasicInfoPresenter> implements MineBasicInfoContract.View {
    /**
     * Launch source read from the bundle key "p0". The value 1 takes a special path in backFinish,
     * and every other value, including the default 0, simply closes the screen.
     */
    private int source;

    @BindView(R.id.mb_head)
    CircleImageView mbHead;
    @BindView(R.id.mb_name)
    EditText mbName;
    @BindView(R.id.mb_female)
    CheckedTextView mbFemale;
    @BindView(R.id.mb_male)
    CheckedTextView mbMale;
    @BindView(R.id.mb_birthday)
    TextView mbBirthday;
    @BindView(R.id.mb_native)
    EditText mbNative;
    @BindView(R.id.mb_contact_city_text)
    EditText mbContactCityText;
    @BindView(R.id.mb_contact_text)
    EditText mbContactText;
    @BindView(R.id.mb_email)
    EditText mbEmail;
    @BindView(R.id.mb_qq)
    EditText mbQq;
    @BindView(R.id.mb_wechat)
    EditText mbWechat;
    @BindView(R.id.mb_weibo)
    EditText mbWeibo;
    @BindView(R.id.mb_company_name)
    AutoCompleteTextView mbCompanyName;
    @BindView(R.id.mb_company_address)
    EditText mbCompanyAddress;
    @BindView(R.id.mb_industry_text)
    TextView mbIndustryText;
    @BindView(R.id.mb_department)
    EditText mbDepartment;
    @BindView(R.id.mb_position_type_text)
    TextView mbPositionTypeText;
    @BindView(R.id.mb_position)
    EditText mbPosition;
    @BindView(R.id.mb_location)
    EditText mbLocation;
    @BindView(R.id.mb_authen)
    TextView mbAuthen;

    /**
     * Shared by initData, getInput and eventLocation, so location and coordinates set by an event
     * survive the next getInput, which does not overwrite them.
     */
    private UserInfoModel userInfoModel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineBasicInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_basic_info;
    }

    /**
     * Initial date shown by the birthday picker. It starts at today and is updated on each pick,
     * so reopening the picker shows the last chosen date.
     */
    private int mYear, mMonth, mDay;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle;
        // Saved state wins over intent extras, so a recreated activity keeps the source it last
        // saved rather than the one it was first launched with. With neither present, an empty
        // bundle yields source 0.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = new Bundle();
        }
        setTitle("基本资料");
        //来源为1时，返回键退出应用或进入主页
        source = bundle.getInt("p0", 0);
        // Called before the fields are filled from the login entity below.
        mPresenter.initData();
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);

        // Prefill: each text field is written only when the stored value is non-empty, so layout
        // defaults or hints stay for blank values.
        userInfoModel = KmCodeUtils.getLoginEntity();
        if (userInfoModel != null) {
            //定位地址
            if (!TextUtils.isEmpty(userInfoModel.getLocationAddress())) {
                mbLocation.setText(userInfoModel.getLocationAddress());
            }
            setHeadImg(userInfoModel.getHeadIcon());
            if (!TextUtils.isEmpty(userInfoModel.getUserName())) {
                mbName.setText(userInfoModel.getUserName());
            }

            // Stored gender 0 checks the female box and any other value checks male. This matches
            // getInput, which writes 1 for male and 0 otherwise.
            setTextCheck(userInfoModel.getGender() == 0);
            if (!TextUtils.isEmpty(userInfoModel.getBirthday())) {
                mbBirthday.setText(userInfoModel.getBirthday());
            }
            if (!TextUtils.isEmpty(userInfoModel.getHuji())) {
                mbNative.setText(userInfoModel.getHuji());
            }
            if (!TextUtils.isEmpty(userInfoModel.getNowAddress())) {
                mbContactCityText.setText(userInfoModel.getNowAddress());
            }
            if (!TextUtils.isEmpty(userInfoModel.getMobilenum())) {
                mbContactText.setText(userInfoModel.getMobilenum());
            }
            if (!TextUtils.isEmpty(userInfoModel.getQq())) {
                mbQq.setText(userInfoModel.getQq());
            }
            if (!TextUtils.isEmpty(userInfoModel.getWeixin())) {
                mbWechat.setText(userInfoModel.getWeixin());
            }
            if (!TextUtils.isEmpty(userInfoModel.getWeibo())) {
                mbWeibo.setText(userInfoModel.getWeibo());
            }
            if (!TextUtils.isEmpty(userInfoModel.getEmail())) {
                mbEmail.setText(userInfoModel.getEmail());
            }
            if (!TextUtils.isEmpty(userInfoModel.getCompanyName())) {
                mbCompanyName.setText(userInfoModel.getCompanyName());
            }
            if (!TextUtils.isEmpty(userInfoModel.getCompanyAddress())) {
                mbCompanyAddress.setText(userInfoModel.getCompanyAddress());
            }
            if (!TextUtils.isEmpty(userInfoModel.getCompanyIndustry())) {
                mbIndustryText.setText(userInfoModel.getCompanyIndustry());
            }
            if (!TextUtils.isEmpty(userInfoModel.getDepartmentName())) {
                mbDepartment.setText(userInfoModel.getDepartmentName());
            }
            if (!TextUtils.isEmpty(userInfoModel.getProfessionType())) {
                mbPositionTypeText.setText(userInfoModel.getProfessionType());
            }
            if (!TextUtils.isEmpty(userInfoModel.getProfession())) {
                mbPosition.setText(userInfoModel.getProfession());
            }
        } else {
            // With no logged-in entity, a fresh model is used so that getInput and eventLocation
            // still have an object to write into.
            userInfoModel = new UserInfoModel();
        }
    }

    @Override
    public void showDialog(BottomMenuDialog dialog) {
        dialog.show();
    }

    @Override
    public void showSinglePicker(SinglePicker singlePicker) {
        // The pick listener does nothing, so any value selected here is not applied by this
        // screen.
        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
            }
        });
        singlePicker.show();
    }

    @Override
    public void showAddressPick(AddressPicker addressPicker) {
        addressPicker.setShadowVisible(true);
        addressPicker.setPadding(5);
        // Only province and city are offered. The picked city's name replaces the contact-city
        // text.
        addressPicker.setHideCounty(true);
        addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                mbContactCityText.setText(city.getAreaName());
            }
        });
        addressPicker.show();
    }

    @Override
    public void setAddress(String addressStr) {
        // Called by the presenter with a resolved address string for the company address field.
        mbCompanyAddress.setText(addressStr);
    }

    @OnClick({R.id.mb_head_layout, R.id.mb_female, R.id.mb_male, R.id.mb_birthday_layout,
            R.id.mb_industry_layout, R.id.mb_position_type_layout, R.id.mb_save, R.id.mb_location_add,
            R.id.mb_authen})
    public void onViewClicked(View view) {
        // Returns early whenever the base class's isCanClick rejects the view, so none of the
        // actions below run then.
        if (!isCanClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.mb_head_layout:
                mPresenter.showPhotoDialog();
                break;
            case R.id.mb_female:
                // The female and male boxes are kept mutually exclusive through setTextCheck
                // rather than toggled on their own.
                setTextCheck(true);
                break;
            case R.id.mb_male:
                setTextCheck(false);
                break;
            case R.id.mb_birthday_layout:
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        // DatePicker months are zero-based, hence the +1. For example, year 1990,
                        // month 0 and day 5 give "1990年-1月-5日 ", with a trailing space. The stored
                        // birthday is this displayed text.
                        String data = year + "年-" + (month + 1) + "月-" + dayOfMonth + "日 ";
                        mbBirthday.setText(data);
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
                dialog.show();
                break;
            case R.id.mb_industry_layout:
                // The pop-up is opened with the type key "hangye". Only the chosen description is
                // shown, and the key passed to completeSelect is dropped.
                ChooseByButtonPopWindow w = new ChooseByButtonPopWindow(this, "hangye", "", false);
                w.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String paramType, String paramKey, String paramDesc) {
                        mbIndustryText.setText(paramDesc);
                    }
                });
                w.showPopupWindow(mbIndustryText);
                break;
            case R.id.mb_position_type_layout:
                ChooseByButtonPopWindow zwlb = new ChooseByButtonPopWindow(this, "zwlb", "", false);
                zwlb.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String paramType, String paramKey, String paramDesc) {
                        mbPositionTypeText.setText(paramDesc);
                    }
                });
                zwlb.showPopupWindow(mbPositionTypeText);
                break;
            case R.id.mb_save:
                // The presenter collects the form through getInput.
                mPresenter.saveUserInfo();
                break;
            case R.id.mb_location_add:
                // The chosen location comes back through the "Location" event handled in
                // eventLocation, not through onActivityResult.
                launchActivity(new Intent(this, LocationActivity.class));
                break;
            case R.id.mb_authen:
                launchActivity(new Intent(this, MineAuthenActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 设置性别的check状态
     *
     * @param female 是否选中女
     */
    private void setTextCheck(boolean female) {
        // Always sets one box checked and the other unchecked, so exactly one gender is selected
        // after any call.
        mbMale.setChecked(!female);
        mbFemale.setChecked(female);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 2, 3 and 4 are forwarded to the presenter. Results for any other code
        // are ignored here.
        if (requestCode == 2
                || requestCode == 3
                || requestCode == 4
        ) {
            mPresenter.setActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public UserInfoModel getInput() {
        // Copies every form field into the shared model and returns that same instance. An empty
        // field becomes an empty string rather than keeping the stored value.
        userInfoModel.setUserName(mbName.getText().toString());
        userInfoModel.setGender(mbMale.isChecked() ? 1 : 0);
        userInfoModel.setBirthday(mbBirthday.getText().toString());
        userInfoModel.setHuji(mbNative.getText().toString());
        userInfoModel.setNowAddress(mbContactCityText.getText().toString());
        userInfoModel.setMobilenum(mbContactText.getText().toString());
        userInfoModel.setEmail(mbEmail.getText().toString());
        userInfoModel.setQq(mbQq.getText().toString());
        userInfoModel.setWeixin(mbWechat.getText().toString());
        userInfoModel.setWeibo(mbWeibo.getText().toString());
        userInfoModel.setCompanyName(mbCompanyName.getText().toString());
        userInfoModel.setCompanyAddress(mbCompanyAddress.getText().toString());
        userInfoModel.setCompanyIndustry(mbIndustryText.getText().toString());
        userInfoModel.setDepartmentName(mbDepartment.getText().toString());
        userInfoModel.setProfessionType(mbPositionTypeText.getText().toString());
        userInfoModel.setProfession(mbPosition.getText().toString());
        return userInfoModel;
    }

    @Override
    public void setHeadImg(String url) {
        // An empty or null URL leaves the current image untouched. The placeholder and error
        // images are both the same default drawable.
        if (!TextUtils.isEmpty(url)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(mbHead)
                            .placeholder(R.drawable.default_head_female)
                            .errorPic(R.drawable.default_head_female)
                            .build());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by backFinish instead of the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void killMyself() {
        // Presenter-requested close goes through the same source-dependent path as the back key.
        backFinish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key initData reads, so the launch source survives recreation.
        outState.putInt("p0", source);
    }

    private void backFinish() {
        if (source == 1) {
            // With source 1, the login entity's getIfedituser value picks the path: 0 exits the
            // whole app, and any other value navigates to the "/main/main" route.
            if (KmCodeUtils.getLoginEntity().getIfedituser() == 0) {
                ArmsUtils.exitApp();
            } else {
                ARouter.getInstance().build("/main/main").navigation();
            }
        } else {
            exit();
        }
    }

    @Override
    public boolean useEventBus() {
        // Must return true for the @Subscriber methods below to receive events.
        return true;
    }

    @Subscriber(tag = "service_choose_industry")
    public void getChoose(IndustryEntity entity) {
        // Writes the entity's ItemValue into the same industry text as the pop-up window does, so
        // whichever sets it last wins.
        mbIndustryText.setText(entity.ItemValue);
    }

    @Subscriber(tag = "Location")
    public void eventLocation(PoiItem poiItem) {
        Timber.e("eventLocation");
        // A null event is ignored. Otherwise the title fills the location field and the model, and
        // the coordinates are stored as decimal strings. For example, latitude 31.2 is stored by
        // setLan as "31.2".
        if (poiItem != null) {
            mbLocation.setText(poiItem.getTitle());
            userInfoModel.setLocationAddress(poiItem.getTitle());
            userInfoModel.setLan("" + poiItem.getLatLonPoint().getLatitude());
            userInfoModel.setLon("" + poiItem.getLatLonPoint().getLongitude());
        }
    }
}
