package com.melritor.bean.invited_data;

/**
 * Per invitee, which of the three invite tasks have had their reward claimed.
 */
public class UserInvitedTaskAndClaim {
    public InvitedTaskClaim[] claimData;

    public static class InvitedTaskClaim {
        public String inviteesId;
        public boolean task1Claimed;
        public boolean task2Claimed;
        public boolean task3Claimed;
    }
}
