/*
 * Top row of an expandable list at level 0 and item type 0, with ChooseTypeList children held by
 * the AbstractExpandableItem base. The wrapped IndustryEntity is set once at construction, and
 * isShow starts false.
 */
package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChooseTypeTitle extends AbstractExpandableItem<ChooseTypeList> implements MultiItemEntity {

    public boolean isShow = false;
    public IndustryEntity industryEntity;
    public ChooseTypeTitle(IndustryEntity industryEntity) {
        this.industryEntity = industryEntity;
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
