/*
 * A plain data holder for one user: private fields with matching getters and setters, no logic,
 * and one public flag kept outside the accessor pattern. It implements Serializable without a
 * declared serialVersionUID, so the runtime derives one from the class shape. Adding, removing or
 * retyping a field can therefore make copies serialized before the change fail to read back.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

/**
 * 用户信息：登录返回的当前用户，也用于搜索、附近的人等列表
 */
public class UserInfoModel implements Serializable {

    /**
     * The identifier is kept as a String, not a number, so comparisons must use equals.
     */
    private String userid;
    /**
     * The token is stored with the profile rather than on its own, so any copy of this object also
     * carries it.
     */
    private String token;
    private String userName;
    private String headIcon;
    private String mobilenum;
    /**
     * Gender is an int, matching the int parameter of the edituser call; until it is set it reads
     * 0.
     */
    private int gender;
    /**
     * The birthday is held as text, with no parsing or validation here.
     */
    private String birthday;
    private String profession;
    private String professionType;
    private String companyName;
    private String companyIndustry;
    private String companyAddress;
    private String departmentName;
    private String email;
    private String huji;
    private String nowAddress;
    private String locationAddress;
    private String qq;
    private String weixin;
    private String weibo;
    /**
     * Kept under the name jlh as it stands; it is a String, while its companion modifyjlh is an
     * int.
     */
    private String jlh;
    private int modifyjlh;
    /**
     * ifedituser, ifvip and modifyjlh are ints, so each reads 0 until a value is set.
     */
    private int ifedituser;
    private int ifvip;
    /**
     * outdate is text; this class does no date parsing.
     */
    private String outdate;
    private String supplyKeyword;
    /**
     * The field is spelled needKeyord and its accessors follow that spelling, so a rename has to
     * change the field and both methods together.
     */
    private String needKeyord;
    /**
     * The coordinates lan and lon are Strings, the same form the edituser call sends them in.
     */
    private String lan;
    private String lon;
    /**
     * The distance is text, so sorting by it needs a numeric parse first.
     */
    private String distance;

    /**
     * 本地标记：已向该用户发送好友申请
     */
    public boolean isAddFriend;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getMobilenum() {
        return mobilenum;
    }

    public void setMobilenum(String mobilenum) {
        this.mobilenum = mobilenum;
    }

    /**
     * Returns the raw int; this class maps it to no label.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getProfessionType() {
        return professionType;
    }

    public void setProfessionType(String professionType) {
        this.professionType = professionType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHuji() {
        return huji;
    }

    public void setHuji(String huji) {
        this.huji = huji;
    }

    public String getNowAddress() {
        return nowAddress;
    }

    public void setNowAddress(String nowAddress) {
        this.nowAddress = nowAddress;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getJlh() {
        return jlh;
    }

    public void setJlh(String jlh) {
        this.jlh = jlh;
    }

    public int getModifyjlh() {
        return modifyjlh;
    }

    public void setModifyjlh(int modifyjlh) {
        this.modifyjlh = modifyjlh;
    }

    public int getIfedituser() {
        return ifedituser;
    }

    public void setIfedituser(int ifedituser) {
        this.ifedituser = ifedituser;
    }

    public int getIfvip() {
        return ifvip;
    }

    public void setIfvip(int ifvip) {
        this.ifvip = ifvip;
    }

    public String getOutdate() {
        return outdate;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }

    public String getSupplyKeyword() {
        return supplyKeyword;
    }

    public void setSupplyKeyword(String supplyKeyword) {
        this.supplyKeyword = supplyKeyword;
    }

    public String getNeedKeyord() {
        return needKeyord;
    }

    public void setNeedKeyord(String needKeyord) {
        this.needKeyord = needKeyord;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Setters assign the value as given, with no null or range checks.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }
}
