/*
 * Database row for a city or industry entry keyed by code. The key is BY_MYSELF, so the caller
 * must set code before saving. parentcode links an entry to its parent, and sublayer holds a depth
 * count.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

import org.lorsanex.footstone.db.annotation.Column;
import org.lorsanex.footstone.db.annotation.PrimaryKey;
import org.lorsanex.footstone.db.annotation.Table;
import org.lorsanex.footstone.db.enums.AssignType;

@Table("CommonTypeInfo")
public class CommonTypeInfo implements Serializable{

    @Column("code")
    @PrimaryKey(AssignType.BY_MYSELF)
    public String code;//城市或行业id

    @Column("parentcode")
    public String parentcode;//父类行业Code

    @Column("name")
    public String name;//城市或行业名称

    @Column("type")
    public String type;//类型

    @Column("desc")
    public String desc;//城市或行业描述

    @Column("sublayer")
    public int sublayer;//子层数

    public String subcontent;
    /**
     * Starts false for every new object.
     */
    public boolean isChoose = false;
}
