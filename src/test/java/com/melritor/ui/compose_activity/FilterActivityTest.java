package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import app.artwork.transform.ColorDataHelper;

import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Filter/frame: a shape chosen on the filter screen, opened from the share screen, is the shape the
 * share screen's saved picture draws its cells in. The preview is a GL view Robolectric cannot draw.
 */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {
    @Test
    public void shapeChosenOnTheFilterScreenShapesTheSavedPicture() throws Exception {
        ShadowChoreographer.setPaused(true);
        NewColorMultiShareActivity share = NewColorMultiShareActivityTest.finishAndShare(
                NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png")));
        Bitmap square = save(share);

        ComposeTaps.tap(share.getWindow().getDecorView(), share.getString(R.string.share_filters));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View window = filter.getWindow().getDecorView();
        // The shape tiles are the row of equal clickables; the third is the star, drawn round.
        List<Rect> clickables = ComposeTaps.clickables(window);
        Rect star = null;
        for (int i = 0, tiles = 0; i < clickables.size() && star == null; i++) {
            Rect tile = clickables.get(i);
            if (i > 0 && tile.getTop() == clickables.get(i - 1).getTop() && ++tiles == 2) {
                star = tile;
            }
        }
        ComposeTaps.tap(window, (star.getLeft() + star.getRight()) / 2, (star.getTop() + star.getBottom()) / 2);
        // Saving the shape renames the share screen's files by the second: a second later than the first save's name.
        Thread.sleep(1100);
        ComposeTaps.tap(window, filter.getString(R.string.share_save));
        assertTrue(filter.isFinishing());
        Bitmap shaped = save(share);

        // The round shape leaves each cell's corners to the white ground: most pixels that differ from the
        // square cells' picture are white there (the rest are the circles' soft edges).
        assertEquals(square.getWidth(), shaped.getWidth());
        int changed = 0;
        int uncovered = 0;
        for (int y = 0; y < square.getHeight(); y++) {
            for (int x = 0; x < square.getWidth(); x++) {
                if (square.getPixel(x, y) != shaped.getPixel(x, y)) {
                    changed++;
                    uncovered += shaped.getPixel(x, y) == Color.WHITE ? 1 : 0;
                }
            }
        }
        assertTrue("cells drawn in the chosen shape: " + uncovered + " of " + changed, uncovered > 10000 && uncovered * 2 > changed);
    }

    /**
     * The share picture's save colours the shapes on an io thread while the share and filter screens colour theirs:
     * each shape keeps its own colour (a shared paint's colour filter once left a whole colour of the saved picture
     * in another colour).
     */
    @Test
    public void shapesColouredAtOnceKeepTheirColours() throws Exception {
        AtomicInteger wrong = new AtomicInteger();
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            int color = t % 2 == 0 ? Color.RED : Color.BLUE;
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 2000; i++) {
                    Bitmap shape = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                    shape.eraseColor(Color.WHITE);
                    Bitmap coloured = ColorDataHelper.colorizeBitmap(shape, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), color);
                    wrong.addAndGet(coloured.getPixel(4, 4) == color ? 0 : 1);
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(0, wrong.get());
    }

    /** The share screen's picture save (the save dialog's picture choice), read back. */
    private static Bitmap save(NewColorMultiShareActivity share) throws Exception {
        File image = NewColorMultiShareActivityTest.savePicture(share);
        assertTrue(image.getPath(), image.exists());
        return BitmapFactory.decodeFile(image.getPath());
    }
}
