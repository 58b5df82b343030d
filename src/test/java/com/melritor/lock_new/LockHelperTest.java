package com.melritor.lock_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.MainActivity;
import com.no.color.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.billing3.BillingPayManagerProxy;
import app.lock.AdHostRunner;
import app.common.PreferenceHelpersKt;
import lock_new.NoOpAdListener;

/** Job 25, rewarded-ad unlocks: the +30 coins offer shows an ad when watch is pressed and pays 30 coins, as LockHelper does. */
@RunWith(AdHostRunner.class)
public class LockHelperTest {
    /** A new test is a new process: the billing start runs once per process. */
    @After
    public void endProcess() {
        BillingPayManagerProxy.Holder.INSTANCE.initialized = false;
    }

    private static List<String> offerThirtyCoinsThenPress(int viewId) throws Exception {
        // A returning user: the first start's policy dialog and the create guide are behind them.
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "first_open_app", false);
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "create_navigation", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        idle();
        List<String> events = new ArrayList<>();
        LockHelperKt.get30CoinsTool(main.lockFunctionManager, main, new NoOpAdListener() {
            @Override
            public void onAdFinishWatched() {
                events.add("watched");
            }

            @Override
            public void onDialogDismissed() {
                events.add("dismissed");
            }
        });
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(viewId).performClick();
        idle();
        return events;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void watchingTheAdPaysThirtyCoins() throws Exception {
        int coins = DataBaseManager.getInstance().getCoinTotal();
        assertEquals(List.of("watched"), offerThirtyCoinsThenPress(R.id.watchContainer));
        assertEquals(coins + 30, DataBaseManager.getInstance().getCoinTotal());
        assertEquals(2, PreferenceHelpersKt.getInt(RuntimeEnvironment.getApplication(), "WATCH_AD_COUNT", 3));
    }

    /** Rule: closing the offer shows no ad and pays nothing. */
    @Test
    public void closingTheOfferPaysNothing() throws Exception {
        int coins = DataBaseManager.getInstance().getCoinTotal();
        assertEquals(List.of("dismissed"), offerThirtyCoinsThenPress(R.id.close));
        assertEquals(coins, DataBaseManager.getInstance().getCoinTotal());
    }
}
