package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.bean.RewardBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.reward2.BonusImageReward;
import app.reward2.BonusToolReward;
import app.reward2.TransferErrorDialog;
import app.reward2.TransferNewUserDialog;

/** Bonus pictures: a bonus link gives its pictures once; the Home bonus tab lists them and opens their detail. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class BonusFragmentTest {
    @Test
    public void bonusLinkGivesPicturesThatTheBonusTabOpensForColouring() throws Exception {
        // Home -> Bonus holds no bonus yet.
        NewTownFragmentTest.openTab(1);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        HomeBaseFragment home = (HomeBaseFragment) main.fragments.get(0);
        home.binding.viewPager.setCurrentItem(home.mPresenter.fragments.indexOf(bonusTab(home)), false);
        DragJigsawActivityTest.settle(() -> false);
        assertNull(welcomeRow(home));

        // The More card of the shipped bonus opens its link, which the system hands to the app; back on the
        // main screen, the claim's pictures reach the Bonus tab shown before.
        MoreDetailActivity more = Robolectric.buildActivity(MoreDetailActivity.class).setup().get();
        more.binding.recyclerView.measure(0, 0);
        more.binding.recyclerView.layout(0, 0, 1080, 1920);
        more.binding.recyclerView.getChildAt(0).performClick();
        open(started(Intent.ACTION_VIEW));
        screen.pause().resume();
        BonusRewardFragment reward = reward(main);
        assertTrue(reward.rewardDialog instanceof BonusImageReward);
        assertEquals(2, reward.rewardSerial.imgCount);
        assertTrue(DataBaseManager.getInstance().getBonusIds().contains(1));
        DragJigsawActivityTest.settle(() -> welcomeRow(home) != null);
        welcomeRow(home).performClick();

        Intent next = started(BonusDetailActivity.class.getName());
        BonusDetailActivity detail = Robolectric.buildActivity(BonusDetailActivity.class, next).setup().get();
        assertEquals(2, detail.bonusAdapter.getData().size());
        assertEquals("Welcome", detail.binding.tvName.getText().toString());
        detail.bonusAdapter.getRecyclerView().findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_container).performClick();
        DragJigsawActivityTest.settle(() -> false);
        assertNotNull(started(NewColorActivity.class.getName()));
    }

    /** Home's Bonus tab. */
    private static BonusFragment bonusTab(HomeBaseFragment home) {
        return (BonusFragment) home.mPresenter.fragments.stream().filter(f -> f instanceof BonusFragment).findFirst().get();
    }

    /** The Welcome bonus's row on Home's Bonus tab, once it shows. */
    private static View welcomeRow(HomeBaseFragment home) {
        BonusFragment bonus = bonusTab(home);
        RecyclerView.ViewHolder row = bonus.bonusAdapter == null ? null
                : bonus.bonusAdapter.getRecyclerView().findViewHolderForAdapterPosition(bonus.bonusAdapter.getData().indexOf("1"));
        return row == null ? null : row.itemView.findViewById(R.id.item_container);
    }

    /** A bonus is given once: its link again shows the claimed dialog, an unknown id the error dialog. */
    @Test
    public void bonusIsClaimedOnceAndUnknownIdsAreRefused() throws Exception {
        link("1");
        NewTownFragmentTest.openTab(0);
        link("1");
        BonusRewardFragment again = reward(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertNull(again.rewardSerial);
        assertTrue(again.rewardDialog instanceof TransferNewUserDialog);

        link("99");
        assertTrue(reward(Robolectric.buildActivity(MainActivity.class).setup().get()).rewardDialog instanceof TransferErrorDialog);
        assertEquals(1, DataBaseManager.getInstance().getBonusIds().size());
    }

    /** A bonus of tools is credited once: its reward dialog, made again with its screen (a turn), adds none. */
    @Test
    public void toolBonusIsCreditedOnceWhenItsScreenIsMadeAgain() throws Exception {
        NewTownFragmentTest.openTab(0);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        int bombs = DataBaseManager.getInstance().getTools().getBomb();
        RewardBean tools = new RewardBean();
        tools.bomb = 2;
        BonusRewardFragment.newInstance(tools, false, true, false).show(screen.get().getSupportFragmentManager(), "bonusReward");
        reward(screen.get());
        screen.recreate();
        assertTrue(reward(screen.get()).rewardDialog instanceof BonusToolReward);
        assertEquals(bombs + 2, DataBaseManager.getInstance().getTools().getBomb());
    }

    /** Opens a bonus link as the system hands it to the app. */
    private static void link(String bonusId) throws Exception {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("com.no.color://bonus?bonusId=" + bonusId)).addCategory(Intent.CATEGORY_BROWSABLE));
    }

    /** The started intent with this action or screen, of those started so far. */
    private static Intent started(String actionOrScreen) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (actionOrScreen.equals(next.getAction()) || next.getComponent() != null && actionOrScreen.equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** Starts the activity the manifest's intent filters give a link to (the scheme entry). */
    private static void open(Intent link) throws Exception {
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(SchemeActivity.class.getName(), target.name);
        Robolectric.buildActivity(Class.forName(target.name).asSubclass(Activity.class), link).setup();
    }

    private static BonusRewardFragment reward(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return (BonusRewardFragment) main.getSupportFragmentManager().findFragmentByTag("bonusReward");
    }
}
