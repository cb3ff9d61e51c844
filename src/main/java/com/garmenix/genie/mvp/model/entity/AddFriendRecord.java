/*
 * Response wrapper carrying infocode, message and a list of friend-request records, each a
 * serializable bean of plain getters and setters with no checks or conversion. The outer class and
 * the nested record both implement Serializable, so the whole list can be passed as one value. No
 * field is computed from another; each getter returns exactly what its setter stored.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AddFriendRecord implements Serializable{

    /**
     * infocode and message are kept as strings; this class has no success check, unlike the Abs
     * family.
     */
    private String infocode;
    private String message;
    /**
     * May be null when unset; getData returns this same list object, not a copy, so changes made
     * through it affect this record.
     */
    private List<FriendRecord> data;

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

    public List<FriendRecord> getData() {
        return data;
    }

    public void setData(List<FriendRecord> data) {
        this.data = data;
    }

    /**
     * Static nested bean whose fields start with capitals, so anything matching by field name sees
     * these spellings, while the accessors use the usual Java bean names.
     */
    public static class FriendRecord implements Serializable{
        private String FromUserGroupId;
        private String FromUserGroupName;

        private String RecordId;
        private String FromUserId;
        private String FromUserName;
        private String FromUserCompanyName;
        private String FromUserProfession;
        private String FromUserHeadIcon;

        /**
         * In this group HeadIcon carries no Target prefix, and its accessors are getHeadIcon and
         * setHeadIcon.
         */
        private String TargetUserId;
        private String TargetUserName;
        private String HeadIcon;
        private String TargetCompanyName;
        private String TargetProfession;

        /**
         * Status is a primitive int, so a record built without it reads 0, which cannot be told
         * apart from a stored 0.
         */
        private int Status;
        private String ApplyReason;
        private String RefuseReason;
        /**
         * Kept as raw text; no date parsing or format check happens here.
         */
        private String ModifyDate;

        /**
         * Accessors pair one to one with the fields: each setter assigns its argument unchanged,
         * null included, and each getter returns it.
         */
        public String getFromUserGroupId() {
            return FromUserGroupId;
        }

        public void setFromUserGroupId(String fromUserGroupId) {
            FromUserGroupId = fromUserGroupId;
        }

        public String getFromUserGroupName() {
            return FromUserGroupName;
        }

        public void setFromUserGroupName(String fromUserGroupName) {
            FromUserGroupName = fromUserGroupName;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getFromUserId() {
            return FromUserId;
        }

        public void setFromUserId(String fromUserId) {
            FromUserId = fromUserId;
        }

        public String getFromUserName() {
            return FromUserName;
        }

        public void setFromUserName(String fromUserName) {
            FromUserName = fromUserName;
        }

        public String getFromUserCompanyName() {
            return FromUserCompanyName;
        }

        public void setFromUserCompanyName(String fromUserCompanyName) {
            FromUserCompanyName = fromUserCompanyName;
        }

        public String getFromUserProfession() {
            return FromUserProfession;
        }

        public void setFromUserProfession(String fromUserProfession) {
            FromUserProfession = fromUserProfession;
        }

        public String getFromUserHeadIcon() {
            return FromUserHeadIcon;
        }

        public void setFromUserHeadIcon(String fromUserHeadIcon) {
            FromUserHeadIcon = fromUserHeadIcon;
        }

        public String getTargetUserId() {
            return TargetUserId;
        }

        public void setTargetUserId(String targetUserId) {
            TargetUserId = targetUserId;
        }

        public String getTargetUserName() {
            return TargetUserName;
        }

        public void setTargetUserName(String targetUserName) {
            TargetUserName = targetUserName;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public void setHeadIcon(String headIcon) {
            HeadIcon = headIcon;
        }

        /**
         * Returns the raw int; what each value means is decided by callers.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getApplyReason() {
            return ApplyReason;
        }

        public void setApplyReason(String applyReason) {
            ApplyReason = applyReason;
        }

        public String getRefuseReason() {
            return RefuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            RefuseReason = refuseReason;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(String modifyDate) {
            ModifyDate = modifyDate;
        }

        public String getTargetCompanyName() {
            return TargetCompanyName;
        }

        public void setTargetCompanyName(String targetCompanyName) {
            TargetCompanyName = targetCompanyName;
        }

        public String getTargetProfession() {
            return TargetProfession;
        }

        public void setTargetProfession(String targetProfession) {
            TargetProfession = targetProfession;
        }
    }

}
