/*
 * Response wrapper holding infocode, message and one company record. Company is a flat bag of
 * public string fields with no logic.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class CompanyEntity implements Serializable{

    private String infocode;
    private String message;
    private Company data;

    public String getInfocode() {
        return infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Company getData() {
        return data;
    }

    public void setData(Company data) {
        this.data = data;
    }

    /**
     * Wraps data in quotes; Company has no toString, so it prints as class name and hash, and a
     * null data prints as null.
     */
    @Override
    public String toString() {
        return "CompanyEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer instance; every field is a String,
     * dates and capital included, and nothing is parsed here.
     */
    public static class Company implements Serializable{
        public String company_name;
        public String company_opername;
        public String company_tel;
        public String belong_org;
        public String subindustry_code;
        public String industry_code;
        public String comapny_orgno;
        public String company_lib_id;
        public String company_site;
        public String credit_code;
        public String update_date;
        public String open_to;
        public String company_address;
        public String open_date;
        public String company_type;
        public String company_regno;
        public String company_regcap;
        public String company_status;
        public String province;
        public String revoke_date;
        public String sub_industry;
        public String y;
        public String x;
        public String operate_scope;
        public String cancel_date;
        public String company_taxno;
        public String company_email;
        public String industry;
    }
}
