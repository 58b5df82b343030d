package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.base.GlobalAppLifecycle;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.FreshApp;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;

import app.artwork.transform.BgmPlayer;
import app.common.PreferenceHelpersKt;
import app.data.LocalApi;

/** Settings: a colouring switch toggled on the screen is stored and shown again when the screen reopens; a picked track plays; the About items show the policy pages the app ships; the delete-account row deletes the signed-in account. */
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

    @Test
    public void pickedTrackPlays() {
        // The device decodes the app's tracks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        activity.binding.l.findViewHolderForAdapterPosition(2).itemView.performClick();
        MediaPlayer player = BgmPlayer.InstanceHolder.INSTANCE.player;
        assertNotNull(player);
        assertEquals(R.raw.bgm_2, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    @Test
    public void aboutItemsShowThePolicyPages() throws IOException {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int item : new int[] {R.id.item_privacy, R.id.item_terms}) {
            activity.findViewById(item).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            WebView page = (WebView) ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
            String url = shadowOf(page).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/ideafun_"));
            String html = new String(activity.getAssets().open(url.substring("file:///android_asset/".length())).readAllBytes());
            assertTrue(html, html.contains("<h1>"));
        }
    }

    @Test
    @Config(application = LocalApi.class)
    public void deleteAccountRowDeletesTheSignedInAccount() throws InterruptedException {
        GlobalAppLifecycle.APP_STATUS = 1;
        String id = LocalApi.login("leaver").getUserId();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.binding.c.performClick();
        LocalApi.await(() -> BaseLoginPresenter.loadCachedProfile() == null);
        assertFalse(apiserver.Main.store.s.users.containsKey(id));
    }
}
