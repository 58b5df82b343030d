package com.melritor.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.billing2.PremiumRetainPrefs;
import logging.LogBuffer;

/** Premium: the screen's weekly subscribe card, with no store here, grants neither premium nor the gift tools. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class PremiumViewModelTest {
    private static PremiumActivity open() {
        ShadowChoreographer.setPaused(true);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static PremiumViewModel model(PremiumActivity activity) {
        return new ViewModelProvider(activity, activity.viewModelFactory).get(PremiumViewModel.class);
    }

    @Test
    public void weeklySubscribeFindsNoStoreAndGrantsNothing() throws Exception {
        PremiumActivity activity = open();
        PremiumViewModel model = model(activity);
        int bombs = DataBaseManager.getInstance().getTools().getBomb();

        // The weekly card, which shows its period even though no store gave its price.
        ComposeTaps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.product_weekly));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(LogBuffer.ConfigDispatcher.instance.lines.contains("zjxonSubscribe premium_weekly_new onLaunchError msg = no product details"));
        assertFalse(MyApp.isPremium());
        assertFalse(PremiumRetainPrefs.isNewPremiumVip());
        assertEquals(bombs, DataBaseManager.getInstance().getTools().getBomb());
        assertEquals(bombs, (int) model.getBombCountFlow().getValue());
    }

    /** Rule: an unpaid user leaving is shown the retain offer once; the next back leaves. */
    @Test
    public void backShowsTheRetainOfferOnceThenLeaves() {
        PremiumActivity activity = open();
        activity.onBackPressed();
        assertEquals(PremiumActivity.PageType.Retain, model(activity).getPageTypeFlow().getValue());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
