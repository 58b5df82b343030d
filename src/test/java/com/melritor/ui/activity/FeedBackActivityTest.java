package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.melritor.ui.fragment.BaseFeedBackFragment;
import com.melritor.ui.fragment.FeedBackAppFragment;
import com.melritor.ui.fragment.FeedBackFragment;
import com.melritor.ui.fragment.FeedBackUsageFragment;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.ui.kt_activity.SettingActivity;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.data.LocalApi;
import app.listeners.PhotoPickerHelper;

/**
 * Feedback: after the start, Settings' feedback row opens the pages; a usage feedback with a picture from the
 * gallery is sent with the uploaded picture's address, the problem tab's type and, for a type that attaches the user's
 * data, the uploaded data zip; an app feedback is sent with its text; each with the e-mail typed in the page's field.
 * A feedback that is not sent is not reported as sent.
 */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class FeedBackActivityTest {
    private static Fragment page(FeedBackActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return activity.getSupportFragmentManager().findFragmentById(R.id.feedback_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the app, accepts the policy and opens Feedback from Settings' feedback row, as the user does. */
    private static FeedBackActivity openFromSettings() throws Exception {
        return controllerFromSettings().get();
    }

    private static ActivityController<FeedBackActivity> controllerFromSettings() throws Exception {
        AppRunner.runFromLauncher();
        NewTownFragmentTest.acceptPolicy();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.setting_feedback).performClick();
        return Robolectric.buildActivity(FeedBackActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
    }

    /** Turned (the screen made again), the choice page still opens the app feedback page. */
    @Test
    public void pagesStillOpenAfterTheScreenIsRecreated() throws Exception {
        ActivityController<FeedBackActivity> first = controllerFromSettings();
        Bundle state = new Bundle();
        first.saveInstanceState(state).pause().stop().destroy();
        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class, first.getIntent()).setup(state).get();
        ((FeedBackFragment) page(again)).binding.feedbackApp.performClick();
        assertTrue(page(again) instanceof FeedBackAppFragment);
    }

    @Test
    public void appFeedbackIsSentWithTheTypedEmail() throws Exception {
        FeedBackActivity activity = openFromSettings();
        ((FeedBackFragment) page(activity)).binding.feedbackApp.performClick();
        FeedBackAppFragment page = (FeedBackAppFragment) page(activity);
        page.binding.feedbackEdit.setText("The app closes on start");
        page.binding.feedbackEmailLayout.emailEdit.setText("reader@example.com");
        page.binding.submit.performClick();

        LocalApi.await(() -> {
            try {
                return LocalApi.reports("feedback").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("The app closes on start----(reader@example.com)",
                LocalApi.reports("feedback").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** The app with its API setting pointed at a loopback port that nothing listens on: the network is down. */
    public static class NoServer extends FreshApp {
        @Override
        protected void attachBaseContext(Context base) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                shadowOf(base.getPackageManager()).getInternalMutablePackageInfo(base.getPackageName())
                        .applicationInfo.metaData.putString("api_base_url", "http://127.0.0.1:" + free.getLocalPort() + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            super.attachBaseContext(base);
        }
    }

    /** With the network down each feedback page says it was not sent, and stays with its text for another try. */
    @Test
    @Config(application = NoServer.class)
    public void feedbackNotSentKeepsItsText() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.setting_feedback).performClick();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        for (int choice : new int[] {R.id.feedback_app, R.id.feedback_usage}) {
            page(activity).requireView().findViewById(choice).performClick();
            BaseFeedBackFragment<?> page = (BaseFeedBackFragment<?>) page(activity);
            page.getEditText().setText("The app closes on start");
            ShadowToast.reset();
            page.getCounterView().performClick();

            LocalApi.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.connect_failed), ShadowToast.getTextOfLatestToast());
            assertSame(page, page(activity));
            assertEquals("The app closes on start", page.getEditText().getText().toString());
            NavHostFragment.findNavController(page).navigateUp();
        }
    }

    @Test
    public void usageFeedbackIsSentWithItsPicture() throws Exception {
        File picture = new File(NewColorActivityTest.catalogue("cute/02.png"));
        // The start loads the badges whose progress the attached user data carries.
        Application app = RuntimeEnvironment.getApplication();
        FeedBackActivity activity = openFromSettings();
        ((FeedBackFragment) page(activity)).binding.feedbackUsage.performClick();
        FeedBackUsageFragment usage = (FeedBackUsageFragment) page(activity);
        // The gallery hands back the chosen picture.
        PhotoPickerHelper.handleGalleryResult(new Intent().setData(Uri.fromFile(picture)), activity);
        // The third problem tab picks the problem type sent, one that attaches the user's data.
        usage.binding.usageProblemsLayout.feedbackType3.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        usage.binding.feedbackEdit.setText("The bucket leaves gaps");
        usage.binding.feedbackEmailLayout.emailEdit.setText("reader@example.com");
        usage.binding.submit.performClick();

        LocalApi.await(() -> {
            try {
                return LocalApi.reports("feedback").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        JsonObject sent = LocalApi.reports("feedback").get(0).getAsJsonObject();
        assertEquals("The bucket leaves gaps----(reader@example.com)", sent.get("content").getAsString());
        // The page thanks the user, once the server's reply is in, and goes back to the choice page.
        LocalApi.await(() -> page(activity) instanceof FeedBackFragment);
        assertEquals(app.getString(R.string.feedback_submit_succ), ShadowToast.getTextOfLatestToast());
        assertEquals("2", sent.get("type").getAsString());
        Set<String> attached = new HashSet<>();
        try (ZipInputStream zip = new ZipInputStream(new URL(sent.get("files").getAsString()).openStream())) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                attached.add(entry.getName());
            }
        }
        assertTrue(attached.toString(), attached.contains("user_data.json") && attached.contains("artwork_data.json"));
        String images = sent.get("images").getAsString();
        assertEquals(1, images.split(",").length);
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), new URL(images).openStream().readAllBytes()));
    }

    /** A picked picture's delete, tapped twice while its cell leaves the list, removes that picture once. */
    @Test
    public void pictureDeleteTappedTwiceRemovesItOnce() throws Exception {
        FeedBackActivity activity = openFromSettings();
        ((FeedBackFragment) page(activity)).binding.feedbackUsage.performClick();
        FeedBackUsageFragment usage = (FeedBackUsageFragment) page(activity);
        int cells = usage.pictureAdapter.getData().size();
        PhotoPickerHelper.handleGalleryResult(new Intent().setData(Uri.fromFile(new File(NewColorActivityTest.catalogue("cute/02.png")))), activity);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        View delete = usage.binding.feedbackPicture.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feedback_picture_delete);
        delete.performClick();
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(cells, usage.pictureAdapter.getData().size());
    }
}
