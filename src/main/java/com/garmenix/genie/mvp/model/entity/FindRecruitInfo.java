package com.garmenix.genie.mvp.model.entity;

public class FindRecruitInfo {

    /**
     * itemid and sex are primitive ints, so both read 0 when unset. They are never null.
     */
    public int itemid;
    public String zhiwei;//职位
    public String xinzi;
    public String headimg;
    public String zhiweixingzi;//职位性质
    public String yaoqingtitle;//标题
    public String yaoqingimg;
    public String yaoqingcontent;//邀请内容
    public String yaoqinglink;//外链接
    public String fabutime;//发布日期
    public String city;//城市
    public String jingyan;//工作经验
    public String xueli;//学历
    public String age;//年龄
    public int sex;//性别
    public String linkmobile;//联系电话
    public String href;//招聘链接
}
