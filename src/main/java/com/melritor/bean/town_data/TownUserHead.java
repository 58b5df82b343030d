package com.melritor.bean.town_data;

import app.resources.PremiumUtils;

import java.util.List;
import java.util.Map;

/**
 * A town head (role): its drawable name prefix, whether it is VIP-only or unlocked with gems, the
 * frame counts of its run, jump and head animations (drawables <name>_run_<i>, <name>_jump_<i>,
 * ...), and how many times each frame is shown (isRepeat). A new head adds itself to the list and
 * to the cache by name.
 */
public class TownUserHead {
    private final String headPicName;
    private final boolean vip;
    private final boolean invited;
    private final int runFrameTotal;
    private final int jumpFrameTotal;
    private final int headFrameTotal;
    private final int repeat;

    @SuppressWarnings("unchecked")
    public TownUserHead(String headPicName, boolean vip, boolean invited, int runFrameTotal, int jumpFrameTotal,
                        int headFrameTotal, int repeat, List<TownUserHead> heads, String userTownHead, Map cache) {
        this.headPicName = headPicName;
        this.vip = vip;
        this.invited = invited;
        this.runFrameTotal = runFrameTotal;
        this.jumpFrameTotal = jumpFrameTotal;
        this.headFrameTotal = headFrameTotal;
        this.repeat = repeat;
        heads.add(this);
        cache.put(headPicName, this);
    }

    public String getHeadPicName() {
        return headPicName;
    }

    /** The head's picture (drawable "<name>_login_head"). */
    public int getHeadId() {
        return PremiumUtils.application.getResources().getIdentifier(headPicName + "_login_head", "drawable",
                PremiumUtils.application.getPackageName());
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isInvited() {
        return invited;
    }

    /** How many times each animation frame is shown. */
    public int isRepeat() {
        return repeat;
    }

    public int getRunFrameTotal() {
        return runFrameTotal;
    }

    public int getJumpFrameTotal() {
        return jumpFrameTotal;
    }

    public int getHeadFrameTotal() {
        return headFrameTotal;
    }

    public int getRunFrameTotalByRepeat() {
        return runFrameTotal * Math.max(1, repeat);
    }

    public int getJumpFrameTotalByRepeat() {
        return jumpFrameTotal * Math.max(1, repeat);
    }
}
