package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.base.GlobalAppLifecycle;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.activity.LimitBonusActivityTest;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_more_data.ExploreMoreItem;
import com.melritor.bean.explore_new_arrival_data.ExploreNewArrivalsItem;
import com.melritor.bean.explore_top_data.ExploreTopItem;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.achievement.AchieveState;
import app.data.LocalApi;
import app.bootstrap.FinishCountChecker;
import app.data.DataFiles;
import app.callbacks2.AchieveDataMigrator;
import app.callbacks2.FileCopyTask;

/** Explore: the head of each list opens its screen, which shows the catalogue's pictures. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class ExploreFragmentTest {
    @Test
    public void listHeadsOpenTheirScreens() throws Exception {
        ExploreFragment explore = (ExploreFragment) NewTownFragmentTest.openTab(1).fragments.get(1);
        DragJigsawActivityTest.settle(() -> explore.adapter != null && explore.adapter.itemClickListener != null);

        ExploreDailyActivity daily = open(explore, ExploreDailyItem.class);
        DragJigsawActivityTest.settle(() -> !daily.adapter.getData().isEmpty());
        assertFalse(daily.adapter.getData().isEmpty());
        assertFalse(((ExploreNewArrivalsActivity) open(explore, ExploreNewArrivalsItem.class)).adapter.getData().isEmpty());
        assertEquals(6, section(explore, ExploreNewArrivalsItem.class).mItemData.size());
        assertEquals(6, section(explore, ExploreTopItem.class).mItemData.size());
        assertFalse(((ExploreTopActivity) open(explore, ExploreTopItem.class)).adapter.getData().isEmpty());
        assertEquals("1", ((MoreDetailActivity) open(explore, ExploreMoreItem.class)).bonusList.get(0).id);
    }

    /** The More card goes to Home (the bottom bar too) and its Bonus page. */
    @Test
    public void moreCardShowsTheBonusPageOnHome() throws Exception {
        MainActivity main = NewTownFragmentTest.openTab(1);
        ExploreFragment explore = (ExploreFragment) main.fragments.get(1);
        DragJigsawActivityTest.settle(() -> explore.adapter != null && explore.adapter.itemClickListener != null);
        ExploreItem more = section(explore, ExploreMoreItem.class);
        explore.binding.exploreData.scrollToPosition(explore.adapter.getData().indexOf(more));
        DragJigsawActivityTest.settle(() -> more.helper != null);
        more.helper.getView(R.id.explore_tell_us).performClick();
        DragJigsawActivityTest.settle(() -> false);

        ActivityMainNewBinding bar = (ActivityMainNewBinding) main.binding;
        assertEquals(0, bar.viewPager.getCurrentItem());
        assertEquals(0, bar.navigationBar.getModelIndex());
        ViewPager home = ((HomeBaseFragment) main.fragments.get(0)).binding.viewPager;
        assertTrue(((FragmentPagerAdapter) home.getAdapter()).getItem(home.getCurrentItem()) instanceof BonusFragment);
    }

    /** A finished Home picture counts toward the growth badge, the count by which Explore shows its drag-jigsaw card (second) and its head. */
    @Test
    public void finishedHomePictureBringsTheDragJigsawCard() throws Exception {
        ShadowChoreographer.setPaused(true);
        NewColorActivity colour = NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png"));
        // The start's part: the badges read into the app's achievement state (SplashStartupZipper), which the finish counts on.
        SplashPresenter splash = new SplashPresenter(new SplashModel(null), null);
        splash.disposable = colour.observerHolder;
        DataBaseManager.getInstance().getExecutors().submit(new AchieveDataMigrator(splash, false)).get();
        assertTrue(FinishCountChecker.isFinishCountExceeded(colour.observerHolder));

        colour.fastColor(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, AchieveState.getGrowthArtistCount());
        assertFalse(FinishCountChecker.isFinishCountExceeded(colour.observerHolder));
    }

    /** Explore's jigsaw list (its head) shows the jigsaw pictures; a tile opens its picture for colouring. */
    @Test
    public void jigsawListTileOpensItsPicture() throws Exception {
        ExploreFragment explore = (ExploreFragment) NewTownFragmentTest.openTab(1).fragments.get(1);
        DragJigsawActivityTest.settle(() -> explore.adapter != null && explore.adapter.itemClickListener != null);
        ExploreJigsawActivity jigsaw = open(explore, ExploreJigsawItem.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The screens started so far.
        }
        // The first tile without a lock.
        View tiles = jigsaw.binding.jigsawList.findViewHolderForAdapterPosition(0).itemView;
        int[][] tileIds = {{R.id.first_container, R.id.first_lock}, {R.id.second_container, R.id.second_lock},
                {R.id.third_container, R.id.third_lock}, {R.id.fourth_container, R.id.fourth_lock}};
        // The tiles are checked for their files in the background, then bound.
        DragJigsawActivityTest.settle(() -> tiles.findViewById(R.id.first_container).hasOnClickListeners());
        int tile = 0;
        while (tiles.findViewById(tileIds[tile][1]).getVisibility() == View.VISIBLE) {
            tile++;
        }
        tiles.findViewById(tileIds[tile][0]).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("mOriginalPath").contains("jigsaw"));
    }

    /** A jigsaw piece's picture wider than tall shows in the jigsaw list, as a board of its shorter side. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void jigsawListShowsAPieceWiderThanTall() throws Exception {
        ExploreFragment explore = (ExploreFragment) NewTownFragmentTest.openTab(1).fragments.get(1);
        DragJigsawActivityTest.settle(() -> explore.adapter != null && explore.adapter.itemClickListener != null);
        // The first piece's 8x8 picture cut to its top half, 8x4.
        File piece = new File(DataFiles.basePath, "jigsaw/j01_index_1.png");
        Bitmap square = BitmapFactory.decodeFile(piece.getPath());
        try (FileOutputStream out = new FileOutputStream(piece)) {
            Bitmap.createBitmap(square, 0, 0, 8, 4).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ExploreJigsawActivity jigsaw = open(explore, ExploreJigsawItem.class);
        DragJigsawActivityTest.settle(() -> jigsaw.binding.jigsawList.findViewHolderForAdapterPosition(0) != null);
        ImageView first = jigsaw.binding.jigsawList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.first);
        DragJigsawActivityTest.settle(() -> first.getDrawable() instanceof BitmapDrawable);
        Bitmap board = ((BitmapDrawable) first.getDrawable()).getBitmap();
        assertEquals(4, board.getWidth());
        assertEquals(4, board.getHeight());
    }

    /** More shows the bonuses within their dates (an ended or future one is left out), five at first; the rest wait for the next page. */
    @Test
    public void moreShowsCurrentBonusesFiveAtATime() throws Exception {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        DataBean bean = DataBean.loadData();
        for (int id = 2; id <= 8; id++) {
            BonusBean more = new BonusBean();
            more.id = String.valueOf(id);
            more.end = id == 2 ? "2000-01-01 00:00:00" : null;
            more.start = id == 3 ? "2999-01-01 00:00:00" : null;
            bean.mBonusData.bonusBeans.put(more.id, more);
        }
        BaseApplication.getAppComponent().provideGlobalCache().put("data_bean", bean);

        MoreDetailActivity more = Robolectric.buildActivity(MoreDetailActivity.class).setup().get();
        assertEquals(List.of("1", "4", "5", "6", "7"), more.bonusList.stream().map(b -> b.id).collect(Collectors.toList()));
        assertEquals(1, more.remainingBeans.size());
    }

    /** A Top picture whose file only the API replacement holds: a tap downloads it, the next opens it for colouring. */
    @Test
    @Config(application = LocalApi.class, qualifiers = "h2000dp")
    public void topPictureOnlyTheServerHoldsIsDownloadedThenOpened() throws Exception {
        GlobalAppLifecycle.APP_STATUS = 1;
        ExploreFragment explore = (ExploreFragment) NewTownFragmentTest.openTab(1).fragments.get(1);
        DragJigsawActivityTest.settle(() -> explore.adapter != null && explore.adapter.itemClickListener != null);
        ExploreItem top = section(explore, ExploreTopItem.class);
        String path = top.mItemData.stream().filter(p -> p.endsWith("cute/30.png")).findFirst().get();
        RecyclerView list = top.helper.getView(top.getRecycleViewId());
        View tile = list.findViewHolderForAdapterPosition(top.mItemData.indexOf(path)).itemView;
        // No lock: MainDailyBean.hasLockeded counts every picture as unlocked. The first tap asks for the download.
        tile.performClick();
        DragJigsawActivityTest.settle(() -> new File(path).exists());
        assertTrue(new File(path).exists());

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The screens started so far.
        }
        // A second tap, a second later (closer taps count as one).
        Thread.sleep(1000);
        tile.performClick();
        DragJigsawActivityTest.settle(() -> false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("mOriginalPath"));
    }

    /** From the start, the daily card shows the limited-time bonus head with the API replacement's image; its tap opens the bonus screen (LimitBonusActivityTest checks that screen). */
    @Test
    @Config(application = LocalApi.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dailyCardBonusHeadOpensTheLimitedBonus() throws Exception {
        ExploreFragment explore = (ExploreFragment) NewTownFragmentTest.openTab(1).fragments.get(1);
        DragJigsawActivityTest.settle(() -> explore.adapter != null && section(explore, ExploreDailyItem.class).helper != null);
        ImageView head = section(explore, ExploreDailyItem.class).helper.getView(R.id.headView);
        LocalApi.await(() -> showsServedHead(head));

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The screens started so far.
        }
        head.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LimitBonusActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Whether the view shows the API replacement's image limit_bonus_explore.png (its colour in the middle). */
    private static boolean showsServedHead(ImageView view) {
        if (view.getVisibility() != View.VISIBLE || !(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap served = BitmapFactory.decodeStream(apiserver.Main.class.getResourceAsStream("data/index/limit_bonus_explore.png"));
        return LimitBonusActivityTest.pixel(view) == served.getPixel(served.getWidth() / 2, served.getHeight() / 2);
    }

    private static ExploreItem section(ExploreFragment explore, Class<? extends ExploreItem> type) {
        return explore.adapter.getData().stream().filter(type::isInstance).findFirst().get();
    }

    /** Taps the head of the tab's section of this type (its tag is the section's item type, as the explore adapter sets it) and opens the started screen. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(ExploreFragment explore, Class<? extends ExploreItem> type) throws Exception {
        View head = new View(explore.getContext());
        head.setTag(section(explore, type).getItemType());
        explore.adapter.itemClickListener.onClick(head);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
