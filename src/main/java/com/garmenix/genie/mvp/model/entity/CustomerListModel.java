/*
 * A reply wrapper over Abs with an empty nested GroupData class.
 */
package com.garmenix.genie.mvp.model.entity;

/**
 * 客户列表（/api/customer/list）的返回；GroupData 为一个客户分组
 */
public class CustomerListModel extends Abs {

    public static class GroupData {
    }
}
