package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;

import app.share.BaseColorShareActivity$saveToAlbum$1;

/** Finish and share (job 7): the finished picture's save opens the share screen, whose picture save writes the image. */
@RunWith(AppRunner.HostRunner.class)
public class NewColorMultiShareActivityTest {
    @Test
    public void finishedPictureOpensTheShareScreenWhichSavesTheImage() throws Exception {
        ShadowChoreographer.setPaused(true);
        NewColorActivity colour = NewColorActivityTest.open(NewColorActivityTest.catalogue("cute/02.png"));
        colour.fastColor(null);
        assertTrue(colour.mPresenter.viewHelper.isResetPending());
        colour.finishOrShare();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewColorMultiShareActivity.class.getName(), next.getComponent().getClassName());
        NewColorMultiShareActivity share = Robolectric.buildActivity(NewColorMultiShareActivity.class, next).setup().get();
        assertEquals(colour.mPresenter.viewHelper, share.presenter.colorViewHelper);

        // The save dialog's "picture" choice hands the granted permission to this callback.
        new BaseColorShareActivity$saveToAlbum$1(share).onGranted();
        File image = share.presenter.getImageFile();
        for (int i = 0; i < 50 && !image.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(image.getPath(), image.exists() && image.length() > 0);
    }
}
