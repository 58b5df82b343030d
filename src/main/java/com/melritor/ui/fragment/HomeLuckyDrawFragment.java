/*
 * After the base setup, once the stored "first_open_app" flag is false, shows the first-day
 * sign-in badge and records "first_tiger" as true.
 */
package com.melritor.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.achieve.AchieveBadgeHelper;
import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.util3.TabPrefs;

@StabilityInferred(parameters = 0)
public abstract class HomeLuckyDrawFragment extends HomeVipFragment {
    @Override
    public void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // The default is true, so this block runs only after false has been stored under this key.
        if (!PreferenceHelpersKt.getBoolean(PremiumUtils.context, "first_open_app", true)) {
            AchieveBadgeHelper.showFirstDaySignIn(getActivity(), firstDaySignIn);
            SharedPreferences sp = TabPrefs.getInstance().store.getSharedPreferences();
            // The write is skipped when the flag is already true.
            if (!sp.getBoolean("first_tiger", false)) {
                TabPrefs.getInstance().store.enqueue(Boolean.TRUE, "first_tiger");
            }
        }
    }
}
