package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.factory.FragmentListPagerAdapter;

import com.melritor.adapter.ItemDrag;

import com.melritor.bean.FragmentData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.listeners2.TitledItem;

/** Job 2, Home: its tabs (the saved category order, packages, VIP) and its cards' pictures. */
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
