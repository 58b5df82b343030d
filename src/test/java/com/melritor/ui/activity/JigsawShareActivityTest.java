package com.melritor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.melritor.base.GlobalAppLifecycle;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.callbacks2.FileCopyTask;
import app.data.DataFiles;

/** The jigsaw share: the finished four-piece jigsaw is drawn out (each pixel a square) and goes to the share sheet. */
@RunWith(AppRunner.HostRunner.class)
public class JigsawShareActivityTest {
    @Test
    public void finishedJigsawIsDrawnOutAndShared() throws Exception {
        JigsawShareActivity activity = open();
        Bitmap picture = DragJigsawActivityTest.export(activity, activity.binding.colorShare.shareToMore);
        assertEquals(720, picture.getWidth());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** The back arrow saves the picture to the gallery and leaves the screen. */
    @Test
    public void backSavesThePictureAndLeaves() throws Exception {
        // The splash has started the app, as it has when the colouring screen opens this one.
        GlobalAppLifecycle.APP_STATUS = 1;
        JigsawShareActivity activity = open();
        assertEquals(720, DragJigsawActivityTest.export(activity, activity.binding.ivBack).getWidth());
        assertTrue(activity.isFinishing());
    }

    private static JigsawShareActivity open() throws Exception {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        for (int index = 1; index <= 4; index++) {
            DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]",
                    DataFiles.resolveDataFile("jigsaw/j01_index_" + index + ".png"), 10, 10, "{}", "{}", 0, 0, "", 0));
        }
        // As the colouring screen opens it when a jigsaw piece is finished and the user leaves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JigsawShareActivity.class);
        intent.putExtra("mFileName", ExploreJigsawItem.convertJigsawSmallPath2BigPath(DataFiles.resolveDataFile("jigsaw/j01_index_2.png")));
        intent.putExtra("bundle", new Bundle());
        return Robolectric.buildActivity(JigsawShareActivity.class, intent).setup().get();
    }
}
