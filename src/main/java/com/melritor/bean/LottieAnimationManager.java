package com.melritor.bean;

import app.util3.TabPrefs;

/**
 * Decides whether the daily gift plays its opening animation before it can be tapped: it does
 * until the animation has once ended ("gift_daliy_clickable", stored by the animator listener).
 */
public class LottieAnimationManager {

    public boolean showByDayFirst() {
        return !TabPrefs.getInstance().store.getSharedPreferences().getBoolean("gift_daliy_clickable", false);
    }
}
