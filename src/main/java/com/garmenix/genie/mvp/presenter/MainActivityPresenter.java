/*
 * Prepares local reference data for the main screen and offers a version-update prompt.
 * getDefaultInfo seeds the district tree from the bundled district.json asset only when no
 * "address" row is stored yet, and it requests the type catalog from the model. Both paths flatten
 * nested JSON into CommonTypeInfo rows, link them through parentcode, tag each with its sublayer
 * depth and save them through DbManager. onDestroy clears the injected references, so no method
 * here should run after the presenter is destroyed.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.ExtendSubscriber;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.contract.MainActivityContract;
import com.garmenix.genie.mvp.model.entity.CommonTypeInfo;
import com.garmenix.genie.mvp.model.entity.DistrictConvert;
import com.garmenix.genie.mvp.model.entity.FriendListEntity;
import com.garmenix.genie.mvp.model.entity.GroupListEntity;
import com.garmenix.genie.mvp.model.entity.GroupMemberList;
import com.garmenix.genie.mvp.model.entity.VersionEntity;
import com.garmenix.genie.mvp.ui.window.UpdatePopWindow;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.lorsanex.footstone.db.DbManager;

import timber.log.Timber;

@ActivityScope
public class MainActivityPresenter extends BasePresenter<MainActivityContract.Model, MainActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    VersionEntity versionEntity;

    @Inject
    public MainActivityPresenter(MainActivityContract.Model model, MainActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * District seeding runs to completion on the calling thread, while findAllType only subscribes
     * and saves its rows later, when the response arrives.
     */
    public void getDefaultInfo() {
        /*配地域*/
        initDistrictBack();
        /*取行业类型*/
        findAllType();
        /*好友分组*/
        KmCodeUtils.getFriendGroup();
         /*行业相关信息*/
        KmCodeUtils.getIndustryTitle();
        KmCodeUtils.getCommomCity();
        KmCodeUtils.getProductType();
    }


    /**
     * Flattens one district node and its children into totalTypeInfos in post-order, so each child
     * row is added before its parent. cell holds the children as a JSON object keyed by district
     * code, and each child takes this node's code as parentcode and keeps the same type. The
     * return value is the node's height: 0 for a leaf or a blank cell, otherwise 1 plus the
     * largest child height. For country, then province, then city, the city gets 0, the province 1
     * and the country 2.
     */
    private int convertDistrictInfo(List<CommonTypeInfo> totalTypeInfos, String type, String code,
                                    String parentcode, DistrictConvert provinceType) {
        CommonTypeInfo commonTypeInfo = new CommonTypeInfo();
        commonTypeInfo.code = code;
        commonTypeInfo.name = provinceType.name;
        // desc joins the node's own code, call code and zip with underscores, while the row's code
        // comes from the parameter: the map key, or "address" for the root.
        commonTypeInfo.desc = provinceType.code + "_" + provinceType.callcode + "_" + provinceType.zip;
        commonTypeInfo.type = type;
        commonTypeInfo.parentcode = parentcode;
        int sublayer = 0;
        if (!TextUtils.isEmpty(provinceType.cell)) {
            // LinkedHashMap keeps the children in their JSON order, which is also the order in
            // which their rows are appended.
            LinkedHashMap<String, DistrictConvert> districtHashMap = JSON.parseObject(provinceType.cell, new TypeReference<LinkedHashMap<String, DistrictConvert>>() {
            });
            if (null != districtHashMap && districtHashMap.size() > 0) {
                for (Map.Entry<String, DistrictConvert> districtEntry : districtHashMap.entrySet()) {
                    String districtCode = districtEntry.getKey();
                    DistrictConvert districtConvert = districtEntry.getValue();
                    int layer = convertDistrictInfo(totalTypeInfos, type, districtCode, code, districtConvert);
                    if (sublayer < layer) {
                        sublayer = layer;
                    }
                }
                // The increment sits inside the non-empty check, so a cell that parses to an empty
                // object still leaves sublayer at 0.
                sublayer = sublayer + 1;
            }
        }
        commonTypeInfo.sublayer = sublayer;
        totalTypeInfos.add(commonTypeInfo);
        return sublayer;
    }

    /*配地域*/
    public void initDistrictBack() {
        // Seeding runs only when no row is found under "address", the string the root row below
        // receives as both code and type, so once the save succeeds, later calls skip the asset
        // parse.
        CommonTypeInfo addressInfo = DbManager.getInstance().queryById("address", CommonTypeInfo.class);
        if (null == addressInfo) {
            try {
                InputStreamReader isr = new InputStreamReader(mApplication.getAssets().open(
                        "district.json"),
                        "UTF-8");
                BufferedReader br = new BufferedReader(isr);
                String line;
                StringBuilder builder = new StringBuilder();
                // Each line is trimmed and appended, which drops indentation and line breaks
                // before the whole text is parsed as one JSON object.
                while ((line = br.readLine()) != null) {
                    builder.append(line.trim());
                }
                br.close();
                isr.close();
                // Builds a synthetic root node whose cell is the whole asset, so the top-level
                // keys of district.json become its children with parentcode "address".
                DistrictConvert districtConvert = new DistrictConvert();
                districtConvert.name = "中国";
                districtConvert.code = "100000";
                districtConvert.callcode = "86";
                districtConvert.zip = "999001";
                districtConvert.cell = builder.toString();
                List<CommonTypeInfo> typeInfos = new ArrayList<>();
                // The root is stored with code "address" and parentcode "0". Its returned height
                // is not kept because every row already carries its own sublayer.
                convertDistrictInfo(typeInfos, "address", "address", "0", districtConvert);
                for (CommonTypeInfo typeInfo : typeInfos) {
                    Timber.e(JSON.toJSONString(typeInfo));
                }
                DbManager.getInstance().save(typeInfos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*取行业类型*/
    private void findAllType() {
        ((MainActivityContract.Model) mModel).findtype(KmCodeUtils.getLoginEntity().getToken())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ExtendSubscriber<String>(mErrorHandler) {
                    // The response is a JSON object whose keys are type codes and whose values are
                    // JSON array strings. Each key becomes a root row with parentcode "", and its
                    // nested entries are flattened by convertTypeInfo. The rows for all keys are
                    // saved together in one DbManager call.
                    @Override
                    public void onSuccess(String s) {
                        Timber.e("findtype:" + s);
                        LinkedHashMap<String, String> params = JSON.parseObject(s, new TypeReference<LinkedHashMap<String, String>>() {
                        });
                        List<CommonTypeInfo> typeInfos = new ArrayList<>();
                        for (Map.Entry<String, String> typeEntry : params.entrySet()) {
                            String type = typeEntry.getKey();
                            String typeContent = typeEntry.getValue();
                            CommonTypeInfo provinceType = new CommonTypeInfo();
                            provinceType.code = type;
                            // Known type codes get a fixed display name, and any other key is used
                            // as its own name.
                            switch (type) {
                                case "hangye":
                                    provinceType.name = "行业";
                                    break;
                                case "xinzhi":
                                    provinceType.name = "薪资";
                                    break;
                                case "zwxz":
                                    provinceType.name = "职位性质";
                                    break;
                                case "qzzt":
                                    provinceType.name = "求职状态";
                                    break;
                                case "zwzt":
                                    provinceType.name = "职位状态";
                                    break;
                                case "zwlb":
                                    provinceType.name = "职位类别";
                                    break;
                                case "chwllb":
                                    provinceType.name = "商家类别";
                                    break;
                                case "fbsj":
                                    provinceType.name = "发布时间";
                                    break;
                                case "jiage":
                                    provinceType.name = "价格";
                                    break;
                                case "msyq":
                                    provinceType.name = "面试状态";
                                    break;
                                default:
                                    provinceType.name = type;
                                    break;
                            }

                            provinceType.subcontent = typeContent;
                            convertTypeInfo(typeInfos, type, "", provinceType);
                        }
                        DbManager.getInstance().save(typeInfos);
                    }

                    @Override
                    public void onError(String message) {
                        // A failed request only shows a toast, and nothing is written to the
                        // database.
                        ArmsUtils.makeText(mApplication, message);
                    }
                });
    }

    /**
     * Uses the same post-order flattening and height rule as convertDistrictInfo, but the children
     * come from subcontent as a JSON array of CommonTypeInfo. Every descendant inherits the root's
     * type and takes its parent's code as parentcode. It changes and stores the passed object
     * itself instead of building a new row.
     */
    private int convertTypeInfo(List<CommonTypeInfo> totalTypeInfos, String type, String parentcode,
                                CommonTypeInfo provinceType) {
        provinceType.type = type;
        provinceType.parentcode = parentcode;
        int sublayer = 0;
        if (!TextUtils.isEmpty(provinceType.subcontent)) {
            List<CommonTypeInfo> typeInfos = JSON.parseArray(provinceType.subcontent, CommonTypeInfo.class);
            if (null != typeInfos && typeInfos.size() > 0) {
                for (CommonTypeInfo typeInfo : typeInfos) {
                    int layer = convertTypeInfo(totalTypeInfos, type, provinceType.code, typeInfo);
                    if (sublayer < layer) {
                        sublayer = layer;
                    }
                }
                sublayer = sublayer + 1;
            }
        }
        provinceType.sublayer = sublayer;
        // subcontent is cleared only after its children have been parsed, so stored rows carry no
        // nested JSON, and the tree survives only through parentcode.
        provinceType.subcontent = "";
        totalTypeInfos.add(provinceType);
        return sublayer;
    }

    private void updateFriend(List<FriendListEntity.FriendList> data) {
    }

    public void updateGroupDb(List<GroupListEntity.GroupList> data, Map<GroupListEntity.GroupList, GroupMemberList> groupMemberLists) {
        if (null != data) {
            data.size();
        }
    }

    // 提示版本更新
    private void updateVersion(boolean isMandatory, String apkUrl) {
        final UpdatePopWindow customPopWindow;
        customPopWindow = new UpdatePopWindow(mApplication, "版本更新", "有新版本啦，请点击更新按钮“更新”", "更新", "取消");
        // A mandatory update hides the cancel button, which leaves submit as the only choice.
        if (isMandatory) {
            customPopWindow.hideCancel();
        }
        // The popup anchors on R.id.cop_home in whichever activity AppManager reports as current,
        // so that activity's layout must contain that view.
        customPopWindow.showAtLocation((View) mAppManager.getCurrentActivity().findViewById(R.id.cop_home), Gravity.CENTER, 0, 0);
        customPopWindow.setSubmitButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils.stringBorrw(mAppManager.getCurrentActivity(), apkUrl);
                customPopWindow.dismiss();
                // For a mandatory update, the screen is closed through killMyself once apkUrl has
                // been handed to StringUtils.stringBorrw.
                if (isMandatory) {
                    mRootView.killMyself();
                }
            }
        });
        customPopWindow.setCancleButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
