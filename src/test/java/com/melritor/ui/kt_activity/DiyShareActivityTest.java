package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.mvp.presenter.DiySharePresenterAutoBundle;
import com.melritor.ui.activity.FreshApp;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;

import app.share.BaseColorShareActivity$saveToAlbum$1;

/** DIY share: a saved DIY shared from My artworks opens the DIY share screen, which rebuilds it and saves its picture. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class DiyShareActivityTest {
    @Test
    public void savedDiyOpensTheShareScreenWhichSavesThePicture() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        String path = new File(app.getFilesDir(), "diy_test.png").getPath();
        // A 16 x 16 DIY with three red boxes, as the canvas's save stores it.
        DiyDrawWork work = new DiyDrawWork();
        work.setPath(path);
        work.setWidth(16);
        work.setHeight(16);
        work.setMSelectColors("[-65536]");
        work.setMColorData("[{\"nodes\":[0,1,2],\"colorIndex\":-65536,\"isBucket\":false}]");
        work.setShapeType(0);
        work.setIsFinished(false);
        work.setUpdateTime(System.currentTimeMillis());
        DataBaseManager.getInstance().insertDiyDrawWork(work);

        // My artworks' share of a saved DIY (DiyWorkEditor).
        DiySharePresenterAutoBundle bundle = new DiySharePresenterAutoBundle();
        bundle.path = path;
        bundle.isDiy = true;
        bundle.fromMyWork = true;
        bundle.start(app);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DiyShareActivity.class.getName(), next.getComponent().getClassName());
        DiyShareActivity share = Robolectric.buildActivity(DiyShareActivity.class, next).setup().get();
        settle();
        assertEquals(3, share.presenter.diyViewHelper.dataHelper.getAllSteps().get(0).getIndices().length);
        // The save dialog's "picture" choice hands the granted permission to this callback.
        new BaseColorShareActivity$saveToAlbum$1(share).onGranted();
        File image = share.presenter.getImageFile();
        for (int i = 0; i < 50 && image.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(image.getPath(), image.length() > 0);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
