package com.melritor.bean.invited_data;

/**
 * One invitee and the invite task code it has reached.
 */
public class UserInvitedTaskInfo {
    public String inviteesId;
    public int taskCode;

    public String getInviteesId() {
        return inviteesId;
    }
}
