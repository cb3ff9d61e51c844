/*
 * A serializable request carrying a user id, the old and new passwords and a message code. Its
 * only constructor sets all four, and the public fields stay mutable afterwards.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class ForgotPwd implements Serializable {

    public String UserId;
    public String OldPwd;
    public String NewPwd;
    public String MsgCode;

    public ForgotPwd(String UserId, String OldPwd, String NewPwd, String MsgCode) {
        this.UserId = UserId;
        this.OldPwd = OldPwd;
        this.NewPwd = NewPwd;
        this.MsgCode = MsgCode;
    }

}
