package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.base.GlobalAppLifecycle;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.ChallengeDetailActivityTest;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import app.artwork.transform.BgmPlayer;
import app.common.PreferenceHelpersKt;
import app.util3.InviteCodeUtils;
import app.data.LocalApi;

/** Settings: a colouring switch toggled on the screen is stored and shown again when the screen reopens; a picked track plays; the About items show the policy pages the app ships; the delete-account row deletes the signed-in account and the town videos kept on the device; a new user enters an inviter's code. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class SettingActivityTest {
    @Test
    public void vibrateSwitchIsStoredAndReadBack() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.get().binding.switchVibrate.isChecked());

        first.get().binding.switchVibrate.performClick();
        FreshApp.awaitSettings();
        assertTrue(PreferenceHelpersKt.getBoolean(app, "ENABLE_VIBRATE", false));
        first.pause().stop().destroy();

        SettingActivity second = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.binding.switchVibrate.isChecked());
    }

    @Test
    public void pickedTrackPlays() {
        // The device decodes the app's tracks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        activity.binding.musicRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        MediaPlayer player = BgmPlayer.InstanceHolder.INSTANCE.player;
        assertNotNull(player);
        assertEquals(R.raw.bgm_2, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    /** A call pauses the music, also on a main screen opened after the one before it was closed. */
    @Test
    public void callPausesTheMusicOnTheMainScreenOpenedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PreferenceHelpersKt.putBoolean(app, "first_open_app", false);
        PreferenceHelpersKt.putInt(app, 2, "BGM_INDEX");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ChallengeDetailActivityTest.loadCatalogue();
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        BgmPlayer.InstanceHolder.INSTANCE.play();
        assertTrue(BgmPlayer.InstanceHolder.INSTANCE.isPlaying());

        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BgmPlayer.InstanceHolder.INSTANCE.isPlaying());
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
    public void deleteAccountRowDeletesTheSignedInAccount() throws Exception {
        GlobalAppLifecycle.APP_STATUS = 1;
        String id = LocalApi.login("leaver").getUserId();
        // A town video made under the account is on disk.
        File videoDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video");
        videoDir.mkdirs();
        Files.write(new File(videoDir, "7.mp4").toPath(), new byte[] {1});
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.binding.accountDeleteLayout.performClick();
        LocalApi.await(() -> BaseLoginPresenter.loadCachedProfile() == null);
        assertFalse(apiserver.Main.store.state.users.containsKey(id));
        assertFalse(videoDir.exists());
    }

    /** The start looks up a new user's inviter; with none, Settings offers the code row, and the code entered there is the inviter's. */
    @Test
    @Config(application = LocalApi.class)
    public void newUserEntersAnInvitationCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String inviter = LocalApi.login("inviter").getUserId();
        LocalApi.login("newcomer");
        AppRunner.runFromLauncher();
        LocalApi.await(() -> DataBaseManager.getInstance().isInvitedNewUser());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.settingInvitedCode.getVisibility());

        activity.binding.settingInvitedCode.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeTaps.type(dialog, InviteCodeUtils.buildInvitedCode(inviter));
        ComposeTaps.tap(dialog, app.getString(R.string.ok));
        LocalApi.await(() -> activity.binding.settingInvitedCode.getVisibility() == View.GONE);
        assertEquals(inviter, DataBaseManager.getInstance().getInvitedId());
    }
}
