/*
 * A response wrapper with a status code, a message and a list of NearbyCompany entries, each of
 * which nests its own list of ShurenModel people with a name, phone, id and head icon. Both nested
 * classes are static, so they can be created and serialized without an enclosing
 * RadarCompanyEntity.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RadarCompanyEntity implements Serializable {
    private String infocode;
    private String message;
    private List<NearbyCompany> data;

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

    public List<NearbyCompany> getData() {
        return data;
    }

    public void setData(List<NearbyCompany> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CompanyEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public static class NearbyCompany implements Serializable  {
        public String company_name;
        public String company_regcap;
        public String open_date;
        public String company_lib_id;
        /**
         * The field shares its name with the ShurenModel type. Inside NearbyCompany the simple
         * name still resolves to the type in the generic argument, but to this field in
         * expressions.
         */
        public List<ShurenModel> ShurenModel;
    }

    public static class ShurenModel implements Serializable {
        public String user_name;
        public String user_tel;
        public String user_id;
        public String headicon;
    }
}
