package com.melritor.bean.invited_data;

public class HttpInvitedBean {
}
