package com.garmenix.genie.mvp.model.entity;

/**
 * 热门关键字（/api/common/hot_keywords）的返回
 */
public class HotKeyWordsEntity extends Abs {
}
