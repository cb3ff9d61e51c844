/*
 * Holds one house listing: id, title, room and hall counts, decoration, city and region, price
 * range, description, delete mark and sale/rent type. The two constructors cover two separate
 * uses: one takes only an id and a delete mark, the other takes the descriptive fields but no id.
 * Every String getter passes its field through StringUtils.replaceBfh and stores the result back
 * in the field before returning it, so reading a field changes the object. Numeric getters return
 * their fields unchanged.
 */
package com.garmenix.genie.mvp.model.entity;

import com.garmenix.genie.app.utils.StringUtils;

import java.io.Serializable;

public class CoopHouse implements Serializable {

    private String SourceId;
    private String Title;
    private Integer RoomSize;
    private Integer HallSize;
    private String Decorate;
    private String City;
    private String Region;
    private Integer DeleteMark;
    /**
     * MinPrice and MaxPrice are boxed, so an unset price stays null, and unboxing it to a
     * primitive double throws a NullPointerException.
     */
    private Double MinPrice;
    private Double MaxPrice;
    private String Description;
    private Integer SaleRentType;

    public CoopHouse() {
    }

    /**
     * Sets only the id and the delete mark; every other field, SaleRentType included, stays null.
     */
    public CoopHouse(String SourceId, Integer DeleteMark) {
        this.SourceId = SourceId;
        this.DeleteMark = DeleteMark;
    }

    /**
     * City and Region come after Description here, unlike the field order, so check the argument
     * positions when calling. SourceId, DeleteMark and SaleRentType stay null.
     */
    public CoopHouse(String Title, Integer RoomSize, Integer HallSize, String Decorate,
                     Double MinPrice, Double MaxPrice, String Description, String City, String Region) {
        this.Title = Title;
        this.RoomSize = RoomSize;
        this.HallSize = HallSize;
        this.Decorate = Decorate;
        this.MinPrice = MinPrice;
        this.MaxPrice = MaxPrice;
        this.Description = Description;
        this.City = City;
        this.Region = Region;
    }

    public String getSourceId() {
        // The processed value replaces the stored one. A second call therefore runs replaceBfh on
        // text it has already handled, and serializing after any getter call writes the processed
        // text.
        SourceId = StringUtils.replaceBfh(SourceId);
        return SourceId;
    }

    public void setSourceId(String SourceId) {
        this.SourceId = SourceId;
    }

    public String getTitle() {
        Title = StringUtils.replaceBfh(Title);
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public Integer getRoomSize() {
        return RoomSize;
    }

    public void setRoomSize(Integer RoomSize) {
        this.RoomSize = RoomSize;
    }

    public Integer getHallSize() {
        return HallSize;
    }

    public void setHallSize(Integer HallSize) {
        this.HallSize = HallSize;
    }

    public String getDecorate() {
        Decorate = StringUtils.replaceBfh(Decorate);
        return Decorate;
    }

    public void setDecorate(String Decorate) {
        this.Decorate = Decorate;
    }

    public Double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(Double MinPrice) {
        this.MinPrice = MinPrice;
    }

    public Double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(Double MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public String getDescription() {
        Description = StringUtils.replaceBfh(Description);
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCity() {
        City = StringUtils.replaceBfh(City);
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getRegion() {
        Region = StringUtils.replaceBfh(Region);
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public Integer getDeleteMark() {
        return DeleteMark;
    }

    public void setDeleteMark(Integer DeleteMark) {
        this.DeleteMark = DeleteMark;
    }

    public Integer getSaleRentType() {
        return SaleRentType;
    }

    public void setSaleRentType(Integer saleRentType) {
        // The parameter name differs from the field only in case, so the assignment needs no this
        // prefix.
        SaleRentType = saleRentType;
    }
}
