/*
 * Serializable record of one order's descriptive fields, all of them strings. Setters store values
 * as given. Every getter first passes its field through StringUtils.replaceBfh and writes the
 * result back before returning it, so the stored value changes on the first read. Later reads work
 * on text that has already been processed, so reading a field twice applies replaceBfh twice to
 * the original input.
 */
package com.garmenix.genie.mvp.model.entity;

import com.garmenix.genie.app.utils.StringUtils;

import java.io.Serializable;

public class WuyeOrderModel implements Serializable {
    private String OrderId;
    private String OrderName;
    private String Address;
    private String CompanyName;
    private String MapSize;
    private String ContactPerson;
    private String ContactTel;
    private String MapScope;
    private String CenterPoint;
    private String OrderState;
    private String CreateDate;
    private String CreateUserId;
    private String ModifyDate;
    private String ModifyUserId;
    private String Remark;

    /**
     * The assignment keeps the processed value in the field. Serializing this object after any
     * getter call therefore writes the processed text rather than what the setter received.
     */
    public String getOrderId() {
        OrderId = StringUtils.replaceBfh(OrderId);
        return OrderId;
    }

    /**
     * Stores the raw value. No processing happens until the matching getter runs.
     */
    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getAddress() {
        Address = StringUtils.replaceBfh(Address);
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getOrderName() {
        OrderName = StringUtils.replaceBfh(OrderName);
        return OrderName;
    }

    public void setOrderName(String orderName) {
        OrderName = orderName;
    }

    public String getCompanyName() {
        CompanyName = StringUtils.replaceBfh(CompanyName);
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    /**
     * MapSize is kept as a string, so any numeric use needs parsing by the caller.
     */
    public String getMapSize() {
        MapSize = StringUtils.replaceBfh(MapSize);
        return MapSize;
    }

    public void setMapSize(String mapSize) {
        MapSize = mapSize;
    }

    public String getContactPerson() {
        ContactPerson = StringUtils.replaceBfh(ContactPerson);
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getContactTel() {
        ContactTel = StringUtils.replaceBfh(ContactTel);
        return ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    public String getMapScope() {
        MapScope = StringUtils.replaceBfh(MapScope);
        return MapScope;
    }

    public void setMapScope(String mapScope) {
        MapScope = mapScope;
    }

    public String getCenterPoint() {
        CenterPoint = StringUtils.replaceBfh(CenterPoint);
        return CenterPoint;
    }

    public void setCenterPoint(String centerPoint) {
        CenterPoint = centerPoint;
    }

    /**
     * As with the other getters, the state is returned after replaceBfh. A comparison made on the
     * getter's result sees processed text, while one made on the setter's input sees the raw text.
     */
    public String getOrderState() {
        OrderState = StringUtils.replaceBfh(OrderState);
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    /**
     * Dates stay strings here, and no parsing or format check happens in this class.
     */
    public String getCreateDate() {
        CreateDate = StringUtils.replaceBfh(CreateDate);
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserId() {
        CreateUserId = StringUtils.replaceBfh(CreateUserId);
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getModifyDate() {
        ModifyDate = StringUtils.replaceBfh(ModifyDate);
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getModifyUserId() {
        ModifyUserId = StringUtils.replaceBfh(ModifyUserId);
        return ModifyUserId;
    }

    public void setModifyUserId(String modifyUserId) {
        ModifyUserId = modifyUserId;
    }

    /**
     * This is the last getter following the same read-then-overwrite pattern. Any field added here
     * needs the same two lines to behave like the rest.
     */
    public String getRemark() {
        Remark = StringUtils.replaceBfh(Remark);
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
