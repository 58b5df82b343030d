package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 9, hidden pictures: a hidden picture shown again from the list is un-hidden, and leaving rebuilds the pictures' data. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class NewHiddenActivityTest {
    @Test
    public void pictureShownAgainIsUnhiddenAndThePicturesReloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManager db = DataBaseManager.getInstance();
        db.saveUserHiddenData("cute/24.png");
        DragJigsawActivityTest.settle(() -> db.getAllHiddenListData(true).contains("cute/24.png"));
        ActivityController<NewHiddenActivity> controller = Robolectric.buildActivity(NewHiddenActivity.class).setup();
        NewHiddenActivity activity = controller.get();
        Object before = activity.getStateCache().get("data_bean");

        // The first thumbnail, under the 56dp head, then the dialog's "show again" button.
        View window = activity.getWindow().getDecorView();
        float third = window.getWidth() / 3f;
        ComposeTaps.tap(window, third / 2, 56 * app.getResources().getDisplayMetrics().density + third / 2);
        ComposeTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.collect_re_display));
        assertFalse(db.getAllHiddenListData(true).contains("cute/24.png"));
        assertTrue(activity.isDataChanged());

        controller.pause().stop().destroy();
        DragJigsawActivityTest.settle(() -> activity.getStateCache().get("data_bean") != before);
        assertNotSame(before, activity.getStateCache().get("data_bean"));
    }
}
