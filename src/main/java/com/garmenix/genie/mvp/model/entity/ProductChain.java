/*
 * A serializable set of keyword strings tied to a UserId, with up and down city and product
 * keywords and a keyword id; the empty constructor leaves them all null.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class ProductChain implements Serializable {
    public String UserId;
    public String DownCityKeywords;
    public String DownProductKeywords;
    public String UpCityKeywords;
    public String UpProductKeywords;
    public String ChanceKeywordId;

    public ProductChain(){}
}
