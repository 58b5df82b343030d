package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Invites (job 30): the task rewards' Claim, below a header taller than the screen is wide, scrolls into view. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class InvitedActivityTest {
    @Test
    public void claimScrollsIntoView() {
        InvitedActivity activity = Robolectric.buildActivity(InvitedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View claim = activity.binding.claimButton;

        claim.requestRectangleOnScreen(new Rect(0, 0, claim.getWidth(), claim.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(claim.getGlobalVisibleRect(shown));
        assertEquals(claim.getHeight(), shown.height());
    }
}
