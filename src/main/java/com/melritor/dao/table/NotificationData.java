package com.melritor.dao.table;

/**
 * Entity mapped to table "NOTIFICATION_DATA".
 */
public class NotificationData {

    public Long id;
    public String dataBaseName;
    public String notifyIdWithType;
    public long notifyId;
    public int notificationType;
    public int timeType;
    public String msgType;
    public String objectId;
    public String objectUrl;
    public String triggerId1;
    public String triggerNickName1;
    public String triggerUrl1;
    public int triggerUserType1;
    public String reasonCode;
    public String content;
    public String createdTime;
    public int readStatus;
    public int claimStatus;

    public NotificationData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public String getNotifyIdWithType() {
        return notifyIdWithType;
    }

    public void setNotifyIdWithType(String notifyIdWithType) {
        this.notifyIdWithType = notifyIdWithType;
    }

    public long getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(long notifyId) {
        this.notifyId = notifyId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectUrl() {
        return objectUrl;
    }

    public void setObjectUrl(String objectUrl) {
        this.objectUrl = objectUrl;
    }

    public String getTriggerId1() {
        return triggerId1;
    }

    public void setTriggerId1(String triggerId1) {
        this.triggerId1 = triggerId1;
    }

    public String getTriggerNickName1() {
        return triggerNickName1;
    }

    public void setTriggerNickName1(String triggerNickName1) {
        this.triggerNickName1 = triggerNickName1;
    }

    public String getTriggerUrl1() {
        return triggerUrl1;
    }

    public void setTriggerUrl1(String triggerUrl1) {
        this.triggerUrl1 = triggerUrl1;
    }

    public int getTriggerUserType1() {
        return triggerUserType1;
    }

    public void setTriggerUserType1(int triggerUserType1) {
        this.triggerUserType1 = triggerUserType1;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(int claimStatus) {
        this.claimStatus = claimStatus;
    }
}
