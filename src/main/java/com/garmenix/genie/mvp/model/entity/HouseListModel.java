package com.garmenix.genie.mvp.model.entity;

/**
 * 房源列表（/api/house/list 等）的返回，infocode/message 见 Abs；没有页面读它的内容
 */
public class HouseListModel extends Abs {
}
