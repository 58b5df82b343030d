package com.melritor.compoent.color_share_activity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melritor.base.GlobalAppLifecycle;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.data.LocalApi;

/** The share screen's rate prompt: a low rating asks for the reason, which is sent as the app's feedback. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class ShareRateDialogTest {
    @Test
    public void lowRatingAsksWhyAndSendsTheReason() throws Exception {
        GlobalAppLifecycle.APP_STATUS = 1;
        ShadowChoreographer.setPaused(true);
        NewColorActivity colour = NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png"));
        colour.fastColor(null);
        colour.finishOrShare();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewColorMultiShareActivity share = Robolectric.buildActivity(NewColorMultiShareActivity.class, next).setup().get();

        // Leaving the finished picture offers the rating; its stars show once the animation has played.
        share.onHomeClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        View window = rate.getWindow().getDecorView();
        List<Rect> buttons = List.of();
        for (int i = 0; i < 100 && buttons.size() < 7; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            buttons = ComposeTaps.clickables(window);
        }
        // Close, submit, then the five stars: two stars.
        Rect second = buttons.get(3);
        ComposeTaps.tap(window, (second.getLeft() + second.getRight()) / 2, (second.getTop() + second.getBottom()) / 2);
        ComposeTaps.tap(window, RuntimeEnvironment.getApplication().getString(R.string.collect_submit));

        Dialog reason = ShadowDialog.getLatestDialog();
        assertNotSame(rate, reason);
        View reasonWindow = reason.getWindow().getDecorView();
        ComposeTaps.type(reasonWindow, "Too few animals");
        ComposeTaps.tap(reasonWindow, RuntimeEnvironment.getApplication().getString(R.string.ok));
        LocalApi.await(() -> {
            try {
                return LocalApi.reports("feedback").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(LocalApi.reports("feedback").get(0).toString().contains("Too few animals"));
    }
}
