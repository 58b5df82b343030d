package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.compose_activity.VipPackageActivity;
import com.melritor.ui.compose_activity.VipPackageDetailActivity;
import com.no.color.R;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;

/** The VIP zone: for the unpaid user a VIP picture stays locked behind the premium-or-gems offer. */
@RunWith(AppRunner.HostRunner.class)
public class VipCategoryFragmentTest {
    @Test
    public void lockedVipPictureShowsTheOfferAndStaysLocked() {
        // The create guide is behind the user; the first start's policy is accepted through its dialog.
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "create_navigation", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        NewTownFragmentTest.acceptPolicy();
        String path = "vip/01.png";
        assertFalse(PremiumUtils.isPremiumUser());

        VipCategoryFragment.VipClickHelper.handleVipPictureClick(0, main, null, path, main.extras, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(DataBaseManager.getInstance().vipJsonContain(path));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The VIP packages (Home's VIP tab, whose title's gradient colours are hidden, stays blocked: README); a package's gem unlock needs 200 gems, then frees its pictures. */
    @Test
    @Config(application = FreshApp.class)
    public void vipPackageUnlocksForGems() throws Exception {
        DataBaseManager db = DataBaseManager.getInstance();
        NewTownFragmentTest.openTab(0);
        VipPackageActivity packages = Robolectric.buildActivity(VipPackageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ComposeTaps.tap(packages.getWindow().getDecorView(), "Love pack");
        VipPackageDetailActivity detail = Robolectric.buildActivity(VipPackageDetailActivity.class,
                started(VipPackageDetailActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Too few gems: the not-enough dialog follows, and nothing is unlocked or spent.
        int gems = db.getInvitedCount();
        assertTrue(gems < 200);
        ComposeTaps.tap(detail.getWindow().getDecorView(), detail.getString(R.string.vip_purchase_pack));
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "200");
        assertFalse(db.vipPackageJsonContain("vp01"));
        assertEquals(gems, db.getInvitedCount());
        Dialog notEnough = ShadowDialog.getLatestDialog();
        assertNotNull(ComposeTaps.bounds(notEnough.getWindow().getDecorView(), detail.getString(R.string.gem_not_enough)));
        ComposeTaps.tap(notEnough.getWindow().getDecorView(), detail.getString(R.string.cancel));
        assertFalse(notEnough.isShowing());

        db.updateUserInvitedTaskClaim(0, 0, 250 - gems);
        // The offer's link takes one tap in 800 ms (of the wall clock).
        Thread.sleep(900);
        ComposeTaps.tap(detail.getWindow().getDecorView(), detail.getString(R.string.vip_purchase_pack));
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "200");
        db.getExecutors().submit(() -> { }).get();
        assertTrue(db.vipPackageJsonContain("vp01"));
        assertEquals(50, db.getInvitedCount());

        // The unlocked package's first picture (left, under the offer's link) opens for colouring at once.
        View screen = detail.getWindow().getDecorView();
        Rect offer = ComposeTaps.bounds(screen, detail.getString(R.string.vip_purchase_pack));
        ComposeTaps.tap(screen, screen.getWidth() / 4f, offer.getBottom() + screen.getWidth() / 4f);
        assertTrue(started(NewColorActivity.class).getStringExtra("mOriginalPath").endsWith("vip/vp01/01.png"));
    }

    /** The next activity the app started of this class (other screens and implicit intents aside). */
    private static Intent started(Class<?> screen) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + screen.getName());
    }
}
