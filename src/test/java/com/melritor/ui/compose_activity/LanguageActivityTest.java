package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.melritor.ui.activity.FreshApp;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Language: a confirmed choice is stored as app_language and the app restarts into it; reopened, the screen is in that language and reads it as the current one. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class LanguageActivityTest {
    @Test
    public void confirmedChoiceIsStoredAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ComposeTaps.tap(activity.getWindow().getDecorView(), "Indonesian");
        ComposeTaps.tap(activity.getWindow().getDecorView(), app.getString(R.string.town_apply));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ComposeTaps.tap(confirm.getWindow().getDecorView(), app.getString(R.string.backup_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals("id", app.getSharedPreferences("app_language_sp", 0).getString("app_language", null));
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());

        // Reopened after the restart: the screen is in Indonesian, the stored language, so applying
        // it again asks nothing.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals("id", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ComposeTaps.tap(again.getWindow().getDecorView(), "Indonesian");
        ComposeTaps.tap(again.getWindow().getDecorView(), app.getString(R.string.town_apply));
        assertSame(confirm, ShadowDialog.getLatestDialog());
    }
}
