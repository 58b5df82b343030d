package com.melritor.bean.invited_data;

/**
 * One invitee and the codes of the invite tasks it has reached.
 */
public class UserInvitedTaskInfo {
    public String inviteesId;
    public String[] taskCode;

    public String getInviteesId() {
        return inviteesId;
    }
}
