/*
 * Serializable holder of order fields; the total amount is a String too, so nothing is checked or
 * parsed here.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class AliAppPay implements Serializable {
    public String orderId;
    public String Subject;//	订单主题
    public String OutTradeNo;//	商户网站唯一订单号
    public String TotalAmount;//	订单总金额
    public String ProductId;//	商品编号
    public String Description;//	商品的描述信息
}
