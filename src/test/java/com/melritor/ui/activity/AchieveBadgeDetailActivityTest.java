package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.databinding.AdapterAchieveWallItemLayoutBinding;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.AchieveGrowthFragment;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import achieve.AchieveRewardBase;
import app.achievement.AchieveState;
import app.resources.PremiumUtils;
import badge.Badge;

/** Badges: the achievements screen opens; a reached level of a growth badge pays its reward once, from the badge's detail screen. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class AchieveBadgeDetailActivityTest {
    @Test
    public void reachedLevelRewardIsClaimedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AchieveState state = PremiumUtils.adManager.viewModelFactoryBuilder.get();
        // The start reads the badges into the app's achievement state (SplashStartupZipper); ten shares reach the share badge's level 1.
        AppRunner.close(AppRunner.runFromLauncher());
        DataBaseManager db = DataBaseManager.getInstance();
        state.checkAchievement(10);
        // A new start loads the stored badges (the first start's migration stored as done).
        FreshApp.awaitSettings();
        AppRunner.close(AppRunner.runFromLauncher());
        // Frames run at once again, as without the runner.
        ShadowChoreographer.setPaused(false);
        Badge share = null;
        for (Badge badge : state.items) {
            if ("achieve_growth_share".equals(badge.getBadgeId())) {
                share = badge;
            }
        }
        assertEquals(1, share.state);
        int bombs = db.getTools().getBomb();
        int buckets = db.getTools().getBucket();

        // The achievements screen lists the growth groups, each row under its own title; a tap on the
        // share badge (the novice group's last) opens its detail screen.
        NewAchieveActivity achieve = Robolectric.buildActivity(NewAchieveActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The header counts the badges with a level reached, in its own formatted text: the share badge and the first day's loyal badge.
        assertEquals(app.getString(R.string.achieve_badges_count, "2"), achieve.binding.badgeCountText.getText().toString());
        RecyclerView rows = null;
        for (Fragment fragment : achieve.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AchieveGrowthFragment) {
                rows = ((AchieveGrowthFragment) fragment).viewBinding.recyclerView;
            }
        }
        rows.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(app.getString(R.string.achieve_expert), row(rows, 2).achieveWallSubTitle.getText().toString());
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AdapterAchieveWallItemLayoutBinding novice = row(rows, 0);
        assertEquals(app.getString(R.string.achieve_novice), novice.achieveWallSubTitle.getText().toString());
        novice.achieveWallSubRecycleView.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(AchieveBadgeDetailActivity.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
        AchieveBadgeDetailActivity detail = Robolectric.buildActivity(AchieveBadgeDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        View level1 = detail.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        level1.performClick();
        DragJigsawActivityTest.settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        // The dialog shows the level's two tools, each with its count.
        ViewGroup items = reward.findViewById(R.id.reward_items);
        assertEquals(View.VISIBLE, items.getChildAt(1).getVisibility());
        assertEquals("2", ((TextView) ((ViewGroup) items.getChildAt(1)).getChildAt(1)).getText().toString());
        reward.findViewById(R.id.collect_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bombs + 2, db.getTools().getBomb());
        assertEquals(buckets + 2, db.getTools().getBucket());
        assertTrue(((AchieveRewardBase) share.getTask()).isFullyClaimed());

        // The claimed level offers no second reward.
        detail.adapter.lastClickTime = 0;
        level1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(reward, ShadowDialog.getLatestDialog());
        assertFalse(reward.isShowing());
        assertEquals(bombs + 2, db.getTools().getBomb());
    }

    private static AdapterAchieveWallItemLayoutBinding row(RecyclerView rows, int position) {
        return ((BaseVbHolder<AdapterAchieveWallItemLayoutBinding>) rows.findViewHolderForAdapterPosition(position)).viewBinding;
    }
}
