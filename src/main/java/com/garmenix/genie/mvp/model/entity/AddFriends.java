/*
 * Serializable pair of strings, friendUserId and message, with no logic.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class AddFriends implements Serializable {
    public String friendUserId;
    public String message;
}
