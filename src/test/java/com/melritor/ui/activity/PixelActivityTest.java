package com.melritor.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.no.color.R;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** DIY from a photo: the create button checks the pixel art, saves it and opens it for colouring. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class PixelActivityTest {
    /** PixelActivity on a red 8x8 photo, pixelated to the given number of cells. */
    private static PixelActivity open(int cells) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PixelActivity activity = Robolectric.buildActivity(PixelActivity.class,
                new Intent(app, PixelActivity.class).putExtra(PixelActivity.EXTRA_PATH, photo.getPath())).setup().get();
        settle();
        PixelPresenter presenter = activity.presenter;
        presenter.cachedBitmap = red;
        presenter.loading = false;
        presenter.imageSize = cells;
        return activity;
    }

    @Test
    public void createButtonSavesThePictureAndOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PixelActivity activity = open(100);

        activity.binding.createButton.performClick();
        settle();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** A large picture (160 cells and more) asks first; Continue, then the two-step guide, then it is created. */
    @Test
    public void largePictureCreatesAfterTheGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PixelActivity activity = open(160);

        activity.binding.createButton.performClick();
        settle();
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.continue_msg));
        settle();
        android.view.View guide = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeTaps.tap(guide, app.getString(R.string.next));
        settle();
        ComposeTaps.tap(guide, app.getString(R.string.diy_start_color));
        settle();
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    /** The check and the save run on Rx's io thread, then post to the main looper. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
