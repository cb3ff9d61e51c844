/*
 * A serializable request body that carries only the orderId, which the sole constructor requires.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class OrderCancel implements Serializable {
    public String orderId;
    public OrderCancel(String orderId){
        this.orderId = orderId;
    }
}
