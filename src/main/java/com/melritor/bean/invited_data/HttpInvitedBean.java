package com.melritor.bean.invited_data;

/**
 * The inviter the server matched for this user.
 */
public class HttpInvitedBean {
    private String inviterId;

    public String getInviterId() {
        return inviterId;
    }
}
