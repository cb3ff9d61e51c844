/*
 * Holds a link string and three lists of life, recruitment and retail items. Neither this class
 * nor its item types implements Serializable.
 */
package com.garmenix.genie.mvp.model.entity;

import java.util.List;

public class FindInfo {

    public String zplinkurl;//招聘链接
    public List<FindLifeInfo> chwljson;//生活信息
    public List<FindRecruitInfo> workjson;//招聘信息
    public List<FindRetailstoreInfo> salejson;//商业信息
}
