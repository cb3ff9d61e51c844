/*
 * Contact name and phone string set by the constructor; ContactsInfo has no constructor parameter
 * and stays null until assigned.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class ContactsModel implements Serializable{

    public ContactsModel(String contactsName, String contactsTels) {
        ContactsName = contactsName;
        ContactsTels = contactsTels;
    }

    public String ContactsName;//联系人姓名
    public String ContactsTels;//联系人电话
    public String ContactsInfo;//电话说明
}
