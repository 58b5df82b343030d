package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.compose_activity.ComposeTaps;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.share.BaseColorShareActivity$saveToAlbum$1;

/** Finish and share: the finished picture's done button opens the share screen, which saves the picture and the video. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class NewColorMultiShareActivityTest {
    /** Fills a freshly opened catalogue picture, presses the done button the finish shows and opens the share screen. */
    public static NewColorMultiShareActivity finishAndShare(NewColorActivity colour) throws Exception {
        colour.fastColor(null);
        assertTrue(colour.mPresenter.viewHelper.isResetPending());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View done = colour.mBinding.colorTop.save;
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            // The first finish asks for a rating instead; the next press, past the double-tap guard, goes on.
            Thread.sleep(1600);
            done.performClick();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(NewColorMultiShareActivity.class.getName(), next.getComponent().getClassName());
        NewColorMultiShareActivity share = Robolectric.buildActivity(NewColorMultiShareActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return share;
    }

    /**
     * The save dialog's "picture" choice (it hands the granted permission to this callback); runs the main looper until
     * the share screen says the picture is saved, at most 10 s, and gives the picture's file.
     */
    public static File savePicture(NewColorMultiShareActivity share) throws Exception {
        ShadowToast.reset();
        new BaseColorShareActivity$saveToAlbum$1(share).onGranted();
        String saved = share.getString(R.string.save_success);
        for (int i = 0; i < 200 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return share.presenter.getImageFile();
    }

    @Test
    public void finishedPictureOpensTheShareScreenWhichSavesTheImage() throws Exception {
        ShadowChoreographer.setPaused(true);
        NewColorActivity colour = NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png"));
        NewColorMultiShareActivity share = finishAndShare(colour);
        assertEquals(colour.mPresenter.viewHelper, share.presenter.colorViewHelper);

        File image = savePicture(share);
        assertTrue(image.getPath(), image.exists() && image.length() > 0);
        // Saving again, with the picture already there, says it is saved too.
        savePicture(share);
        assertEquals(share.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    /** The picture's place (and the page arrows beside it) comes from the laid-out screen's size, not from a size read before layout. */
    @Test
    public void sharePositionsComeFromTheLaidOutScreen() throws Exception {
        ShadowChoreographer.setPaused(true);
        NewColorMultiShareActivity share = finishAndShare(NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png")));
        View root = share.binding.getRoot();
        assertTrue(root.getHeight() > 0);
        assertEquals(root.getHeight(), share.uiStatus.getHeight(), 0f);
        assertTrue(share.uiStatus.getCurrentRatio() < 1 && share.uiStatus.getCurrentBaseRatio() > 0);
    }

    /** Save, then Video in the dialog, then the video options' button: the video is being made behind its progress dialog. */
    @Test
    public void savingAsVideoMakesTheVideoBehindItsProgress() throws Exception {
        ShadowChoreographer.setPaused(true);
        NewColorActivity colour = NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png"));
        NewColorMultiShareActivity share = finishAndShare(colour);
        share.saveToAlbum();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowWindowManagerImpl windows = Shadow.extract(share.getSystemService(Context.WINDOW_SERVICE));
        List<View> shown = windows.getViews();
        ComposeTaps.tap(shown.get(shown.size() - 1), share.getString(R.string.share_video));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        share.onVideoConfigChanged(false);

        assertTrue(share.mProgressDialog.isShowing());
        assertTrue(share.presenter.videoThread.isAlive() || share.presenter.videoThread.finished);
    }
}
