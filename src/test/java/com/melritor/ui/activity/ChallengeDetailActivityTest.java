package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.callbacks2.FileCopyTask;
import app.data.DataFiles;
import app.util3.FileUtils;

/** Monthly challenges: Explore -> Challenge lists the shipped month; opened from the list it shows its levels, whose pictures open for colouring. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class ChallengeDetailActivityTest {
    /** The catalogue as the splash leaves it: the start's copy of the shipped "pic" assets, read into the app's cache. */
    public static void loadCatalogue() {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        BaseApplication.getAppComponent().provideGlobalCache().put("data_bean", DataBean.loadData());
    }

    static ChallengeMonthListActivity openList() {
        ChallengeMonthListActivity list = Robolectric.buildActivity(ChallengeMonthListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static ChallengeDetailActivity open(Intent intent) throws Exception {
        ChallengeDetailActivity activity = Robolectric.buildActivity(ChallengeDetailActivity.class, intent).setup().get();
        // The load starts from the header's first layout pass, which waits for a frame: the clock goes on, as on a device.
        for (int i = 0; i < 100 && activity.adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    static ChallengeDetailActivity open(String year, String month) throws Exception {
        ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
        bundle.setYear(year);
        bundle.setMonth(month);
        return open(new Intent(RuntimeEnvironment.getApplication(), ChallengeDetailActivity.class).putExtras(bundle.build()));
    }

    /** The shipped month (January 2024, past, so the current one) under its year; a tap opens its four levels; a month not in the catalogue shows none. */
    @Test
    public void shippedMonthOpensFromTheListWithItsLevels() throws Exception {
        loadCatalogue();
        ChallengeMonthListActivity list = openList();
        assertEquals(2, list.adapter.getData().size());
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("2024", next.getStringExtra("year"));
        assertEquals("01", next.getStringExtra("month"));

        ChallengeDetailActivity activity = open(next);
        assertEquals(4, activity.adapter.getData().size());
        MultiMonthlyChallenge jigsaw = (MultiMonthlyChallenge) activity.adapter.getData().get(2);
        assertEquals(4, jigsaw.getiChallengeColorFun().getImageData().size());
        assertTrue(new File(jigsaw.getiChallengeColorFun().getImageData().get(3)).isFile());
        String first = ((MultiMonthlyChallenge) activity.adapter.getData().get(0)).getiChallengeColorFun().getImageData().get(0);
        assertEquals(DataFiles.basePath + "/challenge/c01.png", first);
        ShadowChoreographer.setPaused(true);
        NewColorActivityTest.open(first);

        assertTrue(open("1999", "01").adapter.getData().isEmpty());
    }

    /** A level's pictures open as their lock says: the shipped month's first picture, locked behind an ad (its lock list), opens for colouring once the ad
     *  is watched in the lock dialog and stays unlocked; a picture with no lock opens at once. */
    @Test
    public void levelPictureOpensFreeOrBehindItsAd() throws Exception {
        // The start, past the policy; the main screen below holds the lock dialogs' ad.
        NewTownFragmentTest.openTab(1);
        ChallengeDetailActivity activity = open("2024", "01");
        shadowOf(Looper.getMainLooper()).idle();
        View adLocked = slice(activity, 0);
        assertEquals(View.VISIBLE, adLocked.findViewById(R.id.iv_ad_lock).getVisibility());
        View free = slice(activity, 1);
        assertEquals(View.GONE, free.findViewById(R.id.iv_ad_lock).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.lock_count_layout).getVisibility());

        shadowOf(activity).clearNextStartedActivities();
        adLocked.findViewById(R.id.slice_root).performClick();
        DragJigsawActivityTest.settle(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.jigsaw_watch));
        DragJigsawActivityTest.settle(() -> false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DataFiles.basePath + "/challenge/c01.png", next.getStringExtra("mOriginalPath"));
        assertEquals(View.GONE, slice(open("2024", "01"), 0).findViewById(R.id.iv_ad_lock).getVisibility());

        Thread.sleep(1000);
        free.findViewById(R.id.slice_root).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DataFiles.basePath + "/challenge/c02.png", next.getStringExtra("mOriginalPath"));
    }

    /** The first picture of the given level's row. */
    static View slice(ChallengeDetailActivity activity, int level) {
        return slice(activity, level, 0);
    }

    static View slice(ChallengeDetailActivity activity, int level, int picture) {
        activity.binding.recyclerView.scrollToPosition(level);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView slices = activity.binding.recyclerView.findViewHolderForAdapterPosition(level).itemView.findViewById(R.id.rv_slices);
        return slices.findViewHolderForAdapterPosition(picture).itemView;
    }

    /** A level not begun lies under its lock with a start button; the button makes it the current level (its pictures then open as levelPictureOpensFreeOrBehindItsAd shows). */
    @Test
    public void startButtonBeginsTheLevel() throws Exception {
        loadCatalogue();
        ChallengeDetailActivity activity = open("2024", "01");
        shadowOf(Looper.getMainLooper()).idle();
        View level = activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, level.findViewById(R.id.lock_layout).getVisibility());

        level = begin(activity, 0);
        assertEquals(View.GONE, level.findViewById(R.id.lock_layout).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.current_layout).getVisibility());
    }

    /** A finger on the level's start button, through the row as a touch reaches it (no view of the row may cover the button); returns the row. */
    static View begin(ChallengeDetailActivity activity, int position) {
        activity.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View level = activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        View start = level.findViewById(R.id.tv_challenge_start);
        android.graphics.Rect at = new android.graphics.Rect(0, 0, start.getWidth(), start.getHeight());
        ((android.view.ViewGroup) level).offsetDescendantRectToMyCoords(start, at);
        float x = at.exactCenterX(), y = at.exactCenterY();
        level.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        level.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Rule of the month list: months after today stay out; the newest month not after today is the current (highlighted) one. */
    @Test
    public void futureMonthsStayOutOfTheList() throws Exception {
        loadCatalogue();
        Calendar now = Calendar.getInstance();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MONTH, 1);
        String levels = "\"levels\":[{\"name\":\"simple\",\"images\":[\"c01.png\"],\"duration\":60}]}";
        FileUtils.writeString(new File(DataFiles.resolveDataFile("challenge/detail_v2")), String.format("{\"list\":["
                + "{\"year\":\"%tY\",\"month\":\"%<tm\",%s,{\"year\":\"%tY\",\"month\":\"%<tm\",%s,{\"year\":\"2024\",\"month\":\"01\",%s]}",
                later, levels, now, levels, levels));
        BaseApplication.getAppComponent().provideGlobalCache().put("data_bean", DataBean.loadData());

        ChallengeMonthListActivity list = openList();
        String current = String.format("%tY%<tm", now);
        List<String> months = new ArrayList<>();
        for (Object row : list.adapter.getData()) {
            if (row instanceof ChallengeMonthEntity) {
                ChallengeBean.ChallengeMonthBean bean = ((ChallengeMonthEntity) row).getMonth();
                months.add(bean.year + bean.month);
                if (current.equals(bean.year + bean.month)) {
                    assertSame(list.adapter.currentMonth, bean);
                }
            }
        }
        assertEquals(2, months.size());
        assertTrue(months.containsAll(List.of(current, "202401")));
    }
}
