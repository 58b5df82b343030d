package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.ChallengeDetailActivityTest;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.fragment.BaseCategoryFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.PreferenceHelpersKt;
import app.listeners2.TitledItem;
import app.util3.LongPressUtilsTest;
import app.util3.TabPrefs;

/** Hidden pictures: a Home picture hidden by a long press leaves All and its category; shown again from the hidden list it is back on both once the list closes. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class NewHiddenActivityTest {
    /** The shown Home page (All) of the main screen's Home tab. */
    static BaseQuickAdapter homeAll(MainActivity main) {
        RecyclerView list = ((BaseCategoryFragment<?>) ((HomeFragment) main.fragments.get(0))
                .getChildFragmentManager().getFragments().get(0)).binding.recyclerView;
        return (BaseQuickAdapter) list.getAdapter();
    }

    /** The pictures of the Home page of this folder, as its tab shows them. */
    static List<?> homeCategory(MainActivity main, String folder) throws Exception {
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        ViewPager pager = home.binding.viewPager;
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            if (folder.equals(((TitledItem) pages.getItem(i)).getSubtitle())) {
                pager.setCurrentItem(i, false);
            }
        }
        DragJigsawActivityTest.settle(() -> false);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return new ArrayList<>(((BaseQuickAdapter) ((BaseCategoryFragment<?>) page).binding.recyclerView.getAdapter()).getData());
            }
        }
        return null;
    }

    @Test
    public void pictureShownAgainIsBackOnHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelpersKt.putBoolean(app, "first_open_app", false);
        PreferenceHelpersKt.putBoolean(app, "create_navigation", false);
        TabPrefs.getInstance().store.getSharedPreferences().edit().putBoolean("hidden_first", true).commit();
        ChallengeDetailActivityTest.loadCatalogue();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseQuickAdapter all = homeAll(main);
        String path = (String) all.getData().get(0);
        RecyclerView list = ((BaseCategoryFragment<?>) ((HomeFragment) main.fragments.get(0))
                .getChildFragmentManager().getFragments().get(0)).binding.recyclerView;
        LongPressUtilsTest.pressAndRelease(list.findViewHolderForAdapterPosition(all.getHeaderLayoutCount()).itemView, R.id.long_press_dislike);
        assertFalse(all.getData().contains(path));
        String folder = new File(path).getParentFile().getName();
        assertFalse(homeCategory(main, folder).contains(path));
        ((HomeFragment) main.fragments.get(0)).binding.viewPager.setCurrentItem(0, false);

        ActivityController<NewHiddenActivity> controller = Robolectric.buildActivity(NewHiddenActivity.class).setup();
        NewHiddenActivity activity = controller.get();
        // The first thumbnail, under the 56dp head, then the dialog's "show again" button.
        View window = activity.getWindow().getDecorView();
        float third = window.getWidth() / 3f;
        ComposeTaps.tap(window, third / 2, 56 * app.getResources().getDisplayMetrics().density + third / 2);
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.collect_re_display));
        assertFalse(DataBaseManager.getInstance().getAllHiddenListData(true).contains(path));

        controller.pause().stop().destroy();
        DragJigsawActivityTest.settle(() -> homeAll(main).getData().contains(path));
        assertTrue(homeAll(main).getData().contains(path));
        assertTrue(homeCategory(main, folder).contains(path));
    }

    /**
     * From the start: a picture hidden with the first hide's Confirm, after its category tab was seen, stays off All and
     * that tab when another hidden picture is shown again from Settings' hidden list, and after a new start.
     */
    @Test
    public void hiddenPictureStaysHiddenThroughShowAgainAndANewStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The create guide is not in the way (as on the other Home tests).
        PreferenceHelpersKt.putBoolean(app, "create_navigation", false);
        MainActivity main = (MainActivity) AppRunner.runFromLauncher();
        ShadowChoreographer.setPaused(false);
        NewTownFragmentTest.acceptPolicy();
        BaseQuickAdapter all = homeAll(main);
        // A cartoon picture: the Cartoon tab stands beyond All's neighbour, Love.
        String folder = "cartoon";
        int index = 0;
        while (!all.getData().get(index).toString().contains("/cartoon/")) {
            index++;
        }
        String path = (String) all.getData().get(index);
        // The picture's category tab is seen, then All again, which detaches it.
        assertTrue(homeCategory(main, folder).contains(path));
        ((HomeFragment) main.fragments.get(0)).binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = ((BaseCategoryFragment<?>) ((HomeFragment) main.fragments.get(0))
                .getChildFragmentManager().getFragments().get(0)).binding.recyclerView;
        // The first hide asks first: Confirm. The second hides at once.
        LongPressUtilsTest.pressAndRelease(list.findViewHolderForAdapterPosition(all.getHeaderLayoutCount() + index).itemView, R.id.long_press_dislike);
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.backup_confirm));
        DragJigsawActivityTest.settle(() -> !homeAll(main).getData().contains(path));
        String other = (String) all.getData().get(0);
        LongPressUtilsTest.pressAndRelease(list.findViewHolderForAdapterPosition(all.getHeaderLayoutCount()).itemView, R.id.long_press_dislike);
        assertFalse(all.getData().contains(path) || all.getData().contains(other));
        List<?> category = homeCategory(main, folder);
        assertFalse(category.isEmpty() || category.contains(path));
        ((HomeFragment) main.fragments.get(0)).binding.viewPager.setCurrentItem(0, false);

        // Settings (the Mine tab of this version has no entry to it) -> hidden list, three thumbnails a row under
        // its 56dp head: "Show again" for the other picture.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.get().findViewById(R.id.setting_hidden).performClick();
        ActivityController<NewHiddenActivity> controller = Robolectric.buildActivity(NewHiddenActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View window = controller.get().getWindow().getDecorView();
        float third = window.getWidth() / 3f;
        int at = DataBaseManager.getInstance().getAllHiddenListData(true).indexOf(other);
        ComposeTaps.tap(window, third * (at % 3) + third / 2, 56 * app.getResources().getDisplayMetrics().density + third * (at / 3) + third / 2);
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.collect_re_display));
        controller.pause().stop().destroy();
        settings.pause().stop().destroy();
        DragJigsawActivityTest.settle(() -> homeAll(main).getData().contains(other));
        assertTrue(homeAll(main).getData().contains(other));
        assertFalse(homeAll(main).getData().contains(path));
        category = homeCategory(main, folder);
        assertFalse(category.isEmpty() || category.contains(path));
        assertTrue(homeCategory(main, new File(other).getParentFile().getName()).contains(other));

        // A new start.
        AppRunner.close(main);
        FreshApp.awaitSettings();
        MainActivity again = (MainActivity) AppRunner.runFromLauncher();
        ShadowChoreographer.setPaused(false);
        assertFalse(homeAll(again).getData().contains(path));
        category = homeCategory(again, folder);
        assertFalse(category.isEmpty() || category.contains(path));
    }
}
