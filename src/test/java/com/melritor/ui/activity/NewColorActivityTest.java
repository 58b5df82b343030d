package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.util.SparseArray;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.ui.view.NewColorTouchView;
import com.no.color.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import app.artwork.transform.ColorFingerTool;
import app.artwork.transform.FloodSelectionHandler;
import app.artwork.transform.PixelCanvasController;
import app.data.DataFiles;
import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import melranix.PaintRegion;

/** Colouring by numbers on a catalogue picture, opened as MainActivity.openNewColorActivity opens it. */
@RunWith(AppRunner.HostRunner.class)
public class NewColorActivityTest {
    private String path;

    @Before
    public void copyCatalogue() throws Exception {
        // Frames come only as the clock is advanced, so the screen's endless animations let the looper go idle.
        ShadowChoreographer.setPaused(true);
        path = catalogue("cute/02.png");
    }

    /** Copies a catalogue picture where the start's copy of the "pic" assets puts it, and returns its path. */
    public static String catalogue(String name) throws Exception {
        File file = new File(DataFiles.basePath, name);
        file.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("pic/" + name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getPath();
    }

    /** Opens the colouring screen and waits until the presenter has handed the loaded picture to it. */
    public static NewColorActivity open(String path) throws InterruptedException {
        // The main screen, always open beneath, prepares the lock manager's ad flow.
        PremiumUtils.adManager.lockFunctionProvider.get().prepareAd(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewColorActivity.class);
        intent.putExtra("mOriginalPath", path);
        intent.putExtra("mIsGotoEdit", false);
        intent.putExtra("mIsGotoShare", false);
        intent.putExtra("isGlobalNotify", false);
        intent.putExtra("bundle", new Bundle());
        NewColorActivity activity = Robolectric.buildActivity(NewColorActivity.class, intent).setup().get();
        awaitPicture(activity);
        assertNotNull("the picture reached the canvas", activity.mBinding.colorCanvas.touchView.paintData);
        return activity;
    }

    /** Runs the main looper's clock until the presenter has handed the loaded picture to the screen, or ten seconds pass. */
    public static void awaitPicture(NewColorActivity activity) throws InterruptedException {
        for (int i = 0; i < 100 && activity.mBinding.colorCanvas.touchView.paintData == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The first unfilled cell of the given colour, or of any other colour when same is false. */
    public static PaintRegion cellOf(PixelCanvasController controller, int color, boolean same) {
        SparseArray<PaintRegion> cells = controller.gameData.cells;
        for (int i = 0; i < cells.size(); i++) {
            PaintRegion cell = cells.valueAt(i);
            if (cell.index != -1 && cell.state != cell.row && (cell.row == color) == same) {
                return cell;
            }
        }
        return null;
    }

    /** Taps the cell's centre on the touch view, in screen coordinates. */
    public static boolean tap(NewColorTouchView touchView, PaintRegion cell) {
        float[] point = {cell.bounds.exactCenterX(), cell.bounds.exactCenterY()};
        touchView.paintData.matrix.mapPoints(point);
        touchView.lastTapTime2 = 0;
        return touchView.onSingleTap((int) point[0], (int) point[1]);
    }

    @Test
    public void tappingCellsOfTheSelectedNumberFillsThemAndSavesTheProgressUnderThePath() throws Exception {
        NewColorActivity activity = open(path);
        NewColorTouchView touchView = activity.mBinding.colorCanvas.touchView;
        PixelCanvasController controller = touchView.paintData;
        // The board's edit view found its GL scene view beside it in the layout and bound the board to both.
        assertSame(touchView, controller.gameView);
        int selected = controller.activeColor;
        PaintRegion cell = cellOf(controller, selected, true);

        assertTrue(tap(touchView, cell));
        assertEquals(cell.row, cell.state);
        assertEquals(1, controller.gameData.pendingIds.size());

        activity.mPresenter.saveIfEligible();
        DrawWorkProperty saved = DataBaseManager.getInstance().findUserWorkByOriginalPath(path);
        assertNotNull(saved);
        assertEquals("[" + cell.group + "]", saved.getClickJson());
    }

    /** A cell of another number is not filled by the finger tool; a filled cell is not filled twice. */
    @Test
    public void wrongNumberAndFilledCellsAreNotFilled() throws Exception {
        NewColorActivity activity = open(path);
        NewColorTouchView touchView = activity.mBinding.colorCanvas.touchView;
        PixelCanvasController controller = touchView.paintData;
        PaintRegion other = cellOf(controller, controller.activeColor, false);

        assertFalse(tap(touchView, other));
        assertTrue(other.state != other.row);
        PaintRegion cell = cellOf(controller, controller.activeColor, true);
        tap(touchView, cell);
        tap(touchView, cell);
        assertEquals(1, controller.gameData.pendingIds.size());
    }

    /** The bucket: armed from the tool bar, one tap fills the touched colour's region and spends one bucket. */
    @Test
    public void bucketFillsTheTouchedRegionAndSpendsOneBucket() throws Exception {
        NewColorActivity activity = open(path);
        DataBaseManager db = DataBaseManager.getInstance();
        db.bucketPlus(2 - db.getTools().getBucket());
        NewColorTouchView touchView = activity.mBinding.colorCanvas.touchView;
        PixelCanvasController controller = touchView.paintData;

        activity.onBucketClick(null);
        assertTrue(touchView.getToolFunction() instanceof FloodSelectionHandler);
        PaintRegion cell = cellOf(controller, controller.activeColor, true);
        assertTrue(tap(touchView, cell));
        assertTrue(controller.gameData.pendingIds.size() > 1);
        assertEquals(1, db.getTools().getBucket());
        assertTrue(touchView.getToolFunction() instanceof ColorFingerTool);
    }

    /** The bomb: at the picture's left edge its round patch stays on that side; no cell at the far end of a row is filled. */
    @Test
    public void bombAtTheLeftEdgeFillsNoCellAtTheOtherEdge() throws Exception {
        NewColorActivity activity = open(path);
        DataBaseManager db = DataBaseManager.getInstance();
        db.bombPlus(1 - db.getTools().getBomb());
        NewColorTouchView touchView = activity.mBinding.colorCanvas.touchView;
        SparseArray<PaintRegion> cells = touchView.paintData.gameData.cells;
        int columns = touchView.paintData.gameData.columns;
        // The unfilled colour cell nearest the left edge, and the cells filled before the tap.
        int edge = -1;
        SparseArray<PaintRegion> before = new SparseArray<>();
        for (int i = 0; i < cells.size(); i++) {
            PaintRegion cell = cells.valueAt(i);
            if (cell.state == cell.row) {
                before.put(cells.keyAt(i), cell);
            } else if (cell.index != -1 && cell.row != 0 && (edge < 0 || cells.keyAt(i) % columns < edge % columns)) {
                edge = cells.keyAt(i);
            }
        }

        activity.onBombClick(null);
        tap(touchView, cells.get(edge));
        assertEquals(cells.get(edge).row, cells.get(edge).state);
        for (int i = 0; i < cells.size(); i++) {
            PaintRegion cell = cells.valueAt(i);
            if (cell.state == cell.row && before.get(cells.keyAt(i)) == null) {
                assertTrue("filled cell " + cells.keyAt(i), cells.keyAt(i) % columns <= edge % columns + 7);
            }
        }
    }

    /** With no bucket left the tool is not armed and the watch-an-ad offer is asked for (LockDialogKtTest watches it). */
    @Test
    public void noBucketLeftAsksForTheAdOffer() throws Exception {
        NewColorActivity activity = open(path);
        DataBaseManager db = DataBaseManager.getInstance();
        db.bucketPlus(-db.getTools().getBucket());
        NewColorTouchView touchView = activity.mBinding.colorCanvas.touchView;

        activity.onBucketClick(null);
        assertTrue(touchView.getToolFunction() instanceof ColorFingerTool);
        assertEquals("SHOW_CLICK_BUCKET", activity.mPresenter.rewardingFunction);
        assertEquals("AD", activity.mBinding.colorBottom.bucketCount.getText().toString());
    }

    /** A slow one-finger pan, each move under the 15 px slop, pans the picture once the moves since touch down pass it. */
    @Test
    public void slowPanOfSmallMovesPansThePicture() throws Exception {
        NewColorActivity activity = open(path);
        NewColorTouchView touchView = activity.mBinding.colorCanvas.touchView;
        float before = touchView.paintData.getTranslateX();

        touchView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        for (int i = 1; i <= 10; i++) {
            touchView.onTouchEvent(MotionEvent.obtain(0, 5 * i, MotionEvent.ACTION_MOVE, 300 + 4 * i, 300, 0));
        }
        assertEquals(before + 40, touchView.paintData.getTranslateX(), 0.5f);
    }

    /** Colour settings: the switches, stored under the names the settings write, are read by the colouring screen. */
    @Test
    public void paintWrongAndHighlightSettingsAreReadByTheColouringScreen() throws Exception {
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "ENABLE_PAINT_WRONG", true);
        PreferenceHelpersKt.putBoolean(RuntimeEnvironment.getApplication(), "ENABLE_HIGHLIGHT", false);
        NewColorActivity activity = open(path);
        NewColorTouchView touchView = activity.mBinding.colorCanvas.touchView;

        assertTrue(((ColorFingerTool) touchView.getToolFunction()).linkedMode);
        assertEquals(View.GONE, activity.mBinding.colorCanvas.hintView.getVisibility());
    }
}
