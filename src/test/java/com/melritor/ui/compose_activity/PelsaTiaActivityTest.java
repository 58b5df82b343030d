package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melritor.bean.DataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.FreshApp;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import messagenotice.RewardBodyClaimCallbackTest;

/** Job 22, gems: an install task goes Go (the app's store page), installed (as the host reports it), Claim (its 20 gems, once). */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class PelsaTiaActivityTest {
    /** Taps the button (Go or Claim) beside a task card's text. */
    private static void tapButtonOf(View window, String text) {
        Rect card = ComposeTaps.bounds(window, text);
        Rect button = null;
        for (Rect r : ComposeTaps.clickables(window)) {
            if (r.getLeft() >= card.getRight() && (button == null || Math.abs(r.getTop() + r.getBottom() - card.getTop() - card.getBottom())
                    < Math.abs(button.getTop() + button.getBottom() - card.getTop() - card.getBottom()))) {
                button = r;
            }
        }
        ComposeTaps.tap(window, (button.getLeft() + button.getRight()) / 2, (button.getTop() + button.getBottom()) / 2);
    }

    @Test
    public void installTaskGoesGoInstalledClaimOnce() {
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManager db = DataBaseManager.getInstance();
        int gems = db.getInvitedCount();
        BaseApplication.getAppComponent().provideGlobalCache().put("data_bean", DataBean.loadData());
        ActivityController<PelsaTiaActivity> controller = Robolectric.buildActivity(PelsaTiaActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View window = controller.get().getWindow().getDecorView();
        String paint = app.getString(R.string.pix_task_install);

        RewardBodyClaimCallbackTest.frame(window);
        tapButtonOf(window, paint + "(0/1)");
        assertEquals("com.ideafun.paint.book", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        // The store installed the app, and the user comes back.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.ideafun.paint.book";
        shadowOf(app.getPackageManager()).installPackage(installed);
        controller.pause().resume();
        RewardBodyClaimCallbackTest.frame(window);

        tapButtonOf(window, paint + "(1/1)");
        for (int i = 0; i < 3; i++) {
            RewardBodyClaimCallbackTest.frame(window);
        }
        assertEquals(gems + 20, db.getInvitedCount());
        assertNull(ComposeTaps.bounds(window, paint + "(1/1)"));
        // Opened again, the claimed task stays gone; the others are still to do.
        View again = Robolectric.buildActivity(PelsaTiaActivity.class).setup().get().getWindow().getDecorView();
        RewardBodyClaimCallbackTest.frame(again);
        assertNull(ComposeTaps.bounds(again, paint + "(1/1)"));
        assertNull(ComposeTaps.bounds(again, paint + "(0/1)"));
        assertNotNull(ComposeTaps.bounds(again, app.getString(R.string.ad_install_ar_drawing) + "(0/1)"));
        assertEquals(gems + 20, db.getInvitedCount());
    }
}
