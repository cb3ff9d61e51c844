/*
 * A serializable pair of a keyword id and the chosen text, both of which the only constructor
 * supplies.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class ProductKeyWords implements Serializable {
    public String chanceKeywordId;
    public String chooseText;

    public ProductKeyWords(String chanceKeywordId, String chooseText){
        this.chanceKeywordId = chanceKeywordId;
        this.chooseText = chooseText;
    }
}
