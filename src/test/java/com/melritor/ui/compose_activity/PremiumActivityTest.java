package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The store (Mine's tool button, then its Store tab). */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class PremiumActivityTest {
    /** The coins' Free x10 plays the rewarded ad, pays 10 coins and shows +10 in the reward dialog. */
    @Test
    public void freeTenCoinsPaysAndShowsTen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MineFragment mine = (MineFragment) NewTownFragmentTest.openTab(4).fragments.get(4);
        shadowOf(app).clearNextStartedActivities();
        mine.binding.mineHeader.toolButton.performClick();
        DragJigsawActivityTest.settle(() -> false);
        PremiumActivity store = Robolectric.buildActivity(PremiumActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View window = store.getWindow().getDecorView();
        DragJigsawActivityTest.settle(() -> false);
        ComposeTaps.tap(window, app.getString(R.string.premium_tab_store));
        DragJigsawActivityTest.settle(() -> false);

        int coins = DataBaseManager.getInstance().getCoinTotal();
        ComposeTaps.tap(window, app.getString(R.string.store_free));
        DragJigsawActivityTest.settle(() -> false);
        assertEquals(coins + 10, DataBaseManager.getInstance().getCoinTotal());
        assertNotNull(ComposeTaps.bounds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+10"));
    }

    /** Mine's coin box opens the premium screen on its Store page. */
    @Test
    public void mineCoinBoxOpensTheStorePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MineFragment mine = (MineFragment) NewTownFragmentTest.openTab(4).fragments.get(4);
        shadowOf(app).clearNextStartedActivities();
        mine.binding.mineHeader.rewardLayout.performClick();
        DragJigsawActivityTest.settle(() -> false);
        PremiumActivity store = Robolectric.buildActivity(PremiumActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DragJigsawActivityTest.settle(() -> false);
        assertNotNull(ComposeTaps.bounds(store.getWindow().getDecorView(), app.getString(R.string.store_free)));
    }
}
