/*
 * Selectable city entry; two entries are equal when their showTitle strings match, and hashCode
 * uses the same field, so sets and maps treat them alike.
 */
package com.garmenix.genie.mvp.model.entity;

public class CityChoose {
    public String showTitle;
    public String letters;
    public boolean isChoose = false;

    public CityChoose(String showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Expects a CityChoose argument and a non-null showTitle on this side.
     */
    @Override
    public boolean equals(Object obj) {
        CityChoose obj1 = (CityChoose) obj;
        return this.showTitle.equals(obj1.showTitle);
    }

    @Override
    public int hashCode() {
        return showTitle != null ? showTitle.hashCode() : 0;
    }
}
