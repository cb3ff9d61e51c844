/*
 * Edits one store record tied to the correction page's GUID, which arrives in extra p0. The name,
 * company and property fields query the presenter as the user types and show its suggestions in
 * their dropdowns. Picking a suggested shop, or finding a cached record for this GUID, fills the
 * whole form through setStoreData. The isFilling flag stops those programmatic writes from
 * starting new searches. Industry and contact type come from pickers, the four image groups get
 * horizontal lists from the presenter's adapters, and save hands every text field to the
 * presenter.
 */
package com.garmenix.genie.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.BaseRecyclerDivider;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.di.component.DaggerMapAddorcorrectStoreComponent;
import com.garmenix.genie.mvp.contract.MapAddorcorrectStoreContract;
import com.garmenix.genie.mvp.model.entity.MapSalesInfo;
import com.garmenix.genie.mvp.presenter.MapAddorcorrectStorePresenter;
import com.garmenix.genie.mvp.ui.adapter.AutoEditTextAdapter;
import com.garmenix.genie.mvp.ui.window.ChooseByButtonPopWindow;
import com.garmenix.genie.mvp.ui.window.ChooseByViewPopWindow;

/**
 * 地图加店（录入 / 纠错店铺信息）。p0 是地图纠错页的 GUID，保存成功后以 GUID + "_Store" 缓存。
 * 店铺名称、所属公司、所在物业可联想；店铺照片、产品、优惠、营业执照四组图片上传后一并提交。
 */
public class MapAddorcorrectStoreActivity extends BaseTitleBarActivity<MapAddorcorrectStorePresenter> implements MapAddorcorrectStoreContract.View {

    @BindView(R.id.et_store_name)
    AutoCompleteTextView etStoreName;  //店铺名称
    @BindView(R.id.et_store_business)
    AutoCompleteTextView etStoreBusiness;  //所属公司
    @BindView(R.id.et_store_property)
    AutoCompleteTextView etStoreProperty;  //所在物业
    @BindView(R.id.et_store_time)
    EditText etStoreTime;  //营业时间
    @BindView(R.id.et_store_industry)
    TextView etStoreIndustry;  //所属行业
    @BindView(R.id.et_store_special)
    EditText etStoreSpecial;  //经营特色
    @BindView(R.id.et_store_phone)
    EditText etStorePhone;  //店铺电话
    @BindView(R.id.et_store_people_add)
    TextView etStorePeopleAdd;  //联系人
    @BindView(R.id.et_store_people_type)
    TextView etStorePeopleType;  //联系方式类型
    @BindView(R.id.et_store_people_name)
    EditText etStorePeopleName;  //联系人姓名
    @BindView(R.id.et_store_people_phone)
    EditText etStorePeoplePhone;  //联系方式
    @BindView(R.id.et_store_img)
    RecyclerView etStoreImg;  //店铺照片
    @BindView(R.id.et_store_product)
    RecyclerView etStoreProduct;  //产品
    @BindView(R.id.et_store_discount)
    RecyclerView etStoreDiscount;  //优惠信息
    @BindView(R.id.et_store_data)
    RecyclerView etStoreData;  //营业执照
    @BindView(R.id.et_store_save)
    TextView etStoreSave;  //保存

    /**
     * Read from extra p0; it is null when the intent carries no such extra, and it is also the
     * prefix of the cache key.
     */
    private String GUID;
    /**
     * True only while setStoreData writes the three autocomplete fields.
     */
    private boolean isFilling;  //填充表单时不触发联想

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMapAddorcorrectStoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_addorcorrect_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Falls back to an empty Bundle so the reads below do not fail when the intent has no
        // extras.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        setTitle("地图加店");
        GUID = bundle.getString("p0");
        mPresenter.initData();

        // Every non-blank edit of the name starts a shop search; the results come back through
        // setNameAdapter.
        etStoreName.addTextChangedListener(new KeywordWatcher() {
            @Override
            void find(String keyword) {
                if (!isFilling) mPresenter.salesfind(keyword);
            }
        });
        etStoreName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked shop replaces the whole form, not just the name field.
                setStoreData(mPresenter.getShopClickItem(parent, view, position, id));
            }
        });
        etStoreBusiness.addTextChangedListener(new KeywordWatcher() {
            @Override
            void find(String keyword) {
                if (!isFilling) mPresenter.companyfind(keyword);
            }
        });
        etStoreBusiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The false flag sets the chosen text without filtering again, which would reopen
                // the dropdown.
                etStoreBusiness.setText(mPresenter.getCompanyClickItem(parent, view, position, id), false);
            }
        });
        etStoreProperty.addTextChangedListener(new KeywordWatcher() {
            @Override
            void find(String keyword) {
                if (!isFilling) mPresenter.propertyfind(keyword);
            }
        });
        etStoreProperty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etStoreProperty.setText(mPresenter.getPropertyClickItem(parent, view, position, id), false);
            }
        });

        //读取缓存
        String s = SharedUtils.getString(GUID + "_Store");
        // A record saved earlier for this GUID is loaded back into the form as JSON.
        if (!TextUtils.isEmpty(s)) {
            setStoreData(JSON.parseObject(s, MapSalesInfo.class));
        }
    }

    /**
     * 用一条店铺记录填满表单
     */
    private void setStoreData(MapSalesInfo info) {
        // Set before the three autocomplete fields are written so their KeywordWatcher callbacks
        // skip the search.
        isFilling = true;
        etStoreName.setText(info.shopname, false);
        etStoreBusiness.setText(info.shopcompany, false);
        etStoreProperty.setText(info.shoplocation, false);
        // Cleared straight away because the fields below have no search watchers.
        isFilling = false;
        etStoreTime.setText(info.shoptime);
        etStoreIndustry.setText(info.shopsshy);
        etStoreSpecial.setText(info.shopjyts);
        etStorePhone.setText(info.shopmobile);
        etStorePeopleType.setText(info.shoptype);
        etStorePeopleName.setText(info.shoplinkman);
        // The contact-method field is filled from shoplinktype.
        etStorePeoplePhone.setText(info.shoplinktype);
        // The four image URL fields fill the shop photo, product, discount and licence lists, in
        // that order.
        mPresenter.setHistoryData(info.shopimgurl, info.shopProducturl, info.yhurl, info.shopyyzz);
    }

    @OnClick({R.id.et_store_industry, R.id.et_store_people_type, R.id.et_store_save})
    public void onViewClicked(View view) {
        if (!isCanClick(view)) return;
        switch (view.getId()) {
            case R.id.et_store_industry:
                // Opens the picker for the option list keyed hangye; only the chosen item's
                // description is written into the field.
                ChooseByButtonPopWindow industry = new ChooseByButtonPopWindow(this, "hangye", "", false);
                industry.setChooseCompleteListener(new ChooseByViewPopWindow.ChooseCompleteListener() {
                    @Override
                    public void completeSelect(String type, String param, String paramDesc) {
                        etStoreIndustry.setText(paramDesc);
                    }
                });
                industry.showPopupWindow(etStoreIndustry);
                break;
            case R.id.et_store_people_type:
                // The dialog lists the contacttype string array, and the tapped index selects the
                // text shown.
                final String[] types = getResources().getStringArray(R.array.contacttype);
                new AlertDialog.Builder(this)
                        .setItems(types, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                etStorePeopleType.setText(types[which]);
                            }
                        })
                        .show();
                break;
            case R.id.et_store_save:
                // The argument order must match the presenter's parameters, starting with the
                // GUID.
                mPresenter.updateInfo(GUID,
                        etStoreName.getText().toString(),
                        etStoreBusiness.getText().toString(),
                        etStoreProperty.getText().toString(),
                        etStoreTime.getText().toString(),
                        etStoreIndustry.getText().toString(),
                        etStoreSpecial.getText().toString(),
                        etStorePhone.getText().toString(),
                        etStorePeopleType.getText().toString(),
                        etStorePeopleName.getText().toString(),
                        etStorePeoplePhone.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片选择相关的请求码
        if (requestCode == 2 || requestCode == 3 || requestCode == 4) {
            // Only the image-picker request codes reach the presenter.
            mPresenter.setActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void setNameAdapter(AutoEditTextAdapter adapter) {
        // Each search result replaces the previous adapter and opens the dropdown at once.
        etStoreName.setAdapter(adapter);
        etStoreName.showDropDown();
    }

    @Override
    public void setBusAdapter(AutoEditTextAdapter adapter) {
        etStoreBusiness.setAdapter(adapter);
        etStoreBusiness.showDropDown();
    }

    @Override
    public void setPropertyAdapter(AutoEditTextAdapter adapter) {
        etStoreProperty.setAdapter(adapter);
        etStoreProperty.showDropDown();
    }

    @Override
    public void setImgAdapter(BaseQuickAdapter adapter) {
        // The four setters share setImageList and differ only in the target list.
        setImageList(etStoreImg, adapter);
    }

    @Override
    public void setProductAdapter(BaseQuickAdapter adapter) {
        setImageList(etStoreProduct, adapter);
    }

    @Override
    public void setDiscountAdapter(BaseQuickAdapter adapter) {
        setImageList(etStoreDiscount, adapter);
    }

    @Override
    public void setDataAdapter(BaseQuickAdapter adapter) {
        setImageList(etStoreData, adapter);
    }

    /**
     * 横向的一排图片，每个列表只调用一次
     */
    private void setImageList(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each call adds one more decoration, so a second call on the same list would double the
        // 4dp gaps.
        recyclerView.addItemDecoration(new BaseRecyclerDivider(false,
                (int) getResources().getDimension(R.dimen.dp_4),
                ContextCompat.getColor(this, R.color.de_transparent)));
        recyclerView.setAdapter(adapter);
        // Binding lets the adapter reach its own RecyclerView after it is set as the adapter.
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * 输入非空白内容时按关键字联想
     */
    private abstract static class KeywordWatcher implements TextWatcher {
        /**
         * Receives the trimmed text; subclasses decide whether to search.
         */
        abstract void find(String keyword);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty or whitespace-only text starts no search; for example, "  abc " searches for
            // "abc".
            if (s != null && !s.toString().trim().isEmpty()) {
                find(s.toString().trim());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
