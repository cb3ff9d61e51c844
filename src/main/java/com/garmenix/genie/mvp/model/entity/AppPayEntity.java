package com.garmenix.genie.mvp.model.entity;

/**
 * 支付宝下单（/api/alipay/pay）的返回，infocode/message 见 Abs；没有页面读它的内容
 */
public class AppPayEntity extends Abs {
}
