/*
 * A serializable record of a company's details, held only as public String fields with no logic,
 * and each is null until assigned. The in-line comments group the later fields into an up and down
 * chain of company and link entries, two certificate urls, and two binding ids.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class MapCompanyInfo implements Serializable {
    public String companyname;
    public String companypeople;
    public String companylocation;
    public String companydesc;
    public String companyemail;
    public String companyPhone;
    public String companyweb;
    public String logourl;
    public String subname;
    public String subaddr;
    public String subphone;
    public String subemail;
    public String roomnum;
    public String customphone;
    public String hangye;
    public String companyfloor;
    public String jyfw;
    public String companyimg;
    // ---分析链---
    public String upcompany;
    public String upguanlian;
    public String downcompany;
    public String donwguanlian;
    // ---证书---
    public String zzurl;
    public String zsurl;
    // 绑定小程序
    public String miniapp;
    // 绑定公众号
    public String gzh;

    
}
