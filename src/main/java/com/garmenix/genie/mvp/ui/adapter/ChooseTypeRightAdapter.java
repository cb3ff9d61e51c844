/*
 * Binds the right-hand panel of a category chooser as an expandable list: header rows
 * (ChooseTypeTitle) and body rows (ChooseTypeList). A body row turns its IndustryEntity child
 * nodes into tags in a TagFlowLayout. Tapping a header expands or collapses it using its live
 * position. Tapping a tag posts the tag's name on the default EventBus under
 * "choose_product_type", for a subscriber elsewhere to handle. chooseList controls both how many
 * tags can be selected and which tags are drawn checked.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.ChooseTypeList;
import com.garmenix.genie.mvp.model.entity.ChooseTypeTitle;
import com.garmenix.genie.mvp.model.entity.IndustryEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseTypeRightAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Created from the activity on the first bind and reused for every tag view; initTagFlowLayout
     * relies on it already being set.
     */
    LayoutInflater mInflater;
    /**
     * Titles counted as already chosen: a tag whose text is in this list is drawn checked, and the
     * list's size lowers each row's selection limit.
     */
    List<String> chooseList = new ArrayList<>();
    Activity activity;

    public ChooseTypeRightAdapter(List data, Activity activity) {
        super(data);
        // Header items use the title layout and body items use the tag list layout; the casts in
        // convert rely on this mapping.
        addItemType(TYPE_LEVEL_0, R.layout.adapter_choose_type_title);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_choose_type_list);
        this.activity = activity;
    }


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(activity);
        }

        switch (helper.getItemViewType()) {
            case 0:
                final ChooseTypeTitle chooseTypeTitle = (ChooseTypeTitle) item;
                helper.setText(R.id.friend_title_text, chooseTypeTitle.industryEntity.ItemName)
                        .setImageResource(R.id.friend_title_img,
                                chooseTypeTitle.isExpanded() ? R.drawable.all_collapse_img : R.drawable.all_expand_img);

                // The first bind forces a header collapsed with the expand icon; isShow then keeps
                // later rebinds from undoing the user's toggles.
                if (!chooseTypeTitle.isShow) {
                    helper.setImageResource(R.id.friend_title_img, R.drawable.all_expand_img);
                    chooseTypeTitle.setExpanded(false);
                    chooseTypeTitle.isShow = true;
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        // getAdapterPosition gives -1 when the holder is no longer tied to a
                        // position (for example, while it is being removed), and this guard keeps
                        // that value out of expand and collapse.
                        if (pos >= 0){
                            if (chooseTypeTitle.isExpanded()) {
                                collapse(pos, false);
                            } else {
                                expand(pos, false);
                            }
                        }


                    }
                });
                break;
            case 1:
                ChooseTypeList chooseTypeList = (ChooseTypeList) item;
                TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.choose_type_list);
                // Tags are built only when ChildNodes is non-empty; when it is null or empty, both
                // the tag layout and the sub-heading are hidden, so a recycled row shows no stale
                // tags.
                if (chooseTypeList.industryEntity.ChildNodes != null && chooseTypeList.industryEntity.ChildNodes.size() > 0) {
                    flowLayout.setVisibility(View.VISIBLE);
                    // ParentName only decides whether a sub-heading is shown; both branches build
                    // the same tags.
                    if (!TextUtils.isEmpty(chooseTypeList.ParentName)) {
                        helper.getView(R.id.choose_type_list_title_text).setVisibility(View.VISIBLE);
                        helper.setText(R.id.choose_type_list_title_text, chooseTypeList.ParentName);
                        initTagFlowLayout(flowLayout, "", chooseTypeList.industryEntity);
                    } else {
                        helper.getView(R.id.choose_type_list_title_text).setVisibility(View.GONE);
                        initTagFlowLayout(flowLayout, "", chooseTypeList.industryEntity);
                    }
                } else {
                    helper.getView(R.id.choose_type_list_title_text).setVisibility(View.GONE);
                    flowLayout.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Rebuilds the tag adapter on every bind from the children's ItemName values in order, so a
     * clicked tag position p matches ChildNodes[p].
     */
    private void initTagFlowLayout(final TagFlowLayout flowLayout, String itemValue, IndustryEntity industryEntity) {

        final List<String> dataList = new ArrayList<>();

        for (IndustryEntity ins : industryEntity.ChildNodes) {
            dataList.add(ins.ItemName);
        }
        // The limit is 5 minus the titles already chosen; for example, with 2 chosen a row allows
        // 3 more selections.
        flowLayout.setMaxSelectCount(5 - chooseList.size());
        TagAdapter<String> tagAdapter = new TagAdapter<String>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, String title) {
                // The tag view is inflated against flowLayout for its layout params but not
                // attached (false), because the flow layout adds it itself.
                CheckedTextView textView = (CheckedTextView) mInflater.inflate(R.layout.adapter_choose_typelist_text, flowLayout, false);
                textView.setText(title);
                textView.setChecked(isChoose(title));
                return textView;
            }
        };
        flowLayout.setAdapter(tagAdapter);

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Posts only the plain name string; a subscriber matches on the
                // "choose_product_type" tag.
                EventBus.getDefault().post(dataList.get(position), "choose_product_type");
                return false;
            }
        });
    }

    /**
     * Uses a case-sensitive, exact linear match; an empty list always gives false.
     */
    private boolean isChoose(String title) {
        if (chooseList != null && chooseList.size() > 0) {
            for (int i = 0; i < chooseList.size(); i++) {
                if (title.equals(chooseList.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showMake(String chooseTitle) {
        if (chooseList != null && chooseList.size() > 0) {
            int choosePositon = -1;
            for (int i = 0; i < chooseList.size(); i++) {
                if (chooseTitle.equals(chooseList.get(i))) {
                    choosePositon = i;
                    break;
                }
            }
            if (choosePositon >= 0) {
                chooseList.remove(choosePositon);
            } else {
                if (chooseList.size() < 5) {
                    chooseList.add(chooseTitle);
                }
            }

        } else {
            chooseList.add(chooseTitle);
        }
    }
}
