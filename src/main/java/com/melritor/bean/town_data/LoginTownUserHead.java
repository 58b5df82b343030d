package com.melritor.bean.town_data;

import app.resources.PremiumUtils;

/**
 * A head the user can pick for the town: VIP-only heads, heads unlocked with gems (invited pictures)
 * and the rest.
 */
public class LoginTownUserHead {
    private final boolean vip;
    private final boolean invitedPic;
    private final int headResId;
    private boolean select;

    public LoginTownUserHead(boolean vip, boolean invitedPic, int headResId) {
        this.vip = vip;
        this.invitedPic = invitedPic;
        this.headResId = headResId;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isInvitedPic() {
        return invitedPic;
    }

    public int getHeadResId() {
        return headResId;
    }

    /** The head's name: its drawable's name without "_login_head", e.g. "town_user_8". */
    public String getHeadName() {
        return PremiumUtils.application.getResources().getResourceEntryName(headResId).replace("_login_head", "");
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
