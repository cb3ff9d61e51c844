/*
 * Holds one customer: identity, company, contact, location and profile text, plus Gender and
 * DeleteMark as boxed integers. Every String getter runs its field through StringUtils.replaceBfh
 * and stores the result back before returning it, so each read changes the object's state.
 * Equality and hashCode both derive only from CustomerName. A HashSet therefore keeps at most one
 * record per non-null name. Records whose name is null all hash to 0 and are never equal to each
 * other, so each of them is kept.
 */
package com.garmenix.genie.mvp.model.entity;

import com.garmenix.genie.app.utils.StringUtils;

import java.io.Serializable;

public class CustomerModel implements Serializable {

    private String Encode;
    private String CustomerId;
    private String CustomerName;
    private String CustomerType;
    private String CustomerLevel;
    private String CustomerState;
    private String CustomerCompany;
    private String CompanyId;
    private String CompanySite;
    private String CustomerTel;
    private String CustomerLandline;
    private String CustomerFax;
    private String PostCodes;
    /**
     * Latitude and longitude are stored as text. Callers must parse them for any arithmetic, and
     * their getters apply replaceBfh like any other String field.
     */
    private String CustomerLatitude;
    private String CustomerLongitude;
    private String CustomerIndustry;
    private String CompanyAddress;
    private String Email;
    /**
     * Boxed, so the value stays null until it is set, and unboxing a null throws.
     */
    private Integer Gender;
    private String Weixin;
    private String Profession;
    private String UserId;
    /**
     * Distance is text, not a number, so sorting on it compares characters: "10" sorts before "9".
     */
    private String Distance;
    /**
     * Boxed, so it stays null unless it is set or filled by deserialization.
     */
    private Integer DeleteMark;
    private String Description;

    public String getCustomerId() {
        // Writes the processed id back into the field. Each later call then applies replaceBfh to
        // the already processed value.
        CustomerId = StringUtils.replaceBfh(CustomerId);
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getEncode() {
        Encode = StringUtils.replaceBfh(Encode);
        return Encode;
    }

    public void setEncode(String encode) {
        Encode = encode;
    }

    public String getCustomerName() {
        // Reading the name here replaces the stored CustomerName, which equals and hashCode read
        // directly. If replaceBfh alters the text, the hash changes too, so an object already held
        // in a HashSet or used as a HashMap key may no longer be found there.
        CustomerName = StringUtils.replaceBfh(CustomerName);
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getCustomerType() {
        CustomerType = StringUtils.replaceBfh(CustomerType);
        return CustomerType;
    }

    public void setCustomerType(String CustomerType) {
        this.CustomerType = CustomerType;
    }

    public String getCustomerLevel() {
        CustomerLevel = StringUtils.replaceBfh(CustomerLevel);
        return CustomerLevel;
    }

    public void setCustomerLevel(String CustomerLevel) {
        this.CustomerLevel = CustomerLevel;
    }

    public String getCustomerState() {
        CustomerState = StringUtils.replaceBfh(CustomerState);
        return CustomerState;
    }

    public void setCustomerState(String CustomerState) {
        this.CustomerState = CustomerState;
    }

    public String getCustomerCompany() {
        CustomerCompany = StringUtils.replaceBfh(CustomerCompany);
        return CustomerCompany;
    }

    public void setCustomerCompany(String CustomerCompany) {
        this.CustomerCompany = CustomerCompany;
    }


    public String getCompanyId() {
        CompanyId = StringUtils.replaceBfh(CompanyId);
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getCustomerTel() {
        CustomerTel = StringUtils.replaceBfh(CustomerTel);
        return CustomerTel;
    }

    public void setCustomerTel(String CustomerTel) {
        this.CustomerTel = CustomerTel;
    }

    public String getCustomerLandline() {
        CustomerLandline = StringUtils.replaceBfh(CustomerLandline);
        return CustomerLandline;
    }

    public void setCustomerLandline(String CustomerLandline) {
        this.CustomerLandline = CustomerLandline;
    }

    public String getCustomerFax() {
        CustomerFax = StringUtils.replaceBfh(CustomerFax);
        return CustomerFax;
    }

    public void setCustomerFax(String CustomerFax) {
        this.CustomerFax = CustomerFax;
    }

    public String getEmail() {
        Email = StringUtils.replaceBfh(Email);
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public Integer getGender() {
        return Gender;
    }

    public void setGender(Integer Gender) {
        this.Gender = Gender;
    }

    public String getWeixin() {
        Weixin = StringUtils.replaceBfh(Weixin);
        return Weixin;
    }

    public void setWeixin(String Weixin) {
        this.Weixin = Weixin;
    }

    public String getPostCodes() {
        PostCodes = StringUtils.replaceBfh(PostCodes);
        return PostCodes;
    }

    public void setPostCodes(String PostCodes) {
        this.PostCodes = PostCodes;
    }

    public String getCompanyAddress() {
        CompanyAddress = StringUtils.replaceBfh(CompanyAddress);
        return CompanyAddress;
    }

    public void setCompanyAddress(String CompanyAddress) {
        this.CompanyAddress = CompanyAddress;
    }

    public String getCustomerLatitude() {
        CustomerLatitude = StringUtils.replaceBfh(CustomerLatitude);
        return CustomerLatitude;
    }

    public void setCustomerLatitude(String CustomerLatitude) {
        this.CustomerLatitude = CustomerLatitude;
    }

    public String getCustomerLongitude() {
        CustomerLongitude = StringUtils.replaceBfh(CustomerLongitude);
        return CustomerLongitude;
    }

    public void setCustomerLongitude(String CustomerLongitude) {
        this.CustomerLongitude = CustomerLongitude;
    }

    public String getCompanySite() {
        CompanySite = StringUtils.replaceBfh(CompanySite);
        return CompanySite;
    }

    public void setCompanySite(String CompanySite) {
        this.CompanySite = CompanySite;
    }

    public Integer getDeleteMark() {
        return DeleteMark;
    }

    public void setDeleteMark(Integer DeleteMark) {
        this.DeleteMark = DeleteMark;
    }

    public String getDescription() {
        Description = StringUtils.replaceBfh(Description);
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getProfession() {
        Profession = StringUtils.replaceBfh(Profession);
        return Profession;
    }

    public void setProfession(String Profession) {
        this.Profession = Profession;
    }

    public String getDistance() {
        Distance = StringUtils.replaceBfh(Distance);
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public String getCustomerIndustry() {
        CustomerIndustry = StringUtils.replaceBfh(CustomerIndustry);
        return CustomerIndustry;
    }

    /**
     * The parameter is named CustomerStructure but is stored in CustomerIndustry, and
     * getCustomerIndustry returns it.
     */
    public void setCustomerIndustry(String CustomerStructure) {
        this.CustomerIndustry = CustomerStructure;
    }

    public String getUserId() {
        UserId = StringUtils.replaceBfh(UserId);
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    /**
     * Equality looks only at CustomerName, so two records with different CustomerId but the same
     * name are equal. It reads the field directly, so the text compared has been through
     * replaceBfh only if getCustomerName ran first on that object. A null argument, another type,
     * or a record with no CustomerName is not equal, unless it is this same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerModel)) return false;
        CustomerModel another = (CustomerModel) o;
        return CustomerName != null && CustomerName.equals(another.CustomerName);
    }

    @Override
    public int hashCode() {
        // Uses only CustomerName, so equal objects share a hash, as equals requires; a null name
        // gives 0. Example: records named "Li" with ids A and B are equal and hash alike.
        return CustomerName != null ? CustomerName.hashCode() : 0;
    }

}
