package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * List row model whose view type comes straight from the public itemType field, so callers set
 * itemType to pick the row kind.
 */
public class ChooseType implements MultiItemEntity {
    public String type;
    public String name;
    public int itemType;
    public String selectName;


    @Override
    public int getItemType() {
        return itemType;
    }


}
