package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.MainActivity;
import com.no.color.AppRunner;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.common.PreferenceHelpersKt;

/** The store: a coin pack finds no store and pays nothing. */
@RunWith(AppRunner.HostRunner.class)
public class ObroTorFragmentTest {
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void coinPackFindsNoStoreAndPaysNothing() throws Exception {
        // A returning user: the first start's policy dialog and the create guide are behind them.
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "first_open_app", false);
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "create_navigation", false);
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPremiumActivity.class).putExtra("isFromMineCoin", true);
        NewPremiumActivity premium = Robolectric.buildActivity(NewPremiumActivity.class, intent).setup().get();
        idle();
        ObroTorFragment store = null;
        for (Fragment fragment : premium.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ObroTorFragment) {
                store = (ObroTorFragment) fragment;
            }
        }
        int coins = DataBaseManager.getInstance().getCoinTotal();

        store.mViewBinding.packageCoinBuyCoin3.performClick();
        idle();
        assertEquals(coins, DataBaseManager.getInstance().getCoinTotal());
    }

    /** A watched ad's bombs are credited once, also when the store is recreated while their result dialog shows. */
    @Test
    public void watchedBombsAreCreditedOnceAcrossRecreation() throws Exception {
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "first_open_app", false);
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "create_navigation", false);
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPremiumActivity.class).putExtra("isFromMineCoin", true);
        ActivityController<NewPremiumActivity> premium = Robolectric.buildActivity(NewPremiumActivity.class, intent).setup();
        idle();
        int bombs = DataBaseManager.getInstance().getTools().getBomb();

        // As the store's ad listener does once the ad is watched.
        CommonGameRewardDialog.Companion.grantReward(premium.get(), "bomb_ad");
        idle();
        assertEquals(bombs + 3, DataBaseManager.getInstance().getTools().getBomb());
        premium.recreate();
        idle();
        assertEquals(bombs + 3, DataBaseManager.getInstance().getTools().getBomb());
    }
}
