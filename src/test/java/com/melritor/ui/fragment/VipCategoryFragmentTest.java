package com.melritor.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.MainActivity;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;

/** Job 21, the VIP zone: for the unpaid user a VIP picture stays locked behind the premium-or-gems offer. */
@RunWith(AppRunner.HostRunner.class)
public class VipCategoryFragmentTest {
    @Test
    public void lockedVipPictureShowsTheOfferAndStaysLocked() {
        // A returning user: the first start's policy dialog and the create guide are behind them.
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "first_open_app", false);
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "create_navigation", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        String path = "vip/01.png";
        assertFalse(PremiumUtils.isPremiumUser());

        VipCategoryFragment.VipClickHelper.handleVipPictureClick(0, main, null, path, main.extras, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(DataBaseManager.getInstance().vipJsonContain(path));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
