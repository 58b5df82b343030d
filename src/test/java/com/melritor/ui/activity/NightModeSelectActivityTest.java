package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Looper;
import android.util.TypedValue;

import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util3.NightModeUtil;

/** Night mode: the dark choice is stored, read as night, and the app restarts into it (night configuration and theme); picking the stored mode again does nothing. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class NightModeSelectActivityTest {
    @Test
    public void darkChoiceIsStoredAndRestartsTheApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        NightModeSelectActivity activity = Robolectric.buildActivity(NightModeSelectActivity.class).setup().get();
        assertFalse(NightModeUtil.isNightMode(app));
        assertNull(shadowOf(app).getNextStartedActivity());

        activity.binding.darkModeLayout.performClick();
        settle();
        assertTrue(NightModeUtil.isNightMode(app));
        assertEquals(2, app.getSharedPreferences("night_mode_state_sp", 0).getInt("night_mode_state_sp", 1));
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
        shadowOf(app).clearNextStartedActivities();

        // Reopened after the restart: the screen starts in night mode, on the theme's night window;
        // choosing dark again neither stores nor restarts.
        NightModeSelectActivity again = Robolectric.buildActivity(NightModeSelectActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        TypedValue window = new TypedValue();
        again.getTheme().resolveAttribute(android.R.attr.windowBackground, window, true);
        assertEquals(0xFF222226, window.data);
        assertTrue(again.binding.darkModeCheck.isSelected());
        again.binding.darkModeLayout.performClick();
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    /** The screen's 100 ms Rx timer runs on a real thread, then posts to the main looper. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
