package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Child row in a two-level list: getItemType is fixed at 1, pairing with the title row's 0, and
 * isChoosed starts false.
 */
public class ChooseTypeList implements MultiItemEntity {

    public boolean isChoosed = false;
    public String ParentName;
    public IndustryEntity industryEntity;
    public ChooseTypeList(IndustryEntity industryEntity) {
        this.industryEntity = industryEntity;
    }
    @Override
    public int getItemType() {
        return 1;
    }
}
