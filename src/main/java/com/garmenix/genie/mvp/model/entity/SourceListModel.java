package com.garmenix.genie.mvp.model.entity;

/**
 * 合作房源与客源列表（/api/coop/list 等）的返回，infocode/message 见 Abs；没有页面读它的内容
 */
public class SourceListModel extends Abs {
}
