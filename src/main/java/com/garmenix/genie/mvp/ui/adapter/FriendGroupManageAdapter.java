/*
 * Lists friend groups for management, showing each group's name with edit and delete buttons whose
 * clicks are registered with the library so the screen's child-click listener receives them.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.FriendGroupList;

import java.util.List;

public class FriendGroupManageAdapter extends BaseQuickAdapter<FriendGroupList.FriendGroup, BaseViewHolder> {
    public FriendGroupManageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendGroupList.FriendGroup item) {
        helper.setText(R.id.mg_group_name, item.GroupName);
        // The group whose name is exactly 我的好友 has both buttons hidden and gets no click
        // registration, while every other group shows both; each branch sets visibility explicitly
        // because rows are recycled.
        if ("我的好友".equals(item.GroupName)) {
            helper.getView(R.id.mg_group_edit).setVisibility(View.GONE);
            helper.getView(R.id.mg_group_del).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.mg_group_edit).setVisibility(View.VISIBLE);
            helper.getView(R.id.mg_group_del).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.mg_group_edit).addOnClickListener(R.id.mg_group_del);

        }
    }
}
