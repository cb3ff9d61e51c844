/*
 * A serializable list entry for a multi-type adapter: getItemType maps item_style to a view type
 * and caches the result in itemType.
 */
package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class NearbyInfo implements Serializable, MultiItemEntity {
    public String item_style;

    public String content;


    public int itemType;

    @Override
    public int getItemType() {


        // A value of 0 means the type is not yet resolved: "yhhd" gives 1 and any other style
        // gives 2, so the switch runs only once. A preset nonzero itemType is returned as it is.
        // item_style must be non-null at this point, since a switch on a null String throws a
        // NullPointerException.
        if (itemType == 0){
            switch (item_style) {
                case "yhhd":
                    itemType = 1;
                    break;
                default:
                    itemType = 2;
                    break;

            }
        }
        return itemType;
    }


}
