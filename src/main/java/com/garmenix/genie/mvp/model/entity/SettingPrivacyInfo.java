/*
 * A plain record of three int flags, each of which is 0 unless assigned.
 */
package com.garmenix.genie.mvp.model.entity;

public class SettingPrivacyInfo {
    public int ifcheck;
    public int iffriend;
    public int ifcontact;
}
