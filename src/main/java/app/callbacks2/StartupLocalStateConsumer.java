/*
 * Startup consumer that warms local state after a tick. It runs the diy jigsaw and community lock
 * checks, and sets ResourceUtils.initialized when the growth artist badge has been earned at least
 * once. It then reloads the dark mode bundle from preferences and logs the time spent since
 * startTime.
 */
package app.callbacks2;

import android.os.SystemClock;

import app.common.PreferenceHelpersKt;
import app.common.ResourceUtils;
import app.resources.PremiumUtils;
import app.util3.CommunityLockUtil;
import app.util3.DebugLog;

import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.ui.compose_dialog.ColorSettingDialog;

import io.reactivex.functions.Consumer;

import com.google.gson.Gson;

public final class StartupLocalStateConsumer implements Consumer {
    public final long startTime;

    public StartupLocalStateConsumer(long startTime) {
        this.startTime = startTime;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Long tick = (Long) obj;
        long start = this.startTime;
        DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw();
        CommunityLockUtil.isCommunityUnlocked(true);
        AchieveBadge achieveBadge = (AchieveBadge) DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
        // A missing badge counts as 0, so the flag is left as it was. This code only ever sets it
        // to true.
        if ((achieveBadge != null ? achieveBadge.getBadgeCount() : 0L) >= 1L) {
            ResourceUtils.initialized = true;
        }
        ColorSettingDialog.DarkModeBundle darkModeBundle = ColorSettingDialog.darkModeBundle;
        String json = PreferenceHelpersKt.getString(PremiumUtils.application, "SP_DarkModeBundle", "");
        // The bundle is cleared before parsing, so a parse failure leaves it null instead of
        // keeping an earlier bundle.
        ColorSettingDialog.darkModeBundle = null;
        if (json != null) {
            try {
                ColorSettingDialog.darkModeBundle = (ColorSettingDialog.DarkModeBundle) new Gson().fromJson(json, ColorSettingDialog.DarkModeBundle.class);
            } catch (Exception ignored) {
            }
        }
        // The cost is measured with SystemClock.elapsedRealtime(), so startTime must come from the
        // same clock for the number to be meaningful.
        DebugLog.logWithTag("startup", "stage=splashPipeline.localState.done, cost=" + (SystemClock.elapsedRealtime() - start) + "ms");
    }
}
