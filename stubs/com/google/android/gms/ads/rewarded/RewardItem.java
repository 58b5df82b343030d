// Stands in for play-services-ads (Google Mobile Ads): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {
    /** The reward every ad of this stand-in gives: one "reward". */
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @NonNull
        @Override
        public String getType() {
            return "reward";
        }
    };

    int getAmount();

    @NonNull
    String getType();
}
