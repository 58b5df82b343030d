package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.melritor.databinding.LayoutHomeLimitBonusBinding;
import com.melritor.ui.fragment.HomeBaseFragment;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Calendar;

import app.data.LocalApi;

/**
 * From the start, Home shows the shipped limited-time bonus (banner/detail) as its strip, with the image the
 * API replacement serves and the time left of its window; a tap opens LimitBonusActivity with its content image, and
 * Close ends it.
 */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LimitBonusActivityTest {
    @Test
    public void homeStripShowsItsTimeLeftAndOpensTheBonusUntilClosed() throws Exception {
        MainActivity main = (MainActivity) AppRunner.runFromLauncher();
        NewTownFragmentTest.acceptPolicy();
        LayoutHomeLimitBonusBinding strip = ((HomeBaseFragment) main.fragments.get(0)).binding.limitBonus;
        LocalApi.await(() -> strip.timeText.isShown());

        // The shipped window: January 1st of this year for 366 days.
        Calendar start = Calendar.getInstance();
        start.set(start.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        long left = start.getTimeInMillis() + 366 * 86400000L - System.currentTimeMillis();
        assertTrue(strip.timeText.getText().toString(),
                strip.timeText.getText().toString().matches(left / 86400000L + "d \\d+h left"));
        assertEquals(0xFFB8450C, pixel(strip.bgImage));

        strip.getRoot().performClick();
        LimitBonusActivity bonus = Robolectric.buildActivity(LimitBonusActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The placeholder shows until the served content image is drawn, once a frame has laid the screen out.
        for (int i = 0; i < 200 && pixel(bonus.binding.limitBonusContent) != 0xFFE0318A; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0xFFE0318A, pixel(bonus.binding.limitBonusContent));
        bonus.binding.limitBonusClose.performClick();
        assertTrue(bonus.isFinishing());
    }

    /** The middle pixel of the picture an image view shows. */
    public static int pixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
