/*
 * Decides whether the community section is shown or hidden, and caches the decision in a static
 * state field that starts as Init. updateUnlockState computes a new state only on the first call
 * or when force is true; other calls return the cached answer. The checks run in order: a per-user
 * hide record in the database, then an ad-region flag, then a saved preference, then a config flag
 * or a count of finished artworks. Most show paths also save the preference, so later computations
 * can stop early. A forced call also writes the result back into the stored user config.
 */
package com.melritor.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.UserLuminary;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import app.adsmanager.CommonAdUmManager;
import app.hash.AppContextHolder;
import com.obdatra.app.lib.promote.Analytics;
import app.common.PreferenceHelpersKt;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CommunityLockUtil {
    public static final String BAN_COMMUNITY_MSG = "ban_community_msg";
    public static final String UNLOCKED_COMMUNITY_KEY = "IS_UNLOCKED_COMMUNITY";
    /**
     * Shared cached decision; while it is Init, the next updateUnlockState call recomputes even
     * without force.
     */
    public static CommunityLockState state = CommunityLockState.Init;

    public static boolean updateUnlockState(boolean force) {
        if (state == CommunityLockState.Init || force) {
            // A luminary record of type -2 for the logged-in user keeps the community hidden
            boolean hiddenForUser = false;
            List<UserLuminary> userLuminaries = DataBaseManager.getInstance().getUserLuminary();
            for (UserLuminary luminary : userLuminaries) {
                // A null cached profile means no luminary record can match, so the user is not
                // hidden by this loop.
                UserProfile profile = BaseLoginPresenter.loadCachedProfile();
                if (profile != null &&
                        profile.getUserServerId().equals(String.valueOf(luminary.getUserId()))
                        && luminary.getUserType() == -2) {
                    hiddenForUser = true;
                    break;
                }
            }
            if (hiddenForUser) {
                state = CommunityLockState.Hide;
            } else if (CommonAdUmManager.Companion.getInstance().isAdCn()) {
                state = CommunityLockState.Show;
                PreferenceHelpersKt.putBoolean(AppContextHolder.appContext, UNLOCKED_COMMUNITY_KEY, true);
            } else if (isCommunityUnlockedSaved()) {
                state = CommunityLockState.Show;
            } else {
                // Count finished artworks starting with "create", stopping at 3
                List<String> list = DataBaseManager.getInstance().checkArtworksFinishedList();
                int count = 0;
                for (String s : list) {
                    // Counting stops at three. For example, with
                    // ["create_a","x","create_b","create_c","create_d"] the count reaches 3 on the
                    // fourth item and the loop breaks on the fifth.
                    if (count >= 3) {
                        break;
                    }
                    if (s.startsWith("create")) {
                        count++;
                    }
                }
                // Either the stored config flag or three finished "create" artworks is enough to
                // show the community.
                if ((DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity) ||
                        count >= 3) {
                    state = CommunityLockState.Show;
                    PreferenceHelpersKt.putBoolean(AppContextHolder.appContext, UNLOCKED_COMMUNITY_KEY, true);
                    Analytics.logEvent("com_show");
                } else {
                    state = CommunityLockState.Hide;
                }
            }
        }


        boolean unlock = state == CommunityLockState.Show;

        boolean dbUnlock = DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity;
        // Only a forced refresh syncs the database, and it saves only when the stored flag differs
        // from the computed result.
        if (force && unlock != dbUnlock) {
            DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity = unlock;
            DataBaseManager.getInstance().saveUserConfigProperty();
        }
        return unlock;
    }

    /**
     * Returns false when the preference was never written.
     */
    public static boolean isCommunityUnlockedSaved() {
        return PreferenceHelpersKt.getBoolean(AppContextHolder.appContext, UNLOCKED_COMMUNITY_KEY, false);
    }

    public enum CommunityLockState {
        Init, Hide, Show
    }
}
