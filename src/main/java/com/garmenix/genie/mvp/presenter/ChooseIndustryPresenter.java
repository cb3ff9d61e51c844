/*
 * Drives a two-pane product picker. The left list holds industry categories, with a synthetic
 * selected-products entry pinned at index 0. The right pane shows either the current selections as
 * a flat list or the clicked category's subtree grouped into headers and rows. loadInfo must be
 * called first: it reads the launch extras and builds the tree from a passed response, a copy
 * cached in KmCodeUtils, or a network fetch. chooseList is shared by the pinned entry, the right
 * adapter and both refLeftInfo overloads, and saveChooseIndustry joins it and uploads it, posting
 * the result on EventBus before closing the screen.
 */
package com.garmenix.genie.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.RxUtils;
import com.garmenix.genie.app.utils.StringUtils;
import com.garmenix.genie.mvp.contract.ChooseIndustryContract;
import com.garmenix.genie.mvp.model.entity.ChooseTypeList;
import com.garmenix.genie.mvp.model.entity.ChooseTypeTitle;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.IndustryEntity;
import com.garmenix.genie.mvp.model.entity.IndustryTitle;
import com.garmenix.genie.mvp.model.entity.ProductChain;
import com.garmenix.genie.mvp.model.entity.ProductKeyWords;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.MainActivity;
import com.garmenix.genie.mvp.ui.adapter.ChooseTypeRightAdapter;
import com.garmenix.genie.mvp.ui.adapter.IndustryLeftAdapter;
import com.garmenix.genie.mvp.ui.adapter.IndustryRightAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class ChooseIndustryPresenter extends BasePresenter<ChooseIndustryContract.Model, ChooseIndustryContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Adapter instances are kept so selection changes can call notifyDataSetChanged on them; the
     * right-pane ones are recreated each time the left highlight moves.
     */
    IndustryLeftAdapter industryLeftAdapter;
    IndustryRightAdapter industryRightAdapter;
    ChooseTypeRightAdapter chooseTypeRightAdapter;

    IndustryTitle mIndustryTitle;
    /**
     * Left-pane rows are the fetched top-level categories with chooseLeft inserted at index 0, and
     * click positions index straight into this list.
     */
    List<IndustryEntity> industryLeftList;
    /**
     * Holds the current selections; the click path and refLeftInfo(String) refuse a sixth
     * addition. The same list object is chooseLeft's ChildNodes, so edits show up in the pinned
     * entry and, while it is open, in the right pane.
     */
    List<IndustryEntity> chooseList;
    /**
     * Backs the current industryRightAdapter, and right-pane click positions index into it; it is
     * chooseList itself when the pinned entry is open.
     */
    List<IndustryEntity> openRightList;
    /**
     * Index of the highlighted left row; 0 is the pinned selected-products entry, which updateData
     * highlights at start.
     */
    int lastChooseLeftItem = 0;

    /**
     * Taken from the launch intent; it decides whether the upload fills UpProductKeywords or
     * DownProductKeywords.
     */
    boolean isUpProduct = false;
    /**
     * Preselected products passed in by the caller, which loadChoose splits into chooseList
     * entries.
     */
    String chooseProduct = "";
    /**
     * Optional id that goes with the upload only when it is non-empty.
     */
    String chanceKeywordId = "";

    /**
     * Pinned pseudo-category at left index 0; its label shows the selection count and its
     * ChildNodes is chooseList.
     */
    IndustryEntity chooseLeft;

    @Inject
    public ChooseIndustryPresenter(ChooseIndustryContract.Model model, ChooseIndustryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the extras and starts building with a null title, so the tree comes from the
     * KmCodeUtils cache or, failing that, the network. A missing chooseProduct or chanceKeywordId
     * is null, which the later TextUtils.isEmpty checks treat as empty.
     */
    public void loadInfo(Intent intent) {
        isUpProduct = intent.getBooleanExtra("isUpProduct", false);
        chooseProduct = intent.getStringExtra("chooseProduct");
        chanceKeywordId = intent.getStringExtra("chanceKeywordId");
        mIndustryTitle = (IndustryTitle) intent.getSerializableExtra("industryTitle");
        initRecyclerview(null);
    }

    /**
     * A response whose infocode equals "1000" re-enters initRecyclerview with that response, which
     * then takes the non-null branch; any other code only shows the server message.
     */
    private void getIndustryInfo() {
        mModel.getIndustryInfo().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<IndustryTitle>(mErrorHandler) {
            @Override
            public void onNext(@NonNull IndustryTitle industryTitle) {
                Timber.tag("lhw-----response-------").e(industryTitle.toString());
                if ("1000".equals(industryTitle.getInfocode())) {
                    initRecyclerview(industryTitle);
                } else {
                    ArmsUtils.makeText(mApplication, industryTitle.getMessage());
                }
            }
        });
    }

    /**
     * Wraps the data step in a single-item Observable so the view's loading indicator is shown on
     * subscribe and hidden after termination. Sources are tried in order: the passed title, then
     * the cached tree, then a network fetch. observeOn delivers onNext on the main thread, where
     * the left adapter is built.
     */
    private void initRecyclerview(IndustryTitle industryTitle1) {
        mRootView.setMdTitle("正在初始化产品数据...");
        Observable.just("").subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@NonNull String industryTitle) throws Exception {
                        if (industryTitle1 != null) {
                            updateData(industryTitle1);
                        } else if (KmCodeUtils.getProductType() != null) {
                            updateData(KmCodeUtils.getProductType());
                        } else {
                            getIndustryInfo();
                        }
                        return "";
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull String commonEntities) {
                        initRecyclerViewLeft();
                    }
                });
    }

    /**
     * Caches the tree only if nothing is cached yet, so an earlier cached copy is never replaced.
     * chooseLeft is created once and reused. For example, two preselected products give the label
     * "已选产品(2/5)". The entry is inserted at index 0 of the tree's own data list and marked
     * highlighted to match lastChooseLeftItem = 0.
     */
    private void updateData(IndustryTitle industryTitle) {
        if (KmCodeUtils.getProductType() == null) {
            KmCodeUtils.setProductType(industryTitle);
        }
        mIndustryTitle = industryTitle;
        industryLeftList = mIndustryTitle.getData();
        if (chooseLeft == null) {
            chooseLeft = new IndustryEntity();
        }
        if (chooseList == null) {
            chooseList = new ArrayList<>();
        }
        loadChoose();
        chooseLeft.ItemValue = "已选产品(" + chooseList.size() + "/5)";
        chooseLeft.ChildNodes = chooseList;
        industryLeftList.add(0, chooseLeft);
        industryLeftList.get(0).isChoose = true;
    }

    /**
     * 外部点入，加载传入的字符串，并显示到已选中
     */
    private void loadChoose() {

        // Each piece from StringUtils.getSplit becomes a new chosen entity; no five-item cap is
        // applied here.
        if (!TextUtils.isEmpty(chooseProduct)) {
            List<String> tempList = StringUtils.getSplit(chooseProduct);
            if (tempList != null && tempList.size() > 0) {
                for (String product : tempList) {
                    IndustryEntity industryEntity1 = new IndustryEntity();
                    industryEntity1.ItemValue = product;
                    industryEntity1.isChoose = true;
                    chooseList.add(industryEntity1);
                }
            }
        }
    }

    /**
     * 初始化左侧列表，右侧默认显示已选产品
     */
    private void initRecyclerViewLeft() {
        // Clicking the row that is already highlighted does nothing. Otherwise the highlight
        // moves: position 0 shows chooseList flat, any other position shows that category's
        // subtree through dataAssembly, and then the clear button's visibility is recomputed.
        industryLeftAdapter = new IndustryLeftAdapter(R.layout.adapter_choose_industry_left, industryLeftList, mAppManager.getCurrentActivity());
        mRootView.setLeftAdapter(industryLeftAdapter);
        industryLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!industryLeftList.get(position).isChoose) {
                    industryLeftList.get(position).isChoose = true;
                    // The previous row is unhighlighted through the stored index before that index
                    // is overwritten.
                    industryLeftList.get(lastChooseLeftItem).isChoose = false;
                    lastChooseLeftItem = position;
                    if (position == 0) {
                        chooseRecyclerViewRight(industryLeftList.get(position).ChildNodes);
                    } else {
                        setRecyclerViewRight(dataAssembly(industryLeftList.get(position).ChildNodes));
                    }

                    industryLeftAdapter.notifyDataSetChanged();
                    isShowTextClear();
                }
            }
        });
        // The right pane starts with the selection list, matching index 0 being highlighted.
        chooseRecyclerViewRight(chooseList);
        isShowTextClear();
    }

    /**
     * 右侧显示分组后的多级数据
     *
     * @param chooseTextList
     */
    private void setRecyclerViewRight(List<MultiItemEntity> chooseTextList) {
        chooseTypeRightAdapter = new ChooseTypeRightAdapter(chooseTextList, mAppManager.getCurrentActivity());
        mRootView.setRightChooseAdapter(chooseTypeRightAdapter);
    }

    /**
     * 根据所点位置，显示下一层级
     *
     * @param childNodes
     */
    private void chooseRecyclerViewRight(List<IndustryEntity> childNodes) {
        // The handler reads openRightList rather than the parameter, so it always works on the
        // list set here.
        openRightList = childNodes;
        industryRightAdapter = new IndustryRightAdapter(R.layout.adapter_choose_hangye_text, openRightList, mAppManager.getCurrentActivity());
        mRootView.setRightAdapter(industryRightAdapter);
        industryRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adding is refused once five are chosen, but deselecting is still allowed.
                // Example: with five chosen, tapping an unchosen row shows the limit toast, while
                // tapping a chosen row flips it off and refLeftInfo removes it from chooseList.
                if (chooseList != null && chooseList.size() >= 5 && !openRightList.get(position).isChoose) {
                    ArmsUtils.makeText(mApplication, "最多只能选择5个产品");
                } else {
                    openRightList.get(position).isChoose = !openRightList.get(position).isChoose;
                    // When the pinned entry is open, openRightList is chooseList, so a deselection
                    // removes the row from this very list before the notify.
                    refLeftInfo(openRightList.get(position));
                    industryRightAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void isShowTextClear() {
        // The clear action is offered only while the selected-products entry is open and holds at
        // least one item.
        if (chooseList != null && chooseList.size() > 0 && lastChooseLeftItem == 0) {
            mRootView.setClearTextShow(true);
        } else {
            mRootView.setClearTextShow(false);
        }
    }

    /**
     * Adds or removes the entity according to the isChoose value the caller just set, then
     * refreshes the pinned label. chooseLeft is taken out and put back at index 0 around the
     * update, so it stays first in the left list.
     */
    public void refLeftInfo(IndustryEntity industryEntity) {
        industryLeftList.remove(chooseLeft);

        if (industryEntity.isChoose) {
            chooseList.add(industryEntity);
        } else {
            // Removal goes through List.remove(Object), so it depends on IndustryEntity's equals.
            chooseList.remove(industryEntity);
        }
        chooseLeft.ItemValue = "已选产品(" + chooseList.size() + "/5)";
        chooseLeft.ChildNodes = chooseList;
        industryLeftList.add(0, chooseLeft);
        industryLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles a product by its text rather than by entity. The first entry whose ItemValue equals
     * the argument is removed; otherwise a new chosen entity is added, unless five are already
     * held. Example: with A and B selected, passing B leaves A, and passing C adds C. The argument
     * must be non-null because equals is called on it, and only the left adapter is notified.
     */
    public void refLeftInfo(String industryEntity) {
        int chooseIndex = -1;
        industryLeftList.remove(chooseLeft);
        if (chooseList != null && chooseList.size() > 0) {
            for (int i = 0; i < chooseList.size(); i++) {
                if (industryEntity.equals(chooseList.get(i).ItemValue)) {
                    chooseIndex = i;
                    break;
                }
            }
            if (chooseIndex >= 0) {
                chooseList.remove(chooseIndex);
            } else {
                if (chooseList.size() >= 5) {
                    ArmsUtils.makeText(mApplication, "最多只能选择5个产品");
                } else {
                    IndustryEntity industryEntity1 = new IndustryEntity();
                    industryEntity1.ItemValue = industryEntity;
                    industryEntity1.isChoose = true;
                    chooseList.add(industryEntity1);
                }
            }
        } else {
            // An empty list takes the add path directly, because the cap cannot be reached.
            IndustryEntity industryEntity1 = new IndustryEntity();
            industryEntity1.ItemValue = industryEntity;
            industryEntity1.isChoose = true;
            chooseList.add(industryEntity1);
        }
        chooseLeft.ItemValue = "已选产品(" + chooseList.size() + "/5)";
        chooseLeft.ChildNodes = chooseList;
        industryLeftList.add(0, chooseLeft);
        industryLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Empties chooseList in place. The right adapter holds that same list while the pinned entry
     * is open, so notifying it clears the visible rows, and the label drops to 0/5.
     */
    public void clearChooseList() {
        mRootView.setClearTextShow(false);
        chooseList.clear();
        industryRightAdapter.notifyDataSetChanged();
        industryLeftList.remove(chooseLeft);
        chooseLeft.ItemValue = "已选产品(" + chooseList.size() + "/5)";
        chooseLeft.ChildNodes = chooseList;
        industryLeftList.add(0, chooseLeft);
        industryLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the selections without touching the adapters or the pinned label.
     */
    public void setChooseFlase() {
        if (chooseList != null && chooseList.size() > 0) {
            chooseList.clear();
        }
    }

    /**
     * Appends each ItemValue followed by a comma, so A and B give "A,B," with a trailing comma; an
     * empty selection only prompts the user.
     */
    public void saveChooseIndustry() {
        if (chooseList != null && chooseList.size() > 0) {
            String resultStr = "";
            for (IndustryEntity industryEntity : chooseList) {
                resultStr = resultStr + industryEntity.ItemValue + ",";
            }
            updateUserInfo(resultStr);
        } else {
            ArmsUtils.makeText(mApplication, "请先选择产品");
        }
    }

    /**
     * Fills the up or down keyword field according to isUpProduct and takes the user id from the
     * cached login, which must be present. On infocode "1000" it posts a ProductKeyWords built
     * from the response data and the uploaded string under the "choose_product" tag, shows a toast
     * and closes the view; other codes show the server message.
     */
    public void updateUserInfo(String itemValue) {
        mRootView.setMdTitle("正在上传产品数据...");
        ProductChain productChain = new ProductChain();
        if (isUpProduct) {
            productChain.UpProductKeywords = itemValue;
        } else {
            productChain.DownProductKeywords = itemValue;
        }
        productChain.UserId = KmCodeUtils.getLoginEntity().getUserid();
        if (!TextUtils.isEmpty(chanceKeywordId)) {  //如果chanceKeywordId不为空则传入
            productChain.ChanceKeywordId = chanceKeywordId;
        }
        mModel.productChain(productChain).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<CommonEntity>(mErrorHandler) {
            @Override
            public void onNext(@NonNull CommonEntity commonEntity) {
                Timber.tag("lhw-----response-------").e(commonEntity.toString());
                if ("1000".equals(commonEntity.getInfocode())) {
                    ProductKeyWords productKeyWords = new ProductKeyWords(commonEntity.getData(), itemValue);
                    EventBus.getDefault().post(productKeyWords, "choose_product");
                    ArmsUtils.makeText(mApplication, "产品上传成功");
                    mRootView.killMyself();
                } else {
                    ArmsUtils.makeText(mApplication, commonEntity.getMessage());
                }
            }
        });
    }

    /**
     * Writes the industry into the cached login model and opens MainActivity from the current
     * activity.
     */
    private void setSuccess(String industry) {
        UserInfoModel userInfoModel = KmCodeUtils.getLoginEntity();
        userInfoModel.setCompanyIndustry(industry);
        KmCodeUtils.setLoginEntity(userInfoModel);
        mAppManager.getCurrentActivity().startActivity(new Intent(mAppManager.getCurrentActivity(), MainActivity.class));
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped after the base cleanup, so this presenter no longer
        // refers to them.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Builds the header and row list for ChooseTypeRightAdapter, turning each item into an
     * expanded ChooseTypeTitle. Each child that has its own children yields one ChooseTypeList
     * row. That row wraps a copy of the item whose ChildNodes are that child's children and whose
     * ParentName is the child's name.
     */
    private List<MultiItemEntity> dataAssembly(List<IndustryEntity> chooseTextList) {
        List<MultiItemEntity> returnList = new ArrayList<>();
        if (chooseTextList != null && chooseTextList.size() > 0) {
            for (IndustryEntity industryEntity : chooseTextList) {
                ChooseTypeTitle chooseTypeTitle = new ChooseTypeTitle(industryEntity);
                chooseTypeTitle.setExpanded(true);
                if (industryEntity.ChildNodes != null && industryEntity.ChildNodes.size() > 0) {
                    boolean isAdd = false;
                    // Example: item T with children C1 (which has g1 and g2) and C2 (which has
                    // none) yields one row under T. The row is a copy of T with ChildNodes [g1,
                    // g2] and ParentName set to C1's name; C2 adds no row.
                    for (IndustryEntity industryEntity1 : industryEntity.ChildNodes) {
                        if (industryEntity1.ChildNodes != null && industryEntity1.ChildNodes.size() > 0) {
                            IndustryEntity industryEntityAdd = new IndustryEntity();
                            industryEntityAdd.ItemName = industryEntity.ItemName;
                            industryEntityAdd.ItemValue = industryEntity.ItemValue;
                            industryEntityAdd.ChildNodes = industryEntity1.ChildNodes;
                            ChooseTypeList chooseTypeList = new ChooseTypeList(industryEntityAdd);
                            chooseTypeList.ParentName = industryEntity1.ItemName;
                            chooseTypeTitle.addSubItem(chooseTypeList);
                            isAdd = true;
                        }
                    }

                    // If no child has its own children, T itself is wrapped as the single row,
                    // carrying its direct children unchanged.
                    if (!isAdd) {
                        ChooseTypeList chooseTypeList = new ChooseTypeList(industryEntity);
                        chooseTypeTitle.addSubItem(chooseTypeList);
                    }
                } else {
                    // A leaf item gets a synthetic wrapper whose only child is a copy of itself,
                    // with an empty ParentName, so the row still carries one child entry.
                    IndustryEntity industryEntityChildNodes = new IndustryEntity();
                    industryEntityChildNodes.ItemName = industryEntity.ItemName;
                    industryEntityChildNodes.ItemValue = industryEntity.ItemValue;
                    industryEntityChildNodes.ChildNodes = industryEntity.ChildNodes;
                    IndustryEntity industryEntityNew = new IndustryEntity();
                    industryEntityNew.ItemName = industryEntity.ItemName;
                    industryEntityNew.ItemValue = industryEntity.ItemValue;
                    List<IndustryEntity> childNodes = new ArrayList<>();
                    childNodes.add(industryEntityChildNodes);
                    industryEntityNew.ChildNodes = childNodes;
                    ChooseTypeList chooseTypeList = new ChooseTypeList(industryEntityNew);
                    chooseTypeList.ParentName = "";
                    chooseTypeTitle.addSubItem(chooseTypeList);
                }
                returnList.add(chooseTypeTitle);
            }
        }
        return returnList;
    }
}
