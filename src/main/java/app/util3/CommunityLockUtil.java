/*
 * Decides whether the community feature is shown and caches that decision in the static
 * currentState and in a boolean preference. isCommunityUnlocked recomputes only while the state is
 * Init or when save is true. A luminary entry of type -2 for the cached profile hides the
 * community. Otherwise the community is shown if the ad manager allows it, the stored preference
 * is set, the user config flag is set, or at least three finished artworks contain "create". With
 * save, the result is copied into the user config property when it differs.
 */
package app.util3;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.UserLuminary;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import app.adsmanager.CommonAdUmManager;
import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import com.obdatra.app.lib.promote.Analytics;

import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class CommunityLockUtil {
    public static final String UNLOCKED_COMMUNITY_KEY = "IS_UNLOCKED_COMMUNITY";
    public static final String BAN_COMMUNITY_MSG_KEY = "ban_community_msg";
    /**
     * Init makes the first call compute the state; later calls with save false return the cached
     * value without touching the database or preferences.
     */
    public static CommunityLockState currentState = CommunityLockState.Init;

    public static boolean isUnlockedInPrefs() {
        return PreferenceHelpersKt.getBoolean(PremiumUtils.context, UNLOCKED_COMMUNITY_KEY, false);
    }

    /**
     * Passing true forces a recomputation even when a state is cached, and also writes the result
     * back to the user config property.
     */
    public static boolean isCommunityUnlocked(boolean save) {
        CommunityLockState communityLockState = currentState;
        CommunityLockState communityLockState2 = CommunityLockState.Init;

        if (communityLockState == communityLockState2 || save) {
            boolean isBanned = false;
            List<UserLuminary> userLuminaries = DataBaseManager.getInstance().getUserLuminary();
            for (Iterator<UserLuminary> it = userLuminaries.iterator(); it.hasNext(); ) {
                UserLuminary userLuminary = it.next();
                // The cached profile is loaded for every entry; when it is null no entry can
                // match, so the community cannot be hidden by this loop.
                UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
                // The profile's server id is a string and the luminary user id is converted with
                // String.valueOf, so a user id of 1234 matches "1234".
                if (userProfile != null && userProfile.getUserServerId().equals(String.valueOf(userLuminary.getUserId()))) {
                    // A luminary entry of type -2 for the signed-in user keeps the community hidden
                    if (userLuminary.getUserType() == -2) {
                        currentState = CommunityLockState.Hide;
                        isBanned = true;
                        break;
                    }
                }
            }

            if (!isBanned) {
                if (CommonAdUmManager.Companion.getInstance().shouldShowCommunity()) {
                    currentState = CommunityLockState.Show;
                    // Storing the flag means that a later recomputation still yields Show through
                    // the isUnlockedInPrefs branch, even if shouldShowCommunity turns false,
                    // unless a ban is found first.
                    PreferenceHelpersKt.putBoolean(PremiumUtils.context, UNLOCKED_COMMUNITY_KEY, true);
                } else {
                    if (!isUnlockedInPrefs()) {
                        {
                            // Three finished own creations unlock the community
                            List<String> finishedArtWorks = DataBaseManager.getInstance().checkArtworksFinishedList();
                            int finishedCount = 0;
                            for (Iterator<String> it = finishedArtWorks.iterator(); it.hasNext(); ) {
                                String finishedArtwork = it.next();
                                // The match is case-sensitive, so only lowercase "create" inside
                                // the entry counts.
                                if (kotlin.text.StringsKt.contains(finishedArtwork, "create", false)) {
                                    finishedCount++;
                                }
                                // Counting stops at three; with five matching entries, the loop
                                // ends after the third.
                                if (finishedCount >= 3) {
                                    break;
                                }
                            }
                            // The config flag alone unlocks the community, even with zero finished
                            // creations.
                            if (DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity || finishedCount >= 3) {
                                currentState = CommunityLockState.Show;
                                PreferenceHelpersKt.putBoolean(PremiumUtils.context, UNLOCKED_COMMUNITY_KEY, true);
                                Analytics.logEvent("com_show");
                            } else {
                                // Hide is kept only in memory and is not written to the
                                // preference, so a later recomputation can still unlock.
                                currentState = CommunityLockState.Hide;
                            }

                        }
                    } else {
                        currentState = CommunityLockState.Show;
                    }
                }
            }


        }
        boolean unlockCommunity = currentState == CommunityLockState.Show;
        boolean oldUnlockedCommunity = DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity;
        // Writing happens only when saving and the value changed, which avoids a database save on
        // every call; a ban found with save true clears a previously stored unlock.
        if (save && unlockCommunity != oldUnlockedCommunity) {
            DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity = unlockCommunity;
            DataBaseManager.getInstance().saveUserConfigProperty();
        }

        return unlockCommunity;
    }

    /**
     * Init means no decision has been computed yet; Hide and Show are the computed outcomes.
     */
    public enum CommunityLockState {
        Init,
        Hide,
        Show
    }

}
