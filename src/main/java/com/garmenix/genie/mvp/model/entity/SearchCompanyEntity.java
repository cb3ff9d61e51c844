/*
 * A response with public fields: a list of SearchCompany results, a status code and a message,
 * plus a toString that joins them.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SearchCompanyEntity implements Serializable {

    public List<SearchCompany> data;
    public String infocode;
    public String message;

    @Override
    public String toString() {
        return "CommonEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * A non-static inner class tied to an enclosing instance; LocationX and LocationY are Strings,
     * so the coordinates need parsing before use.
     */
    public class SearchCompany implements Serializable {
        public String Id;
        public String CompanyAddress;
        public String LocationX;
        public String LocationY;
        public String Texts;
    }
}
