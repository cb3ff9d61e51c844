/*
 * Serializable listing record with private boxed fields. Every String getter runs its field
 * through StringUtils.replaceBfh and writes the result back before returning, while numeric
 * getters return the stored value untouched. Three constructors cover an empty object, an id with
 * a delete mark, and the full set of descriptive fields.
 */
package com.garmenix.genie.mvp.model.entity;

import com.garmenix.genie.app.utils.StringUtils;

import java.io.Serializable;

public class CoopCustomer implements Serializable{

    /**
     * Leaves every field null, numeric ones included, since all are boxed types.
     */
    public CoopCustomer() {
    }

    /**
     * Sets only SourceId and DeleteMark; all other fields stay null.
     */
    public CoopCustomer(String sourceId, Integer deleteMark) {
        SourceId = sourceId;
        DeleteMark = deleteMark;
    }

    /**
     * Fills the descriptive fields; SourceId, DeleteMark and SaleRentType stay null and must be
     * set separately.
     */
    public CoopCustomer(String title, Integer roomSize, Integer hallSize, String floorNum, Integer totalFloor, String decorate, String address, Double price, String description, String city, String region, Double houseArea, String pics, String buildYear, String propertyRight) {
        Title = title;
        RoomSize = roomSize;
        HallSize = hallSize;
        FloorNum = floorNum;
        TotalFloor = totalFloor;
        Decorate = decorate;
        Address = address;
        Price = price;
        Description = description;
        City = city;
        Region = region;
        HouseArea = houseArea;
        Pics = pics;
        BuildYear = buildYear;
        PropertyRight = propertyRight;
    }

    private String SourceId;//协作房源源Id
    private String Title;//标题
    private Integer RoomSize;//室
    private Integer HallSize;//厅
    private String FloorNum;//楼层
    private Integer TotalFloor;//总楼层数
    private String Decorate;//装修
    private String Address;//地址
    private Double Price;//价格
    private String Description;//房源描述
    private String City;//城市
    private String Region;//城区
    private Double HouseArea;//建筑面积
    private String Pics;//图片
    private String BuildYear;//建造年代
    private String PropertyRight;
    /**
     * Boxed Integer, so an absent value stays null rather than 0.
     */
    private Integer DeleteMark;//删除标志
    private Integer SaleRentType;//销售出租状态

    /**
     * Because the processed value is written back, each later read runs replaceBfh again on
     * already processed text, and serializing after a read writes the processed form.
     */
    public String getSourceId() {
        SourceId = StringUtils.replaceBfh(SourceId);
        return SourceId;
    }

    /**
     * Stores raw input unchanged; processing happens only on the next getter call.
     */
    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getTitle() {
        Title = StringUtils.replaceBfh(Title);
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Returns the boxed value as is; a null means it was never set, so unboxing it into an int
     * throws.
     */
    public Integer getRoomSize() {
        return RoomSize;
    }

    public void setRoomSize(Integer roomSize) {
        RoomSize = roomSize;
    }

    public Integer getHallSize() {
        return HallSize;
    }

    public void setHallSize(Integer hallSize) {
        HallSize = hallSize;
    }

    public String getFloorNum() {
        FloorNum = StringUtils.replaceBfh(FloorNum);
        return FloorNum;
    }

    public void setFloorNum(String floorNum) {
        FloorNum = floorNum;
    }

    public Integer getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(Integer totalFloor) {
        TotalFloor = totalFloor;
    }

    public String getDecorate() {
        Decorate = StringUtils.replaceBfh(Decorate);
        return Decorate;
    }

    public void setDecorate(String decorate) {
        Decorate = decorate;
    }

    public String getAddress() {
        Address = StringUtils.replaceBfh(Address);
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Double, null when unset; no rounding or unit conversion happens here.
     */
    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double price) {
        Price = price;
    }

    public String getDescription() {
        Description = StringUtils.replaceBfh(Description);
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCity() {
        City = StringUtils.replaceBfh(City);
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getRegion() {
        Region = StringUtils.replaceBfh(Region);
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    /**
     * Same as Price: a boxed Double that may be null.
     */
    public Double getHouseArea() {
        return HouseArea;
    }

    public void setHouseArea(Double houseArea) {
        HouseArea = houseArea;
    }

    /**
     * Pics is one String, processed by replaceBfh like the other text fields.
     */
    public String getPics() {
        Pics = StringUtils.replaceBfh(Pics);
        return Pics;
    }

    public void setPics(String pics) {
        Pics = pics;
    }

    public String getBuildYear() {
        BuildYear = StringUtils.replaceBfh(BuildYear);
        return BuildYear;
    }

    public void setBuildYear(String buildYear) {
        BuildYear = buildYear;
    }

    public String getPropertyRight() {
        PropertyRight = StringUtils.replaceBfh(PropertyRight);
        return PropertyRight;
    }

    public void setPropertyRight(String propertyRight) {
        PropertyRight = propertyRight;
    }

    /**
     * Returns null unless set through a setter or the two-argument constructor.
     */
    public Integer getDeleteMark() {
        return DeleteMark;
    }

    public void setDeleteMark(Integer deleteMark) {
        DeleteMark = deleteMark;
    }

    /**
     * No constructor sets this; it stays null until setSaleRentType is called.
     */
    public Integer getSaleRentType() {
        return SaleRentType;
    }

    public void setSaleRentType(Integer saleRentType) {
        SaleRentType = saleRentType;
    }
}
