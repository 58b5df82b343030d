package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.databinding.DialogMyArtworkProgressLayoutBinding;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.melritor.ui.view.NewColorTouchView;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.integration.EventBusManager;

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

import app.artwork.MyWorkEditorFragment;
import app.artwork.transform.PixelCanvasController;
import app.colorcluster.KeyValueHolder;

/** My artworks: a picture in progress is listed on the Mine tab; its preview continues it, or deletes it once asked. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {
    @Test
    public void inProgressWorkIsListedAndItsPreviewContinuesOrDeletesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String path = NewColorActivityTest.catalogue("cute/02.png");
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", path, 3, 10, "{}", "{}", 0, 0, "", 0));
        ArtWorkBaseFragment inProgress = mineTab().artWorkFragments.get(0);
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 1);
        assertEquals(path, inProgress.artWorks.get(0).path);

        shadowOf(app).clearNextStartedActivities();
        open(inProgress).binding.myWorkEditorPaint.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(path, started.getStringExtra("mOriginalPath"));

        // The delete asks first: Cancel keeps the picture, Delete removes it.
        open(inProgress).binding.myWorkEditorDelete.performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.cancel), ask.getActionButton(DialogAction.NEGATIVE).getText().toString());
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        DragJigsawActivityTest.settle(() -> false);
        assertEquals(1, inProgress.artWorkCount);
        assertEquals(path, DataBaseManager.getInstance().findUserWorkByOriginalPath(path).getPath());
        open(inProgress).binding.myWorkEditorDelete.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 0);
        assertEquals(0, inProgress.artWorkCount);
        assertNull(DataBaseManager.getInstance().findUserWorkByOriginalPath(path));
    }

    /**
     * From the start: a Home picture opened from its card, six cells painted on the colouring screen, back (a reason
     * given on the first leave's question): Mine -> In progress lists it, counts it in its title and draws its tile.
     */
    @Test
    public void paintedHomePictureIsListedInProgress() throws Exception {
        MainActivity main = NewTownFragmentTest.openTab(0);
        String path = paintHomePicture(main);

        ((ActivityMainNewBinding) main.binding).viewPager.setCurrentItem(4);
        ArtWorkBaseFragment inProgress = ((MineFragment) main.fragments.get(4)).artWorkFragments.get(0);
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 1);
        assertEquals(path, inProgress.artWorks.get(0).path);
        assertEquals(main.getString(R.string.in_progress) + "(1)", inProgress.getPageTitle().toString());
        RecyclerView tiles = inProgress.mBinding.recyclerView;
        DragJigsawActivityTest.settle(() -> tiles.getChildCount() == 1
                && ((ImageView) tiles.getChildAt(0).findViewById(R.id.item_artwork)).getDrawable() != null);
        ImageView tile = tiles.getChildAt(0).findViewById(R.id.item_artwork);
        assertTrue(tile.getDrawable() instanceof BitmapDrawable);
        // The tests of a class share the store: the next ones start with no work in progress.
        DataBaseManager.getInstance().deleteUserPageByOriginalPath(path);
    }

    /** Opens Home's first card, paints six cells of it on the colouring screen and goes back; returns its path. */
    public static String paintHomePicture(MainActivity main) throws Exception {
        RecyclerView cards = ((BaseCategoryFragment<?>) ((HomeFragment) main.fragments.get(0))
                .getChildFragmentManager().getFragments().get(0)).binding.recyclerView;
        BaseQuickAdapter home = (BaseQuickAdapter) cards.getAdapter();
        String path = (String) home.getData().get(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        cards.findViewHolderForAdapterPosition(home.getHeaderLayoutCount()).itemView.findViewById(R.id.item_container).performClick();
        DragJigsawActivityTest.settle(() -> false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(path, opened.getStringExtra("mOriginalPath"));

        ShadowChoreographer.setPaused(true);
        ActivityController<NewColorActivity> colour = Robolectric.buildActivity(NewColorActivity.class, opened).setup();
        NewColorActivityTest.awaitPicture(colour.get());
        NewColorTouchView touchView = colour.get().mBinding.colorCanvas.touchView;
        PixelCanvasController canvas = touchView.paintData;
        for (int i = 0; i < 6; i++) {
            assertTrue(NewColorActivityTest.tap(touchView, NewColorActivityTest.cellOf(canvas, canvas.activeColor, true)));
        }
        colour.get().onBackPressed();
        // A first leave with nothing finished asks why; a reason (the fourth, "takes too long") leaves.
        MaterialDialog reason = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) reason.getCustomView()).getChildAt(4).performClick();
        assertTrue(colour.get().isFinishing());
        colour.pause().stop().destroy();
        // The frames held back while colouring run (the clock moves), so the main thread's queue is not held by a pending frame.
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return path;
    }

    /** A picture hidden by a long press (which posts "hidden_change" with its path) leaves My artworks at once. */
    @Test
    public void hiddenPictureLeavesMyArtworks() throws Exception {
        String path = NewColorActivityTest.catalogue("cute/24.png");
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", path, 3, 10, "{}", "{}", 0, 0, "", 0));
        ArtWorkBaseFragment inProgress = mineTab().artWorkFragments.get(0);
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 1);

        DataBaseManager.getInstance().saveUserHiddenData(path);
        EventBusManager.Companion.getInstance().post(new KeyValueHolder("hidden_change", path));
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 0);
        assertEquals(0, inProgress.artWorks.size());
    }

    /** Mine -> the header's progress row: My artworks lists each category with its count under its Close, which closes it. */
    @Test
    public void myArtworksListsCategoriesUnderItsClose() throws Exception {
        MineFragment mine = mineTab();
        mine.binding.mineHeader.artProgressLayout.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogMyArtworkProgressLayoutBinding list = DialogMyArtworkProgressLayoutBinding.bind(dialog.getCustomView());
        DragJigsawActivityTest.settle(() -> list.recyclerView.getChildCount() > 0);
        AppRunner.write(dialog.getWindow().getDecorView(), "MyArtworks_dialog");
        TextView count = list.recyclerView.getChildAt(0).findViewById(R.id.progress_count);
        assertTrue(count.getText().toString().matches("0/\\d+"));
        int[] close = new int[2], rows = new int[2];
        list.closeButton.getLocationOnScreen(close);
        list.recyclerView.getLocationOnScreen(rows);
        assertTrue(rows[1] >= close[1] + list.closeButton.getHeight());
        list.closeButton.performClick();
        assertFalse(dialog.isShowing());
    }

    /** MainActivity with its Mine tab shown, after the policy is accepted on the first start. */
    private static MineFragment mineTab() throws Exception {
        return (MineFragment) NewTownFragmentTest.openTab(4).fragments.get(4);
    }

    /** Taps the first picture of the tab, as the user does, and returns the preview's editor. */
    private static MyWorkEditorFragment open(ArtWorkBaseFragment tab) throws Exception {
        tab.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();
        DragJigsawActivityTest.settle(() -> tab.getChildFragmentManager().findFragmentByTag("my_work") != null);
        return (MyWorkEditorFragment) ((ArtWorkPreViewDialogFragment) tab.getChildFragmentManager().findFragmentByTag("my_work")).presenter;
    }
}
