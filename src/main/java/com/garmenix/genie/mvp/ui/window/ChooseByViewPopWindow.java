/*
 * Shows a drop-down filter of up to three linked lists of CommonTypeInfo rows read through
 * DbManager, where each list holds the children of the row picked in the list to its left. The
 * constructor inflates the layout and calls bindUIViews, which looks up the root row by the given
 * type, builds the three adapters, shows one to three lists according to the root's sublayer, and
 * preselects the path to parentCode found by getChooseTypeInfo. loadListData fills one adapter
 * with the children of a code plus a leading "全部" row and returns the row it marked chosen.
 * Picking a row without children reports its type, code and label to ChooseCompleteListener and
 * dismisses the window.
 */
package com.garmenix.genie.mvp.ui.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.CommonTypeInfo;
import com.garmenix.genie.mvp.ui.adapter.ChooseTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.lorsanex.footstone.db.DbManager;
import org.lorsanex.footstone.db.assit.QueryBuilder;

public class ChooseByViewPopWindow extends PopupWindow {

    private Context context;

    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewCenter;
    private RecyclerView recyclerViewRight;

    private ChooseTypeAdapter leftAdapter;
    private ChooseTypeAdapter rightAdapter;
    private ChooseTypeAdapter centerAdapter;

    /**
     * Code of the root CommonTypeInfo row; it is also stamped as the type of every "全部" row built
     * by getAllChooseItem.
     */
    private String chooseType;

    /**
     * May stay null, in which case a final pick only dismisses the window.
     */
    private ChooseCompleteListener chooseCompleteListener;


    public ChooseByViewPopWindow(Context context, String type, String parentCode) {
        super();
        this.context = context;
        this.chooseType = type;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popWindow = inflater.inflate(R.layout.popwindow_choose, null);

        this.recyclerViewLeft = (RecyclerView) popWindow.findViewById(R.id.choose_recycler_left);
        this.recyclerViewCenter = (RecyclerView) popWindow.findViewById(R.id.choose_recycler_center);
        this.recyclerViewRight = (RecyclerView) popWindow.findViewById(R.id.choose_recycler_right);
        // Lists are filled from the database here, so the window already holds its data before it
        // is first shown.
        bindUIViews(parentCode);
        setContentView(popWindow);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set because PopupWindow relies on one for outside-touch
        // dismissal on older platform releases.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
    }

    private void bindUIViews(String parentCode) {
        // A missing root row or one with sublayer 0 leaves all three adapters null, so no list is
        // bound or filled.
        final CommonTypeInfo typeInfo = DbManager.getInstance().queryById(chooseType, CommonTypeInfo.class);
        if (typeInfo != null && typeInfo.sublayer != 0) {
            this.leftAdapter = new ChooseTypeAdapter(this.context, 11);
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonTypeInfo commonTypeInfo = leftAdapter.getItem(position);
                    // Rows with children drill down; rows with sublayer 0, including the leading
                    // "全部" row, end the selection.
                    if (commonTypeInfo != null && commonTypeInfo.sublayer > 0) {
                        // Tapping the row that is already chosen does nothing, so its child lists
                        // are not reloaded.
                        if (commonTypeInfo.isChoose) return;
                        for (CommonTypeInfo info : leftAdapter.getData()) {
                            info.isChoose = false;
                        }
                        commonTypeInfo.isChoose = true;
                        leftAdapter.notifyDataSetChanged();
                        // Chooses the list that gets the children: a root of sublayer 2 or less
                        // with a clicked row of sublayer 1 or less sends them straight to the
                        // right list; for example a root of sublayer 3 and a clicked row of
                        // sublayer 2 sends them to the center list.
                        final ChooseTypeAdapter chooseTypeAdapter = typeInfo.sublayer <= 2 && commonTypeInfo
                                .sublayer <= 1 ? rightAdapter : centerAdapter;
                        final CommonTypeInfo newTypeInfo = loadListData(chooseTypeAdapter, commonTypeInfo.code,
                                commonTypeInfo.name, "");
                        // The returned row is the first database child, chosen by default since no
                        // code is passed; if it has children the right list is filled with them,
                        // otherwise the list that no longer has a level is emptied.
                        if (newTypeInfo.sublayer > 0) {
                            loadListData(rightAdapter, newTypeInfo.code, newTypeInfo.name, "");
                        } else if (typeInfo.sublayer == 3) {
                            rightAdapter.setNewData(null);
                        } else {
                            centerAdapter.setNewData(null);
                        }
                    } else {
                        if (chooseCompleteListener != null) {
                            // For a "全部" row code equals parentcode, so the label sent is its
                            // desc; for example tapping "全部" under a row named X reports the
                            // parent code and X, while on the left list the desc is empty.
                            chooseCompleteListener.completeSelect(commonTypeInfo.type, commonTypeInfo.code,
                                    commonTypeInfo.code.equals(commonTypeInfo.parentcode) ? commonTypeInfo.desc :
                                            commonTypeInfo.name);
                        }
                        dismiss();
                    }
                }
            });
            this.centerAdapter = new ChooseTypeAdapter(this.context, 11);
            centerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same drill-down as the left list, except that children always go to the
                    // right list, the last level.
                    CommonTypeInfo typeInfo = centerAdapter.getItem(position);
                    if (typeInfo != null && typeInfo.sublayer > 0) {
                        if (typeInfo.isChoose) return;
                        for (CommonTypeInfo info : centerAdapter.getData()) {
                            info.isChoose = false;
                        }
                        typeInfo.isChoose = true;
                        centerAdapter.notifyDataSetChanged();
                        final ChooseTypeAdapter chooseTypeAdapter = rightAdapter;
                        loadListData(chooseTypeAdapter, typeInfo.code, typeInfo.name, "");
                    } else {
                        if (chooseCompleteListener != null) {
                            chooseCompleteListener.completeSelect(typeInfo.type, typeInfo.code,
                                    typeInfo.code.equals(typeInfo.parentcode) ? typeInfo.desc :
                                            typeInfo.name);
                        }
                        dismiss();
                    }
                }
            });
            this.rightAdapter = new ChooseTypeAdapter(this.context, 12);
            rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonTypeInfo typeInfo = rightAdapter.getItem(position);
                    // Every right-list tap ends the selection, and the window is dismissed even
                    // when no row is found at that position.
                    if (typeInfo != null) {
                        if (chooseCompleteListener != null) {
                            chooseCompleteListener.completeSelect(typeInfo.type, typeInfo.code,
                                    typeInfo.code.equals(typeInfo.parentcode) ? typeInfo.desc :
                                            typeInfo.name);
                        }
                    }
                    dismiss();
                }
            });
            // Cases fall through, so sublayer 3 shows the center, right and left lists, 2 shows
            // the right and left lists, 1 only the left list, and any other value binds none.
            switch (typeInfo.sublayer) {
                case 3:
                    recyclerViewCenter.setVisibility(View.VISIBLE);
                    recyclerViewCenter.setLayoutManager(new LinearLayoutManager(this.context));
                    recyclerViewCenter.setAdapter(centerAdapter);
                case 2:
                    recyclerViewRight.setVisibility(View.VISIBLE);
                    recyclerViewRight.setLayoutManager(new LinearLayoutManager(this.context));
                    recyclerViewRight.setAdapter(rightAdapter);
                case 1:
                    recyclerViewLeft.setVisibility(View.VISIBLE);
                    recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this.context));
                    recyclerViewLeft.setAdapter(leftAdapter);
                    break;
                default:
                    break;
            }
            List<CommonTypeInfo> chooseTypeInfo = new ArrayList<>();
            //获取选中的所有父级
            getChooseTypeInfo(chooseTypeInfo, parentCode, typeInfo.type);
            // The path is ordered from the top ancestor down, so entry 0 preselects the left list,
            // entry 1 the next list and entry 2 the right list; with an empty path each list falls
            // back to its first child.
            CommonTypeInfo leftInfo = loadListData(leftAdapter, typeInfo.code, "", chooseTypeInfo
                    .size() > 0 ? chooseTypeInfo.get(0).code : "");
            // Runs the same routing as a left-list click once at startup, filling the lists to the
            // right of the preselected row.
            if (leftInfo.sublayer > 0) {
                final ChooseTypeAdapter chooseTypeAdapter = typeInfo.sublayer <= 2 && leftInfo
                        .sublayer <= 1 ? rightAdapter : centerAdapter;
                CommonTypeInfo newTypeInfo = loadListData(chooseTypeAdapter, leftInfo.code,
                        leftInfo.name, chooseTypeInfo.size() > 1 ? chooseTypeInfo.get(1).code :
                                "");
                if (newTypeInfo.sublayer > 0) {
                    loadListData(rightAdapter, newTypeInfo.code, newTypeInfo.name, chooseTypeInfo
                            .size() > 2 ? chooseTypeInfo.get(2).code : "");
                } else if (typeInfo.sublayer == 3) {
                    rightAdapter.setNewData(null);
                } else {
                    centerAdapter.setNewData(null);
                }
            } else {
                // When the preselected left row has no children, both lists to its right are
                // cleared.
                rightAdapter.setNewData(null);
                centerAdapter.setNewData(null);
            }
            // Empties the temporary path list; nothing keeps it after this method.
            chooseTypeInfo.clear();
        }
    }

    /**
     * 获取父级
     *
     * @param chooseLocationInfo
     * @param chooseCode
     */
    private void getChooseTypeInfo(List<CommonTypeInfo> chooseLocationInfo, String
            chooseCode, String type) {
        // An empty code ends the walk without changing the list.
        if (!TextUtils.isEmpty(chooseCode)) {
            CommonTypeInfo info = DbManager.getInstance().queryById(chooseCode, CommonTypeInfo.class);
            // A code that is not found or belongs to another type clears the gathered path and
            // stops the upward walk.
            if (info == null || !info.type.equals(type)) {
                //防止上级选中传递过来的错误
                chooseLocationInfo.clear();
                return;
            }

            if (!info.type.equals(info.parentcode)) {//顶级不需要去寻找父级
                getChooseTypeInfo(chooseLocationInfo, info.parentcode, type);
            }
            // Adding after the recursive call puts ancestors first; for example a row whose parent
            // is a top-level row yields [top, row].
            chooseLocationInfo.add(info);
        }
    }

    private CommonTypeInfo loadListData(ChooseTypeAdapter adapter, String pCode, String originalCode,
                                        String chooseCode) {
        // Children are found by matching parentcode against pCode; the returned list is then
        // changed in place by setting isChoose and prepending a row.
        List<CommonTypeInfo> listData = DbManager.getInstance().query(QueryBuilder.create(CommonTypeInfo
                .class).where("parentcode = ?", pCode));
        CommonTypeInfo chooseTypeInfo = null;
        // With a code given, the matching child is marked and returned, or null comes back if none
        // matches; with an empty code the first child is marked and returned.
        if (!TextUtils.isEmpty(chooseCode)) {
            for (CommonTypeInfo info : listData) {
                if (info.code.equals(chooseCode)) {
                    info.isChoose = true;
                    chooseTypeInfo = info;
                }
            }
        } else {
            listData.get(0).isChoose = true;
            chooseTypeInfo = listData.get(0);
        }
        // The "全部" row is inserted after the choice is made, so it is never the returned row and
        // always sits at position 0 in the adapter.
        listData.add(0, getAllChooseItem(pCode, originalCode));
        adapter.setNewData(listData);
        return chooseTypeInfo;
    }

    /**
     * Builds the leading "全部" row: code and parentcode both equal the parent code, sublayer 0
     * makes a click on it end the selection, and desc carries originalCode as the label reported
     * for it.
     */
    private CommonTypeInfo getAllChooseItem(String pCode, String originalCode) {
        CommonTypeInfo allTypeInfo = new CommonTypeInfo();
        allTypeInfo.code = pCode;
        allTypeInfo.name = "全部";
        allTypeInfo.desc = originalCode;
        allTypeInfo.parentcode = pCode;
        allTypeInfo.sublayer = 0;
        allTypeInfo.type = chooseType;
        return allTypeInfo;
    }

    /**
     * Acts as a toggle: calling it while the window is showing dismisses it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Only on Android 7.0 (API 24) is the window placed with showAtLocation at the
            // anchor's window y plus its height; other versions use showAsDropDown under the
            // anchor.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                final int[] location = new int[2];
                parent.getLocationInWindow(location);
                showAtLocation(parent, Gravity.TOP | Gravity.RIGHT,
                        0, location[1] + parent.getHeight() + 0);
            } else {
                showAsDropDown(parent, 0, 0);
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * Receives the row's type, its code, and a label that is desc for a "全部" row and name
     * otherwise.
     */
    public interface ChooseCompleteListener {
        void completeSelect(String type, String chooseCode, String filtrate);
    }

    public void setChooseCompleteListener(ChooseCompleteListener chooseCompleteListener) {
        this.chooseCompleteListener = chooseCompleteListener;
    }
}
