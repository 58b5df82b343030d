package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.melritor.ui.activity.FreshApp;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.common.PreferenceHelpersKt;

/** Settings: a colouring switch toggled on the screen is stored and shown again when the screen reopens. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class SettingActivityTest {
    @Test
    public void vibrateSwitchIsStoredAndReadBack() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.get().binding.E.isChecked());

        first.get().binding.E.performClick();
        FreshApp.awaitSettings();
        assertTrue(PreferenceHelpersKt.getBoolean(app, "ENABLE_VIBRATE", false));
        first.pause().stop().destroy();

        SettingActivity second = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.binding.E.isChecked());
    }
}
