/*
 * A serializable tree node: ChildNodes nests more IndustryEntity objects of the same shape,
 * HasChild is a String, and isChoose and isShow are plain flags that start false.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class IndustryEntity implements Serializable {
    public String Id;
    public String ItemName;
    public String ItemValue;
    public String ParentId;
    public String SortCode;
    public String HasChild;
    public List<IndustryEntity> ChildNodes;//子节点列表
    public boolean isChoose = false;
    public boolean isShow = false;
}
