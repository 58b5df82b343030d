package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.guide.activity.ColorGuideActivityTest;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.melritor.ui.view.NewColorTouchView;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import melranix.PaintRegion;
import melranix.PaintTile;

/** The month's award, on a store of its own (ChallengeDetailActivityTest's tests share theirs and begin the month's levels). */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChallengeMonthAwardTest {
    /** The month's award: each level begun from its button, each picture coloured cell by cell and left; finishing the last one pays the
     *  award of challenge/detail_v2 (100 coins) and shows it in the reward dialog on the colouring screen; leaving it, and leaving it again from
     *  the reopened month, pays nothing more. */
    @Test
    public void finishedMonthPaysItsAwardOnce() throws Exception {
        NewTownFragmentTest.openTab(1);
        for (int level = 0; level < 4; level++) {
            // The user comes back to the month for each level.
            ChallengeDetailActivity activity = ChallengeDetailActivityTest.open("2024", "01");
            assertEquals(View.GONE, ChallengeDetailActivityTest.begin(activity, level).findViewById(R.id.lock_layout).getVisibility());
            int pictures = ((MultiMonthlyChallenge) activity.adapter.getData().get(level)).getiChallengeColorFun().getImageData().size();
            for (int picture = 0; picture < pictures; picture++) {
                ActivityController<NewColorActivity> left = open(activity, ChallengeDetailActivityTest.slice(activity, level, picture));
                int coins = DataBaseManager.getInstance().getCoinTotal();
                colour(left);
                boolean last = level == 3 && picture == pictures - 1;
                int finished = DataBaseManager.getInstance().getCoinTotal();
                // The month's last picture is finished: its award is paid (not the picture's own coins, whose finish flow it skips) and shows over
                // the colouring screen, still on top. An earlier picture pays only its own few coins.
                if (last) {
                    assertEquals(coins + 100, finished);
                    assertFalse(left.get().isFinishing());
                    assertTrue(ShadowDialog.getLatestDialog().isShowing());
                    assertNotNull(ComposeTaps.bounds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+100"));
                    AppRunner.write(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ChallengeMonthAward_dialog");
                } else {
                    assertTrue(finished < coins + 100);
                }
                leave(left);
                assertEquals(finished, DataBaseManager.getInstance().getCoinTotal());
                left.destroy();
                ShadowChoreographer.setPaused(false);
            }
        }
        ChallengeDetailActivity again = ChallengeDetailActivityTest.open("2024", "01");
        ActivityController<NewColorActivity> left = colour(open(again, ChallengeDetailActivityTest.slice(again, 3)));
        int coins = DataBaseManager.getInstance().getCoinTotal();
        leave(left);
        assertEquals(coins, DataBaseManager.getInstance().getCoinTotal());
    }

    /** Opens the picture from its slice (through its lock's ad, if it has one); returns the colouring screen with its board loaded, whose
     *  frames come only as the clock is advanced. */
    static ActivityController<NewColorActivity> open(ChallengeDetailActivity activity, View slice) throws Exception {
        Thread.sleep(1000);
        ShadowDialog.reset();
        slice.findViewById(R.id.slice_root).performClick();
        DragJigsawActivityTest.settle(() -> false);
        if (ShadowDialog.getLatestDialog() != null) {
            ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.jigsaw_watch));
            DragJigsawActivityTest.settle(() -> false);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), next.getComponent().getClassName());
        ShadowChoreographer.setPaused(true);
        ActivityController<NewColorActivity> colour = Robolectric.buildActivity(NewColorActivity.class, next).setup();
        NewColorActivityTest.awaitPicture(colour.get());
        return colour;
    }

    /** Fills every cell with the finger, picking the next number in the palette when one is done. */
    public static ActivityController<NewColorActivity> colour(ActivityController<NewColorActivity> colour) throws Exception {
        NewColorTouchView touchView = colour.get().mBinding.colorCanvas.touchView;
        for (int i = 0; i < 2000 && NewColorActivityTest.cellOf(touchView.paintData, -1, false) != null; i++) {
            PaintRegion cell = NewColorActivityTest.cellOf(touchView.paintData, touchView.paintData.activeColor, true);
            if (cell == null) {
                // The number is done: the finger picks a number with cells left in the palette.
                int row = NewColorActivityTest.cellOf(touchView.paintData, -1, false).row;
                RecyclerView palette = colour.get().mBinding.colorBottom.colorRecycler;
                List<PaintTile> tiles = ((NewSelectorColorAdapter) palette.getAdapter()).getData();
                int at = 0;
                while (tiles.get(at).priority != row) {
                    at++;
                }
                palette.scrollToPosition(at);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                palette.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ly_select).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } else {
                assertTrue(NewColorActivityTest.tap(touchView, cell));
            }
        }
        assertNull(NewColorActivityTest.cellOf(touchView.paintData, -1, false));
        ColorGuideActivityTest.settle(2000, 20);
        return colour;
    }

    /** Back, then the screen is paused and stopped as the month's screen comes back. */
    static void leave(ActivityController<NewColorActivity> colour) throws Exception {
        colour.get().onBackPressed();
        ColorGuideActivityTest.settle(2000, 20);
        colour.pause().stop();
        ColorGuideActivityTest.settle(2000, 20);
    }
}
