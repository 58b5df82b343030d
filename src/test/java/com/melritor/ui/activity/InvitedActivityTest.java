package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.melritor.base.GlobalAppLifecycle;
import com.melritor.dao.data.DataBaseManager;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.data.LocalApi;

/** Invites: the task rewards' Claim, below a header taller than the screen is wide, scrolls into view; it pays each reward once. */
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

    /**
     * An invitee entered the user's code, finished a picture and came three days: Claim pays its 2 gems, 5 wands and
     * 500 coins once, and the screen opened again has nothing to claim.
     */
    @Test
    @Config(application = LocalApi.class)
    public void claimPaysEachRewardOnce() throws InterruptedException {
        GlobalAppLifecycle.APP_STATUS = 1;
        String invitee = LocalApi.login("invitee").getUserId();
        String inviter = LocalApi.login("inviter").getUserId();
        // The invitee's device entered the inviter's code.
        apiserver.Main.store.state.inviterOf.put(invitee, inviter);
        apiserver.Main.store.inviteTask(invitee, "ENTER_INVITATION_CODE_TASK");
        apiserver.Main.store.inviteTask(invitee, "COMPLETE_A_PAINTING_TASK");
        apiserver.Main.store.inviteTask(invitee, "THREE_DAYS_LOGIN_TASK");
        DataBaseManager db = DataBaseManager.getInstance();
        int gems = db.getInvitedCount(), wands = db.getTools().getWand(), coins = db.getCoinTotal();
        for (int open = 0; open < 2; open++) {
            InvitedActivity activity = Robolectric.buildActivity(InvitedActivity.class).setup().get();
            LocalApi.await(() -> db.getUserInvitedInfo().size() == 1 && activity.binding.taskContainer.getVisibility() == View.VISIBLE);
            assertEquals(open == 0 ? "2 5 500" : "0 0 0", activity.binding.inviteProgress.getText() + " "
                    + activity.binding.paintingProgress.getText() + " " + activity.binding.loginProgress.getText());
            activity.binding.claimButton.performClick();
            activity.binding.claimButton.performClick();
            assertEquals(gems + 2, db.getInvitedCount());
            assertEquals(wands + 5, db.getTools().getWand());
            assertEquals(coins + 500, db.getCoinTotal());
            assertEquals("0", activity.binding.inviteProgress.getText().toString());
            assertEquals("2", activity.binding.inviteTotal.getText().toString());
        }
    }
}
