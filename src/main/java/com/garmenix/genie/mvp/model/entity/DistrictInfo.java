/*
 * A serializable district row mapped to a table through the Table, Column and PrimaryKey
 * annotations, with id as its key. It also serves as an adapter list item whose view type comes
 * from a plain field.
 */
package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import org.lorsanex.footstone.db.annotation.Column;
import org.lorsanex.footstone.db.annotation.PrimaryKey;
import org.lorsanex.footstone.db.annotation.Table;
import org.lorsanex.footstone.db.enums.AssignType;

@Table("DistrictInfo")
public class DistrictInfo implements Serializable, MultiItemEntity {
    @Column("id")
    @PrimaryKey(AssignType.BY_MYSELF)
    public String id;
    @Column("parentId")
    public String parentId;
    @Column("name")
    public String name;
    @Column("code")
    public String code;
    @Column("postalCode")
    public String postalCode;

    /**
     * getItemType returns this field as is, and it defaults to 0. Neither this field nor isChoose
     * carries a Column annotation.
     */
    public int itemType;
    public boolean isChoose;

    @Override
    public int getItemType() {
        return itemType;
    }
}
