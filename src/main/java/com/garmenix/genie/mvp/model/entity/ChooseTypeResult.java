package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable carrier of chosen IndustryEntity items plus an optional text; the one-argument
 * constructor leaves chooseText null. The list is stored as given, not copied.
 */
public class ChooseTypeResult implements Serializable {

    public ChooseTypeResult(List<IndustryEntity> chooseList) {
        this.chooseList = chooseList;
    }

    public ChooseTypeResult(List<IndustryEntity> chooseList, String chooseText) {
        this.chooseList = chooseList;
        this.chooseText = chooseText;
    }

    public List<IndustryEntity> chooseList;
    public String chooseText;
}
