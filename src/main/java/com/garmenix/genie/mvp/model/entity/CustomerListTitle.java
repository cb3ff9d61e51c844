/*
 * An expandable header row that holds one group's data. Its sub items are CustomerList rows of
 * type 1, while the header reports 0 for both level and item type. isShow starts false.
 */
package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CustomerListTitle extends AbstractExpandableItem<CustomerList> implements MultiItemEntity{

    public boolean isShow = false;
    public CustomerListModel.GroupData groupData;
    public CustomerListTitle(CustomerListModel.GroupData groupData){
        this.groupData = groupData;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
