package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.bean.FragmentData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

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
