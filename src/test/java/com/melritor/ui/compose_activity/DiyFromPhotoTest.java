package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.melritor.base.GlobalAppLifecycle;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.data.LocalApi;

/** DIY from a photo: the Create tab's gallery (the camera: DiyFromCameraTest, in a process of its own, as publish needs no works yet), the crop screen, pixel art, and the picture on the colouring canvas. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyFromPhotoTest {
    @Test
    public void pickedPhotoIsCroppedPixelatedAndOpened() throws Exception {
        File file = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"));

        // With no works yet, the publish button offers the gallery; the gallery answers with the photo.
        MainActivity main = publish(R.string.gallery);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The crop screen: the square frame, then the confirm, crops the photo's middle and hands it on.
        Intent cropIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PreActivity.class.getName(), cropIntent.getComponent().getClassName());
        PreActivity crop = Robolectric.buildActivity(PreActivity.class, cropIntent).setup().get();
        crop.binding.cropSquare.performClick();
        shadowOf(crop).clearNextStartedActivities();
        crop.findViewById(R.id.crop_confirm).performClick();
        DragJigsawActivityTest.settle(() -> shadowOf(crop).peekNextStartedActivity() != null);
        Intent pixel = shadowOf(crop).getNextStartedActivity();
        assertFalse(pixel.getBooleanExtra(PreActivity.EXTRA_JIGSAW, true));
        assertEquals(20, BitmapFactory.decodeFile(pixel.getStringExtra(PixelActivity.EXTRA_PATH)).getWidth());
        // The crop is the app's own copy: the picked photo stays as it was.
        assertEquals(40, BitmapFactory.decodeFile(file.getPath()).getWidth());

        // The pixel screen makes 100 cells a side; create saves them and opens the picture for colouring.
        PixelActivity pixelScreen = Robolectric.buildActivity(PixelActivity.class, pixel).setup().get();
        DragJigsawActivityTest.settle(() -> pixelScreen.presenter.cachedBitmap != null);
        shadowOf(pixelScreen).clearNextStartedActivities();
        pixelScreen.binding.createButton.performClick();
        DragJigsawActivityTest.settle(() -> shadowOf(pixelScreen).peekNextStartedActivity() != null);
        Intent colour = shadowOf(pixelScreen).getNextStartedActivity();
        Bitmap saved = BitmapFactory.decodeFile(colour.getStringExtra("mOriginalPath"));
        assertEquals(100, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(20, 50));
        assertEquals(Color.BLUE, saved.getPixel(80, 50));
        // Frames come only as the clock is advanced, so the colouring screen's endless animations let the looper go idle.
        ShadowChoreographer.setPaused(true);
        NewColorActivityTest.open(colour.getStringExtra("mOriginalPath"));
    }

    /** Signed in, on the Create tab with no works yet: the publish button's dialog, and its choice tapped. */
    static MainActivity publish(int choice) throws Exception {
        GlobalAppLifecycle.APP_STATUS = 1;
        LocalApi.login("ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = NewTownFragmentTest.openTab(3);
        float dp = main.getResources().getDisplayMetrics().density;
        android.view.View create = ((androidx.fragment.app.Fragment) main.fragments.get(3)).getView();
        int[] at = new int[2];
        create.getLocationInWindow(at);
        String text = main.getString(choice);
        // Tapped again until the settling tab takes the tap and the dialog shows.
        LocalApi.await(() -> {
            Dialog types = ShadowDialog.getLatestDialog();
            if (types != null && types.isShowing() && ComposeTaps.bounds(types.getWindow().getDecorView(), text) != null) {
                return true;
            }
            ComposeTaps.tap(main.getWindow().getDecorView(), at[0] + create.getWidth() / 2f, at[1] + create.getHeight() - 34 * dp);
            return false;
        });
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return main;
    }

    /** A 40x20 photo, red on the left, blue on the right, written to file. */
    static File photo(File file) throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        photo.setPixels(blue(20 * 20), 0, 20, 20, 0, 20, 20);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int[] blue(int count) {
        int[] pixels = new int[count];
        java.util.Arrays.fill(pixels, Color.BLUE);
        return pixels;
    }
}
