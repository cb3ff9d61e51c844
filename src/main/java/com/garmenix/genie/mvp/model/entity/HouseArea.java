package com.garmenix.genie.mvp.model.entity;

/**
 * 区域字典（/api/common/area_dict）的返回，infocode/message 见 Abs；没有页面读它的内容
 */
public class HouseArea extends Abs {
}
