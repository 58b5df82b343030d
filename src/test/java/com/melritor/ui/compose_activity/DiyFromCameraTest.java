package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.colorcluster.Defaults;
import app.data.LocalApi;

/** The Create tab's camera: the picture taken opens in the crop screen, whose mirror reaches the made picture. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyFromCameraTest {
    @Test
    public void cameraPictureOpensInTheCropScreen() throws Exception {
        // The camera answers by writing its picture where it was asked to (cam_ok.png).
        MainActivity main = DiyFromPhotoTest.publish(R.string.camera);
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = DiyFromPhotoTest.photo(new File(Defaults.EXTERNAL_NOCOLOR_PATH_NEW, output.getLastPathSegment()));
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent());

        Intent cropIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PreActivity.class.getName(), cropIntent.getComponent().getClassName());
        PreActivity crop = Robolectric.buildActivity(PreActivity.class, cropIntent).setup().get();
        assertEquals(40, crop.binding.cropImageView.getImageBitmap().getWidth());
        // A tap on the preview mirrors it, and the crop handed on carries the mirror.
        crop.binding.previewView.performClick();
        assertEquals(-1f, crop.binding.previewView.getScaleX(), 0f);
        shadowOf(crop).clearNextStartedActivities();
        crop.findViewById(R.id.crop_confirm).performClick();
        DragJigsawActivityTest.settle(() -> shadowOf(crop).peekNextStartedActivity() != null);
        PixelActivity pixelScreen = Robolectric.buildActivity(PixelActivity.class, shadowOf(crop).getNextStartedActivity()).setup().get();
        DragJigsawActivityTest.settle(() -> pixelScreen.presenter.cachedBitmap != null);
        shadowOf(pixelScreen).clearNextStartedActivities();
        pixelScreen.binding.createButton.performClick();
        DragJigsawActivityTest.settle(() -> shadowOf(pixelScreen).peekNextStartedActivity() != null);

        // The made picture is mirrored (blue left, red right) and kept where made pictures are.
        String made = shadowOf(pixelScreen).getNextStartedActivity().getStringExtra("mOriginalPath");
        assertEquals(Defaults.createDirPath, new File(made).getParent());
        assertTrue(made.contains("create"));
        Bitmap picture = BitmapFactory.decodeFile(made);
        assertEquals(Color.BLUE, picture.getPixel(20, 25));
        assertEquals(Color.RED, picture.getPixel(80, 25));
        assertEquals(Color.RED, BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0));
    }
}
