/*
 * Holds a server reply whose data part carries an order id and a list of product entries. Each
 * product keeps a mutable isChoose flag that starts false. The nested types are non-static inner
 * classes, so each of their instances needs an enclosing VipOrder instance.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class VipOrder implements Serializable{
    private String infocode;
    private String message;
    private VipInfo data;

    public String getInfocode() {
        return infocode;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public VipInfo getData() {
        return data;
    }

    public void setData(VipInfo data) {
        this.data = data;
    }

    /**
     * Only the three top-level fields appear here. data is concatenated through its toString,
     * which VipInfo does not override.
     */
    @Override
    public String toString() {
        return "CommonEntity{" +
                "infocode='" + infocode + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public class VipInfo implements Serializable{
        public String orderId;
        public List<ProductInfo> productIndo;
    }

    public class ProductInfo implements Serializable{
        public String ProductId;
        public String ProductName;
        public double Price;
        public String Discount;
        public String Description;
        public boolean isChoose = false;
    }
}
