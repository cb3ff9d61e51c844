/*
 * Wraps one CustomerModel as an adapter row. getItemType always returns 1, the child type, while
 * CustomerListTitle headers return 0.
 */
package com.garmenix.genie.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CustomerList implements MultiItemEntity {

    public CustomerModel customerModel;

    public CustomerList(CustomerModel customerModel){
        this.customerModel = customerModel;
    }

    @Override
    public int getItemType() {
        return 1;
    }

}
