package com.melritor.bean.notification_data;

public class NotificationMsgData {
}
