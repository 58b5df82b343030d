package com.melritor.dao.table;

import com.melritor.bean.notification_data.NotificationMsgData;

/**
 * Entity mapped to table "NOTIFICATION_DATA".
 */
public class NotificationData {

    public Long id;
    public String dataBaseName;
    public String notifyIdWithType;
    public long notifyId;
    public int notificationType;
    /** New for a notice as the server sends it; the message lists set Recent or Earlier once it is read. */
    public NotificationMsgData.TimeType timeType = NotificationMsgData.TimeType.New;
    public NotificationMsgData.MsgType msgType;
    public String objectId;
    public String objectUrl;
    public String triggerId1;
    public String triggerNickName1;
    public String triggerUrl1;
    public Integer triggerUserType1;
    public String triggerId2;
    public String triggerNickName2;
    public String triggerUrl2;
    public Integer triggerUserType2;
    public long count;
    public int reasonCode;
    public String content;
    public String createdTime;
    public int readStatus;
    public int claimStatus;

    /** This like notice with one more like folded in: count likes, the second liker given. */
    public NotificationData getNewMergeLikeNotification(long count, String triggerId, String triggerNickName,
                                                        String triggerUrl, int triggerUserType) {
        NotificationData data = new NotificationData();
        for (java.lang.reflect.Field f : NotificationData.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                try {
                    f.set(data, f.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        data.count = count;
        data.triggerId2 = triggerId;
        data.triggerNickName2 = triggerNickName;
        data.triggerUrl2 = triggerUrl;
        data.triggerUserType2 = triggerUserType;
        return data;
    }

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

    public NotificationMsgData.TimeType getTimeType() {
        return timeType;
    }

    public void setTimeType(NotificationMsgData.TimeType timeType) {
        this.timeType = timeType;
    }

    public NotificationMsgData.MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(NotificationMsgData.MsgType msgType) {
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

    public Integer getTriggerUserType1() {
        return triggerUserType1;
    }

    public void setTriggerUserType1(Integer triggerUserType1) {
        this.triggerUserType1 = triggerUserType1;
    }

    public String getTriggerId2() {
        return triggerId2;
    }

    public void setTriggerId2(String triggerId2) {
        this.triggerId2 = triggerId2;
    }

    public String getTriggerNickName2() {
        return triggerNickName2;
    }

    public void setTriggerNickName2(String triggerNickName2) {
        this.triggerNickName2 = triggerNickName2;
    }

    public String getTriggerUrl2() {
        return triggerUrl2;
    }

    public void setTriggerUrl2(String triggerUrl2) {
        this.triggerUrl2 = triggerUrl2;
    }

    public Integer getTriggerUserType2() {
        return triggerUserType2;
    }

    public void setTriggerUserType2(Integer triggerUserType2) {
        this.triggerUserType2 = triggerUserType2;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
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
