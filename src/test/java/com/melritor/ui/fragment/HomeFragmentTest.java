package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.factory.FragmentListPagerAdapter;

import com.bumptech.glide.Glide;

import com.melritor.adapter.ItemDrag;

import com.melritor.bean.FragmentData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.melritor.ui.kt_activity.NewColorMultiShareActivityTest;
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

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.listeners2.TitledItem;

/** Home: its tabs (the saved category order, packages, VIP) and its cards' pictures. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {
    @Test
    public void homeFollowsTheSavedOrderShowsPackageAndVipTabsAndDrawsItsCards() throws Exception {
        DataBaseManager.getInstance().saveCategoryList(new ArrayList<>(List.of("cute", "love", "cartoon")));
        HomeBaseFragment home = (HomeBaseFragment) NewTownFragmentTest.openTab(0).fragments.get(0);
        List<String> tabs = new ArrayList<>();
        for (Object page : home.mPresenter.fragments) {
            tabs.add(page instanceof CategoryFragment
                    ? ((FragmentData) ((Fragment) page).getArguments().getSerializable("data")).pageTitleNoTranslate
                    : page.getClass().getSimpleName());
        }
        assertTrue(tabs.toString(), tabs.indexOf("cute") < tabs.indexOf("love") && tabs.indexOf("love") < tabs.indexOf("cartoon"));
        assertEquals(tabs.toString(), tabs.indexOf("PackageFragment") + 1, tabs.indexOf("VipCategoryFragment"));

        RecyclerView cards = ((AllFragment) home.mPresenter.fragments.get(0)).recyclerAdapter.getRecyclerView();
        DragJigsawActivityTest.settle(() -> picture(cards) != null);
        Bitmap picture = picture(cards);
        int painted = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                painted += picture.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        assertTrue(painted > 0);
    }

    /** Sort from Home: Cute dragged first and Done; back on Home each tab shows its own page (the rebuilt list's, not the old page at that place). */
    @Test
    public void changedCategoryOrderShowsEachPageUnderItsTitle() throws Exception {
        DataBaseManager.getInstance().saveCategoryList(new ArrayList<>(List.of("love", "cartoon", "cute")));
        MainActivity main = NewTownFragmentTest.openTab(0);
        HomeBaseFragment home = (HomeBaseFragment) main.fragments.get(0);
        home.binding.categoryNav.performClick();
        CategoryNavigationActivity sort = Robolectric.buildActivity(CategoryNavigationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = sort.binding.categoryList;
        sort.binding.edit.performClick();
        layout(list);
        for (int i = 2; i > 0; i--) {
            new ItemDrag(sort.navigationAdapter).onMove(list, list.findViewHolderForAdapterPosition(i), list.findViewHolderForAdapterPosition(i - 1));
        }
        sort.binding.edit.performClick();
        sort.onBackPressed();
        DragJigsawActivityTest.settle(() -> false);

        ViewPager pager = home.binding.viewPager;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The VIP tab's title gradient is a hidden colour (README: blocked).
            if (((FragmentListPagerAdapter) pager.getAdapter()).getItem(i) instanceof VipCategoryFragment) continue;
            pager.setCurrentItem(i, false);
            layout(pager.getRootView());
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (page.isResumed()) {
                    assertEquals(pager.getAdapter().getPageTitle(i), ((TitledItem) page).getTitle());
                }
            }
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        assertTrue(titles.toString(), titles.indexOf("Cute") < titles.indexOf("Love"));
    }

    /**
     * A Home picture painted part-way and left (MineFragmentTest.paintHomePicture), then opened from its card again,
     * finished and left from the share screen: its card shows the finished file, also when the list is drawn again
     * without Glide's memory cache. The file is the finished picture: each of its pixels is one of the picture's colours.
     */
    @Test
    public void finishedPictureShowsFinishedOnItsCard() throws Exception {
        MainActivity main = NewTownFragmentTest.openTab(0);
        AllFragment all = (AllFragment) ((HomeBaseFragment) main.fragments.get(0)).mPresenter.fragments.get(0);
        RecyclerView cards = all.recyclerAdapter.getRecyclerView();
        DragJigsawActivityTest.settle(() -> picture(cards) != null);
        int position = all.recyclerAdapter.getHeaderLayoutCount();
        String path = MineFragmentTest.paintHomePicture(main);
        File saved = new File(main.getFilesDir(), DataBaseManager.getInstance().getSavedArtworkName(path));
        frames();
        assertShows(BitmapFactory.decodeFile(saved.getPath()), cards, position);

        ActivityController<NewColorActivity> colour = openCard(cards, position);
        NewColorMultiShareActivityTest.finishAndShare(colour.get()).onHomeClick();
        close(colour);
        Bitmap finished = BitmapFactory.decodeFile(saved.getPath());
        Bitmap source = BitmapFactory.decodeFile(path);
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                colours.add(source.getPixel(x, y));
            }
        }
        for (int x = 0; x < finished.getWidth(); x++) {
            for (int y = 0; y < finished.getHeight(); y++) {
                assertTrue(colours.contains(finished.getPixel(x, y)));
            }
        }
        assertShows(finished, cards, position);

        Glide.get(main).clearMemory();
        all.recyclerAdapter.notifyDataSetChanged();
        frames();
        assertShows(finished, cards, position);
    }

    /**
     * The daily and monthly tabs, shown on Home's screen: each builds its own list, the daily one with today's
     * header over the cached daily entries, the monthly one with the cached challenges' years opened to their months.
     */
    @Test
    public void dailyAndMonthlyTabsShowTheirLists() throws Exception {
        MainActivity main = NewTownFragmentTest.openTab(0);
        DailyFragment daily = new DailyFragment();
        HomeMonthlyFragment monthly = new HomeMonthlyFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, daily).commitNow();
        DragJigsawActivityTest.settle(() -> daily.binding.dailyRecycler.getAdapter() != null);
        assertEquals(daily.getAdapter(), daily.binding.dailyRecycler.getAdapter());
        assertEquals(1, daily.getAdapter().getHeaderLayoutCount());
        assertTrue(daily.getAdapter().getData().size() > 0);

        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, monthly).commitNow();
        DragJigsawActivityTest.settle(() -> false);
        assertEquals(monthly.getAdapter(), monthly.binding.rvHomeMonthly.getAdapter());
        assertTrue(monthly.getAdapter().getData().size() > monthly.mYearChallengeMap.size());
    }

    /** Opens the card's picture as a tap on it does (past the double-tap guards), once the picture is on the canvas. */
    private static ActivityController<NewColorActivity> openCard(RecyclerView cards, int position) throws Exception {
        Thread.sleep(1100);
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_container).performClick();
        DragJigsawActivityTest.settle(() -> false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The colouring screen's endless animations let the looper go idle only with frames run by the clock.
        ShadowChoreographer.setPaused(true);
        ActivityController<NewColorActivity> colour = Robolectric.buildActivity(NewColorActivity.class, started).setup();
        NewColorActivityTest.awaitPicture(colour.get());
        return colour;
    }

    /** Lets the colouring screen, which has finished itself, save and go; then runs Home's frames as it redraws. */
    private static void close(ActivityController<NewColorActivity> colour) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        colour.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        frames();
    }

    /** Two seconds of frames, the clock run with them. */
    private static void frames() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The card at the position shows the middle of the file as it is (within the scaling's rounding). */
    private static void assertShows(Bitmap file, RecyclerView cards, int position) {
        int[] expected = middle(file);
        int[] shown = middle(((BitmapDrawable) ((ImageView) cards.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_artwork)).getDrawable()).getBitmap());
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], shown[i], 8);
        }
    }

    /** The average colour (red, green, blue) of the middle of a picture; a square card shows the same middle as its square file. */
    private static int[] middle(Bitmap picture) {
        int[] sum = new int[3];
        int count = 0;
        for (int x = picture.getWidth() / 4; x < picture.getWidth() * 3 / 4; x++) {
            for (int y = picture.getHeight() / 4; y < picture.getHeight() * 3 / 4; y++, count++) {
                int pixel = picture.getPixel(x, y);
                sum[0] += Color.red(pixel);
                sum[1] += Color.green(pixel);
                sum[2] += Color.blue(pixel);
            }
        }
        return new int[]{sum[0] / count, sum[1] / count, sum[2] / count};
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The first card's picture, once Glide has drawn it. */
    private static Bitmap picture(RecyclerView cards) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            ImageView card = cards.getChildAt(i).findViewById(R.id.item_artwork);
            if (card != null && card.getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) card.getDrawable()).getBitmap();
            }
        }
        return null;
    }
}
