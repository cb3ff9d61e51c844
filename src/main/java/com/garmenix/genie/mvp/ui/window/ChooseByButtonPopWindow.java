/*
 * Shows a bottom sheet for picking an item from a hierarchy of CommonTypeInfo rows held in
 * DbManager, where each row points to its parent through parentcode and sublayer counts the levels
 * below it. The constructor inflates the layout and calls bindUIViews, which loads the root row
 * for the given type and decides from its sublayer how many of the three columns to show. It then
 * fills the columns top-down with loadListData, preselecting the path that getChooseTypeInfo finds
 * for chooseCode. Clicks reload deeper columns until a leaf row, or any right-column row, is
 * tapped; the listener from setChooseCompleteListener then gets type, code and label, and the
 * window closes.
 */
package com.garmenix.genie.mvp.ui.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.CommonTypeInfo;
import com.garmenix.genie.mvp.ui.adapter.ChooseTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.lorsanex.footstone.db.DbManager;
import org.lorsanex.footstone.db.assit.QueryBuilder;

public class ChooseByButtonPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private ChooseByViewPopWindow.ChooseCompleteListener chooseCompleteListener;
    private RecyclerView recyclerViewLeft, recyclerViewCenter, recyclerViewRight;
    private ChooseTypeAdapter leftAdapter, centerAdapter, rightAdapter;
    private CommonTypeInfo typeInfo;
    private String chooseType;
    private TextView title;
    /**
     * When true, every list loaded gets a synthetic 全部 row at its head, which stands for the
     * parent level itself.
     */
    private Boolean isAddAll;

    public ChooseByButtonPopWindow(Context context, String types, String chooseCode, boolean isAddAll) {
        this.context = context;
        this.chooseType = types;
        this.isAddAll = isAddAll;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.popwindow_choose_industry, null);
        title = popView.findViewById(R.id.choose_text);
        recyclerViewLeft = (RecyclerView) popView.findViewById(R.id.choose_recycler_left);
        recyclerViewCenter = (RecyclerView) popView.findViewById(R.id.choose_recycler_center);
        recyclerViewRight = (RecyclerView) popView.findViewById(R.id.choose_recycler_right);
        popView.findViewById(R.id.choose_back).setOnClickListener(this);
        bindUIViews(chooseCode);
        this.setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 0x80000000 is black at alpha 0x80 (128 of 255), a half-transparent dim behind the sheet.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);
    }

    private void bindUIViews(String chooseCode) {
        // chooseType is used as a row id, and the root row's sublayer gives the hierarchy depth; a
        // missing root or a sublayer of 0 skips everything below, so no adapters or columns are
        // set up.
        typeInfo = DbManager.getInstance().queryById(chooseType, CommonTypeInfo.class);
        if (null != typeInfo && typeInfo.sublayer != 0) {
            title.setText(typeInfo.name);

            leftAdapter = new ChooseTypeAdapter(context, 11);
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonTypeInfo info = leftAdapter.getItem(position);
                    // A row with children opens the next level instead of completing, and tapping
                    // the row already chosen is ignored so the deeper columns keep their state.
                    if (null != info && info.sublayer > 0) {
                        if (info.isChoose) {
                            return;
                        }
                        // 选中状态处理
                        for (CommonTypeInfo typeInfo : leftAdapter.getData()) {
                            typeInfo.isChoose = false;
                        }
                        info.isChoose = true;
                        leftAdapter.notifyDataSetChanged();
                        // 加载次级数据
                        CommonTypeInfo secondaryInfo = loadListData(
                                typeInfo.sublayer <= 2 && info.sublayer <= 1 ? rightAdapter : centerAdapter, info.code, info.name, "");
                        // Children go to the right column when the hierarchy has at most two
                        // levels and the tapped row has at most one below it, otherwise to center.
                        // loadListData returns the first child as chosen; if that child has
                        // children they fill right, and if not, the column left over is cleared.
                        if (secondaryInfo.sublayer > 0) {
                            // 加载下一级数据
                            loadListData(rightAdapter, secondaryInfo.code, secondaryInfo.name, "");
                        } else if (typeInfo.sublayer >= 3) {
                            rightAdapter.setNewData(null);
                        } else {
                            centerAdapter.setNewData(null);
                        }
                    } else {
                        // 完成选择
                        if (null != chooseCompleteListener) {
                            // The label is desc when code equals parentcode, which holds for the
                            // 全部 row from getAllChooseItem, so that row reports its parent's name;
                            // other rows report their own name.
                            chooseCompleteListener.completeSelect(info.type, info.code, info.code.equals(info.parentcode) ? info.desc : info.name);
                        }
                        ChooseByButtonPopWindow.this.dismiss();
                    }
                }
            });
            centerAdapter = new ChooseTypeAdapter(context, 11);
            centerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonTypeInfo info = centerAdapter.getItem(position);
                    if (null != info && info.sublayer > 0) {
                        if (info.isChoose) {
                            return;
                        }
                        // 选中状态处理
                        for (CommonTypeInfo typeInfo : centerAdapter.getData()) {
                            typeInfo.isChoose = false;
                        }
                        info.isChoose = true;
                        centerAdapter.notifyDataSetChanged();
                        // 加载次级数据
                        loadListData(rightAdapter, info.code, info.name, "");
                    } else {
                        // 完成选择
                        if (null != chooseCompleteListener) {
                            chooseCompleteListener.completeSelect(info.type, info.code, info.code.equals(info.parentcode) ? info.desc : info.name);
                        }
                        ChooseByButtonPopWindow.this.dismiss();
                    }
                }
            });
            rightAdapter = new ChooseTypeAdapter(context, 12);
            rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonTypeInfo info = rightAdapter.getItem(position);
                    // The right column is the deepest level, so any tap here completes, and the
                    // window closes even when no listener is set.
                    if (null != info && null != chooseCompleteListener) {
                        // 完成选择
                        chooseCompleteListener.completeSelect(info.type, info.code, info.code.equals(info.parentcode) ? info.desc : info.name);
                    }
                    ChooseByButtonPopWindow.this.dismiss();
                }
            });

            // Deeper hierarchies show more columns; cases fall through on purpose
            switch (typeInfo.sublayer) {
                // Example: sublayer 2 shows the left and right columns and leaves center as the
                // layout defines it, sublayer 1 shows left only, and any value above 4 shows no
                // column.
                case 4:
                case 3:
                    recyclerViewCenter.setVisibility(View.VISIBLE);
                    recyclerViewCenter.setLayoutManager(new LinearLayoutManager(context));
                    recyclerViewCenter.setAdapter(centerAdapter);
                case 2:
                    recyclerViewRight.setVisibility(View.VISIBLE);
                    recyclerViewRight.setLayoutManager(new LinearLayoutManager(context));
                    recyclerViewRight.setAdapter(rightAdapter);
                case 1:
                    recyclerViewLeft.setVisibility(View.VISIBLE);
                    recyclerViewLeft.setLayoutManager(new LinearLayoutManager(context));
                    recyclerViewLeft.setAdapter(leftAdapter);
                    break;
            }
            // chooseList receives the ancestry of chooseCode from the top level down; index i
            // gives the row to preselect in the i-th loaded column, and a missing entry makes that
            // column default to its first row.
            List<CommonTypeInfo> chooseList = new ArrayList<>();
            getChooseTypeInfo(chooseList, chooseCode, typeInfo.type);
            // 加载一级数据
            CommonTypeInfo primaryInfo = loadListData(leftAdapter, typeInfo.code, "",
                    chooseList.size() > 0 ? chooseList.get(0).code : "");
            // Follows the same column routing as the left-column click handler, but with
            // preselected codes instead of defaults; when the first-level choice has no children,
            // both deeper columns are cleared.
            if (primaryInfo.sublayer > 0) {
                // 加载二级数据
                CommonTypeInfo secondaryInfo = loadListData(
                        typeInfo.sublayer <= 2 && primaryInfo.sublayer <= 1 ? rightAdapter : centerAdapter,
                        primaryInfo.code, primaryInfo.name,
                        chooseList.size() > 1 ? chooseList.get(1).code : "");
                if (secondaryInfo.sublayer > 0) {
                    // 加载下一级数据
                    loadListData(rightAdapter, secondaryInfo.code, secondaryInfo.name,
                            chooseList.size() > 2 ? chooseList.get(2).code : "");
                } else if (typeInfo.sublayer >= 3) {
                    rightAdapter.setNewData(null);
                } else {
                    centerAdapter.setNewData(null);
                }
            } else {
                rightAdapter.setNewData(null);
                centerAdapter.setNewData(null);
            }
            chooseList.clear();
        }
    }

    /**
     * Recurses to the parent before adding, so the list ends with the top level first: for C3
     * whose parent is C2, whose parent C1 has a parentcode equal to the type, the result is C1,
     * C2, C3. Recursion stops at a row whose parentcode equals its type, and a row of another type
     * adds nothing.
     */
    private void getChooseTypeInfo(List<CommonTypeInfo> chooseList, String chooseCode, String type) {
        if (!TextUtils.isEmpty(chooseCode)) {
            CommonTypeInfo chooseInfo = DbManager.getInstance().queryById(chooseCode, CommonTypeInfo.class);
            if (!chooseInfo.type.equals(type)) {
                chooseList.clear();
                return;
            }
            if (!chooseInfo.type.equals(chooseInfo.parentcode)) {
                getChooseTypeInfo(chooseList, chooseInfo.parentcode, type);
            }
            chooseList.add(chooseInfo);
        }
    }

    /**
     * Loads every row whose parentcode is code, marks the one matching chooseCode as chosen, or
     * the first row when chooseCode is empty, and returns it; when nothing matches it returns
     * null. The choice is made before the 全部 row is inserted, so that row is never the default. An
     * empty query with an empty chooseCode makes list.get(0) throw.
     */
    private CommonTypeInfo loadListData(ChooseTypeAdapter adapter, String code, String name, String chooseCode) {
        List<CommonTypeInfo> list = DbManager.getInstance().query(QueryBuilder.create(CommonTypeInfo.class)
                .where("parentcode = ?", code));
        CommonTypeInfo commonTypeInfo = null;
        if (!TextUtils.isEmpty(chooseCode)) {
            for (CommonTypeInfo info : list) {
                if (info.code.equals(chooseCode)) {
                    info.isChoose = true;
                    commonTypeInfo = info;
                }
            }
        } else {
            list.get(0).isChoose = true;
            commonTypeInfo = list.get(0);
        }
        if (isAddAll) {
            list.add(0, getAllChooseItem(code, name));
        }
        adapter.setNewData(list);
        return commonTypeInfo;
    }

    /**
     * The synthetic row carries the parent's code as both code and parentcode, so it selects the
     * whole parent, and with sublayer 0 a click on it completes at once. desc keeps the parent's
     * name for the label; in the first column oriName is empty, so there it reports an empty
     * label.
     */
    private CommonTypeInfo getAllChooseItem(String code, String oriName) {
        CommonTypeInfo info = new CommonTypeInfo();
        info.code = code;
        info.name = "全部";
        info.desc = oriName;
        info.parentcode = code;
        info.sublayer = 0;
        info.type = chooseType;
        return info;
    }

    /**
     * Toggles: shows the sheet at the bottom of the anchor's window, or dismisses it if it is
     * already showing.
     */
    public void showPopupWindow(View paramView) {
        if (!this.isShowing()) {
            this.showAtLocation(paramView, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setChooseCompleteListener(ChooseByViewPopWindow.ChooseCompleteListener chooseCompleteListener) {
        this.chooseCompleteListener = chooseCompleteListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.choose_back) {
            ChooseByButtonPopWindow.this.dismiss();
        }
    }

    public interface ChooseCompleteListener {
        void completeSelect(String selectType, String selectIndustry, String selectDesc);
    }

    /**
     * 获取类型数据的全路径名
     */
    public static String getAllName(String code) {
        // Walks up the parentcode links, returns an empty string at the type root (code equals
        // type) and appends each name after a space; for root T, A under T and B under A,
        // getAllName of B gives " A B", with a leading space.
        CommonTypeInfo info = DbManager.getInstance().queryById(code, CommonTypeInfo.class);
        if (info.code.equals(info.type)) {
            return "";
        }
        String result = "";
        if (!TextUtils.isEmpty(info.parentcode)) {
            result = getAllName(info.parentcode);
        }
        return result + " " + info.name;
    }

}
