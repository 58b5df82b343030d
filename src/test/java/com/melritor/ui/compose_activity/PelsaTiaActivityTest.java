package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import messagenotice.RewardBodyClaimCallbackTest;

/** Gems: an install task goes Go (the app's store page), installed (as the host reports it), Claim (its 20 gems, once). */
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
    public void installTaskGoesGoInstalledClaimOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManager db = DataBaseManager.getInstance();
        int gems = db.getInvitedCount();
        // From the launcher through the splash (which loads the app's data) to the main screen; the Mine tab's gem button opens the Gems page.
        MainActivity main = (MainActivity) AppRunner.runFromLauncher();
        NewTownFragmentTest.acceptPolicy();
        ((ActivityMainNewBinding) main.binding).navigationBar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.button_entry).performClick();
        Intent gemPage = shadowOf(main).getNextStartedActivity();
        assertEquals(PelsaTiaActivity.class.getName(), gemPage.getComponent().getClassName());
        ActivityController<PelsaTiaActivity> controller = Robolectric.buildActivity(PelsaTiaActivity.class, gemPage).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View window = controller.get().getWindow().getDecorView();
        String paint = app.getString(R.string.pix_task_install);

        RewardBodyClaimCallbackTest.frame(window);
        // The install tasks stand below the page's other tasks: a finger swipes up to them.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 160, 400, 0));
        for (int y = 380; y >= 100; y -= 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 160, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 160, 100, 0));
        // The swipe's fling ends within a few frames (ten at most): a tap on a moving list only stops it.
        Rect before = null;
        for (int i = 0; i < 10 && (before == null || !before.equals(ComposeTaps.bounds(window, paint + "(0/1)"))); i++) {
            before = ComposeTaps.bounds(window, paint + "(0/1)");
            RewardBodyClaimCallbackTest.frame(window);
        }
        tapButtonOf(window, paint + "(0/1)");
        Intent market = shadowOf(controller.get()).getNextStartedActivity();
        for (int i = 0; i < 10 && market == null; i++) {
            RewardBodyClaimCallbackTest.frame(window);
            market = shadowOf(controller.get()).getNextStartedActivity();
        }
        assertEquals("com.ideafun.paint.book", market.getDataString());
        // The store installed the app, and the user comes back.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.ideafun.paint.book";
        shadowOf(app.getPackageManager()).installPackage(installed);
        controller.pause().resume();
        RewardBodyClaimCallbackTest.frame(window);

        tapButtonOf(window, paint + "(1/1)");
        // The claimed row leaves within a few frames (ten at most).
        for (int i = 0; i < 10 && (i < 3 || ComposeTaps.bounds(window, paint + "(1/1)") != null); i++) {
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
