/*
 * Activity screen where the user enters or corrects one company's profile under a property
 * identified by a GUID, which comes from saved state or the launch extras. Typing in the name or
 * property field sends the trimmed text to the presenter, which hands suggestion adapters back
 * through setNameAdapter and setPropertyAdapter. Picking a name suggestion fills every field
 * through setCompanyData, and a cached JSON profile for the same GUID is restored the same way on
 * start. Industry fields are picked from pop-up windows, images go through the presenter's photo
 * dialogs and activity results, and the save button passes all text fields to the presenter's
 * updateInfo.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.di.component.DaggerMapAddorcorrectBusinessComponent;
import com.garmenix.genie.mvp.contract.MapAddorcorrectBusinessContract;
import com.garmenix.genie.mvp.model.entity.MapCompanyInfo;
import com.garmenix.genie.mvp.presenter.MapAddorcorrectBusinessPresenter;
import com.garmenix.genie.mvp.ui.adapter.AutoEditTextAdapter;
import com.garmenix.genie.mvp.ui.window.ChooseByButtonPopWindow;
import com.garmenix.genie.mvp.ui.window.ChooseByViewPopWindow;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 录入公司信息资料(纠错 / 录入)
 */
public class MapAddorcorrectBusinessActivity extends BaseTitleBarActivity<MapAddorcorrectBusinessPresenter> implements MapAddorcorrectBusinessContract.View {

    @BindView(R.id.et_business_name)
    AutoCompleteTextView etBusinessName;  //公司名称
    @BindView(R.id.et_business_property)
    AutoCompleteTextView etBusinessProperty;  //所属物业
    @BindView(R.id.et_business_building)
    EditText etBusinessBuilding;  //所在楼栋
    @BindView(R.id.et_business_room)
    EditText etBusinessRoom;  //所在房号
    @BindView(R.id.et_business_industry)
    TextView etBusinessIndustry;  //所属行业
    @BindView(R.id.et_business_logo)
    CircleImageView etBusinessLogo;  //公司logo
    @BindView(R.id.et_business_scope)
    EditText etBusinessScope;  //经营范围
    @BindView(R.id.et_business_intro)
    EditText etBusinessIntro;  //公司简介
    @BindView(R.id.et_business_scale)
    EditText etBusinessScale;  //公司规模
    @BindView(R.id.et_business_upindustry)
    TextView etBusinessUpindustry;  //上游行业
    @BindView(R.id.et_business_upabout)
    EditText etBusinessUpabout;  //上游关联
    @BindView(R.id.et_business_downindustry)
    TextView etBusinessDownindustry;  //下游行业
    @BindView(R.id.et_business_downabout)
    EditText etBusinessDownabout;  //下游关联
    @BindView(R.id.et_business_website)
    EditText etBusinessWebsite;  //官方网址
    @BindView(R.id.et_business_telephone)
    EditText etBusinessTelephone;  //公司电话
    @BindView(R.id.et_business_servicephone)
    EditText etBusinessServicephone;  //客服电话
    @BindView(R.id.et_business_email)
    EditText etBusinessEmail;  //公司邮箱
    @BindView(R.id.et_business_branch_name)  //分公司名称
    EditText etBusinessBranchName;
    @BindView(R.id.et_business_branch_address)  //分公司地址
    EditText etBusinessBranchAddress;
    @BindView(R.id.et_business_branch_phone)  //分公司电话
    EditText etBusinessBranchPhone;
    @BindView(R.id.et_business_branch_email)  //分公司邮箱
    EditText etBusinessBranchEmail;
    @BindView(R.id.et_business_qualifications)  //公司执照
    RecyclerView etBusinessQualifications;
    @BindView(R.id.et_business_branch_add)  //分公司添加按钮
    TextView etBusinessBranchAdd;
    @BindView(R.id.et_business_img)  //公司照片
    RecyclerView etBusinessImg;
    @BindView(R.id.et_business_data)  //公司资料
    RecyclerView etBusinessData;
    @BindView(R.id.et_business_program)  //公司小程序
    EditText etBusinessProgram;
    @BindView(R.id.et_business_public)  //公司公众号
    EditText etBusinessPublic;
    @BindView(R.id.et_business_save)  //保存
    TextView etBusinessSave;

    /**
     * Read from the "p0" extra and written back under the same key on save-state; it also builds
     * the local cache key GUID + "_Company", so a missing GUID gives the key "null_Company".
     */
    private String GUID;  //物业GUID


    /**
     * Builds the Dagger component from the app component and this view and injects this activity,
     * which sets mPresenter; initData relies on that field, so injection has to happen before it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMapAddorcorrectBusinessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_addorcorrect_business;
    }

    /**
     * Resolves the GUID, asks the presenter to set itself up, wires the autocomplete behaviour of
     * the name and property fields, then restores any cached profile for this GUID.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the launch extras so a recreated activity keeps its GUID; if
        // neither exists an empty Bundle is used and GUID ends up null instead of throwing.
        Bundle bundle = savedInstanceState != null ? savedInstanceState :
                getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        setTitle("录入公司信息资料");
        GUID = bundle.getString("p0");  //获取物业guid

        // Called before the listeners are attached and before the cache restore, so the presenter
        // is ready when restored text triggers lookups.
        mPresenter.initData();

        //公司名称
        etBusinessName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input is skipped and the query is trimmed, so "  abc " is sent
                // as "abc" while "   " sends nothing; every other keystroke starts a new lookup.
                if (s != null && s.length() > 0 && !s.toString().trim().equals("")) {
                    mPresenter.companyFind(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etBusinessName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The presenter maps the clicked dropdown row back to its MapCompanyInfo, because
                // the adapter it supplied holds the company list.
                MapCompanyInfo clickItem = mPresenter.getClickItem(parent, view, position, id);
                setCompanyData(clickItem);
            }
        });
        //所属物业
        etBusinessProperty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same trim and empty check as the name field, but queries properties
                // instead of companies.
                if (s != null && s.length() > 0 && !s.toString().trim().equals("")) {
                    mPresenter.propertyfind(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etBusinessProperty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String clickItem = mPresenter.getPropertyClickItem(parent, view, position, id);
                // Passing false stops the AutoCompleteTextView from filtering again on the chosen
                // text, so the dropdown does not reopen for the value the user just picked.
                etBusinessProperty.setText(clickItem, false);
            }
        });

        //读取缓存
        String s = SharedUtils.getString(GUID + "_Company");
        // The cached value is a JSON string parsed with fastjson into MapCompanyInfo; since the
        // watchers are already attached, filling the name and property text can fire new lookups.
        if (!TextUtils.isEmpty(s)) {
            MapCompanyInfo mapCompanyInfo = JSON.parseObject(s, MapCompanyInfo.class);
            setCompanyData(mapCompanyInfo);
        }

    }

    /**
     * Copies one MapCompanyInfo into every form field and passes the image URLs to the presenter;
     * a null item leaves the form unchanged, and a null or empty logo URL keeps the current logo.
     */
    public void setCompanyData(MapCompanyInfo clickItem) {
        if (clickItem == null) {
            return;
        }
        //公司logo
        setBusinessLogo(clickItem.logourl);
        //公司名称
        etBusinessName.setText(clickItem.companyname, false);
        //所属物业
        etBusinessProperty.setText(clickItem.companylocation);
        //座落位置  楼栋
        etBusinessBuilding.setText(clickItem.companyfloor);
        //房号  所在房号
        etBusinessRoom.setText(clickItem.roomnum);
        //所属行业
        etBusinessIndustry.setText(clickItem.hangye);
        //经营范围
        etBusinessScope.setText(clickItem.jyfw);
        //公司简述  简介
        etBusinessIntro.setText(clickItem.companydesc);
        //公司规模  人数
        etBusinessScale.setText(clickItem.companypeople);
        //上游行业
        etBusinessUpindustry.setText(clickItem.upcompany);
        //上游关联
        etBusinessUpabout.setText(clickItem.upguanlian);
        //下游行业
        etBusinessDownindustry.setText(clickItem.downcompany);
        //下游关联
        etBusinessDownabout.setText(clickItem.donwguanlian);
        //公司网址
        etBusinessWebsite.setText(clickItem.companyweb);
        //公司电话
        etBusinessTelephone.setText(clickItem.companyPhone);
        //客服电话
        etBusinessServicephone.setText(clickItem.customphone);
        //公司邮箱
        etBusinessEmail.setText(clickItem.companyemail);

        //分公司名称
        etBusinessBranchName.setText(clickItem.subname);
        //分公司地址
        etBusinessBranchAddress.setText(clickItem.subaddr);
        //分公司电话
        etBusinessBranchPhone.setText(clickItem.subphone);
        //分公司邮箱
        etBusinessBranchEmail.setText(clickItem.subemail);
        //公司小程序
        etBusinessProgram.setText(clickItem.miniapp);
        //公司公众号
        etBusinessPublic.setText(clickItem.gzh);
        //公司执照
        //公司照片
        //公司资料
        mPresenter.setHistoryData(clickItem.logourl,
                clickItem.zsurl,
                clickItem.companyimg,
                clickItem.zzurl);
    }


    /**
     * Handles the logo area, the three industry pickers and the save button; one method serves all
     * of them, switching on the view id.
     */
    @OnClick({R.id.et_business_industry, R.id.et_business_logo_layout, R.id.et_business_upindustry,
            R.id.et_business_downindustry, R.id.et_business_save})
    public void onViewClicked(View view) {
        // Returns early for any view that isCanClick rejects, before the switch is reached.
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.et_business_logo_layout:  //公司logo
                mPresenter.showPhotoDialog(0);
                break;
            case R.id.et_business_industry:
                // A new picker of type "hangye" is created on each tap; only the display text
                // paramDesc is written back, so the param value is dropped and saving later sends
                // the text shown in the field.
                ChooseByButtonPopWindow chooseByButtonPopWindow = new ChooseByButtonPopWindow(this, "hangye", "", false);
                chooseByButtonPopWindow.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String type, String param, String paramDesc) {
                        etBusinessIndustry.setText(paramDesc);
                    }
                });
                chooseByButtonPopWindow.showPopupWindow(etBusinessIndustry);
                break;
            case R.id.et_business_upindustry:  //上游行业
                // Same picker as the main industry field, but it writes into the upstream industry
                // field.
                ChooseByButtonPopWindow upindustry = new ChooseByButtonPopWindow(this, "hangye", "", false);
                upindustry.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String type, String param, String paramDesc) {
                        etBusinessUpindustry.setText(paramDesc);
                    }
                });
                upindustry.showPopupWindow(etBusinessUpindustry);
                break;
            case R.id.et_business_downindustry:  //下游行业
                // Same picker again, this time filling the downstream industry field.
                ChooseByButtonPopWindow downindustry = new ChooseByButtonPopWindow(this, "hangye", "", false);
                downindustry.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String type, String param, String paramDesc) {
                        etBusinessDownindustry.setText(paramDesc);
                    }
                });
                downindustry.showPopupWindow(etBusinessDownindustry);
                break;
            case R.id.et_business_save:  //保存
                // Sends the GUID and 22 field values in a fixed order that must match the
                // parameters of updateInfo; all of them are Strings, so a swapped pair would still
                // compile. No image data is read from the views here.
                mPresenter.updateInfo(GUID,
                        etBusinessName.getText().toString(),
                        etBusinessProperty.getText().toString(),
                        etBusinessBuilding.getText().toString(),
                        etBusinessRoom.getText().toString(),
                        etBusinessIndustry.getText().toString(),
                        etBusinessScope.getText().toString(),
                        etBusinessIntro.getText().toString(),
                        etBusinessScale.getText().toString(),
                        etBusinessUpindustry.getText().toString(),
                        etBusinessUpabout.getText().toString(),
                        etBusinessDownindustry.getText().toString(),
                        etBusinessDownabout.getText().toString(),
                        etBusinessWebsite.getText().toString(),
                        etBusinessTelephone.getText().toString(),
                        etBusinessServicephone.getText().toString(),
                        etBusinessEmail.getText().toString(),
                        etBusinessBranchName.getText().toString(),
                        etBusinessBranchAddress.getText().toString(),
                        etBusinessBranchPhone.getText().toString(),
                        etBusinessBranchEmail.getText().toString(),
                        etBusinessProgram.getText().toString(),
                        etBusinessPublic.getText().toString()
                );
                break;
        }

    }

    /**
     * Only request codes 2, 3 and 4 are passed on to the presenter, together with this activity;
     * any other result is not handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片选择相关的请求码
        if (requestCode == 2 ||
                requestCode == 3 ||
                requestCode == 4) {
            mPresenter.setActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores GUID under the same "p0" key that initData reads from savedInstanceState, so the
        // property context survives activity recreation.
        outState.putString("p0", GUID);
    }

    @Override
    public void setBusinessLogo(String imgurl) {
        // Loads through the app component's image loader, using default_logo both while loading
        // and on failure; an empty or null URL skips loading entirely, so the previous image
        // stays.
        if (!TextUtils.isEmpty(imgurl)) {
            //网络地址
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                    .loadImage(this,
                            ImageConfigImpl.builder()
                                    .url(imgurl)
                                    .imageView(etBusinessLogo)
                                    .placeholder(R.drawable.default_logo)
                                    .errorPic(R.drawable.default_logo)
                                    .build()
                    );
        }
    }

    @Override
    public void setNameAdapter(AutoEditTextAdapter autoEditTextAdapter) {
        etBusinessName.setAdapter(autoEditTextAdapter);
        // Opens the dropdown right after each new adapter arrives, so results from the latest
        // lookup appear without more typing.
        etBusinessName.showDropDown();
    }

    @Override
    public void setPropertyAdapter(AutoEditTextAdapter autoEditTextAdapter) {
        etBusinessProperty.setAdapter(autoEditTextAdapter);
        etBusinessProperty.showDropDown();
    }

    @Override
    public void setQualificationsAdapter(BaseQuickAdapter mAdapter) {
        // Sets up a horizontal list with a 4dp transparent divider between items; each call adds
        // another decoration on top of any added before.
        etBusinessQualifications.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        etBusinessQualifications.addItemDecoration(new BaseRecyclerDivider(false,
                (int) getResources().getDimension(R.dimen.dp_4),
                ContextCompat.getColor(this, R.color.de_transparent)));
        etBusinessQualifications.setAdapter(mAdapter);
        // The adapter is attached to the RecyclerView here, after the layout manager and
        // decoration are set.
        mAdapter.bindToRecyclerView(etBusinessQualifications);
    }

    @Override
    public void setImgAdapter(BaseQuickAdapter mAdapter) {
        // Uses the same horizontal layout and 4dp transparent spacing as the qualifications list,
        // applied to the company photos list.
        etBusinessImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        etBusinessImg.addItemDecoration(new BaseRecyclerDivider(false,
                (int) getResources().getDimension(R.dimen.dp_4),
                ContextCompat.getColor(this, R.color.de_transparent)));
        etBusinessImg.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(etBusinessImg);
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter mAdapter) {
        // Uses the same layout and spacing setup again, applied to the company documents list.
        etBusinessData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        etBusinessData.addItemDecoration(new BaseRecyclerDivider(false,
                (int) getResources().getDimension(R.dimen.dp_4),
                ContextCompat.getColor(this, R.color.de_transparent)));
        etBusinessData.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(etBusinessData);
    }
}
