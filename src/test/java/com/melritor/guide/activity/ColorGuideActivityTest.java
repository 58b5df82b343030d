package com.melritor.guide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.melritor.guide.view.GuideTouchView;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.view.ImageSource;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The first-run guide: Welcome's play opens the guided colouring of the heart, coloured to its end. */
@RunWith(AppRunner.HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorGuideActivityTest {

    static void settle(long millis) throws InterruptedException {
        settle(millis, 10);
    }

    /** millis of the main looper's clock, 100 at a time, with the background threads given pause milliseconds after each. */
    public static void settle(long millis, long pause) throws InterruptedException {
        for (long i = 0; i < millis; i += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(pause);
        }
    }

    static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Taps every cell of the selected colour at its place on the touch view. */
    static void colourSelected(GuideTouchView touchView) {
        ImageSource source = touchView.presenter.source;
        for (Integer id : source.regionIds) {
            if (source.regions.get(id).color == touchView.presenter.selectedColor) {
                RectF rect = touchView.getRectForItem(source, id);
                touch(touchView, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
                touch(touchView, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY());
            }
        }
    }

    /** Opens the guide as the entry screen started it, waits for the picture, and pinches out: the zoom shows the colour bar. */
    static ColorGuideActivity openAndZoom(Intent next) throws InterruptedException {
        assertEquals(ColorGuideActivity.class.getName(), next.getComponent().getClassName());
        ColorGuideActivity guide = Robolectric.buildActivity(ColorGuideActivity.class, next).setup().get();
        for (int i = 0; i < 50 && (guide.presenter == null || guide.presenter.view == null); i++) {
            settle(100);
        }
        assertNotNull("the picture reached the guide", guide.presenter);
        GuideTouchView touchView = guide.mTouchView;
        touch(touchView, MotionEvent.ACTION_DOWN, 100, 200);
        touch(touchView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 140, 200);
        touch(touchView, MotionEvent.ACTION_MOVE, 90, 200, 160, 200);
        touch(touchView, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 90, 200, 160, 200);
        touch(touchView, MotionEvent.ACTION_UP, 90, 200);
        settle(3000);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_edit).getVisibility());
        return guide;
    }

    @Test
    public void playOpensTheGuideWhosePinchAndColoursFinishThePictureAndGoOnToMain() throws Exception {
        ShadowChoreographer.setPaused(true);
        NewColorActivityTest.catalogue("love/01.png");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.play).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();

        ColorGuideActivity guide = openAndZoom(next);
        GuideTouchView touchView = guide.mTouchView;
        assertEquals(2, guide.presenter.colorModel.colorItems.size());

        // A cell of the other number stays empty; the first colour's cells finish it and pick the second.
        guide.mFirstColor.performClick();
        settle(300);
        ImageSource source = touchView.presenter.source;
        for (Integer id : source.regionIds) {
            if (source.regions.get(id).color != touchView.presenter.selectedColor) {
                RectF rect = touchView.getRectForItem(source, id);
                touch(touchView, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
                touch(touchView, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY());
                break;
            }
        }
        assertTrue(touchView.presenter.filled.isEmpty());
        colourSelected(touchView);
        assertEquals(View.VISIBLE, guide.mFirstDown.getVisibility());
        assertTrue("the second colour is picked next", guide.mSecondColor.selected);


        colourSelected(touchView);
        settle(500);
        assertTrue(guide.finished);
        DialogFragment finish = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("guideTutorialFinishDialog");
        finish.getDialog().findViewById(R.id.tutorial_finish).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /** Skip asks first; leaving keeps the cells coloured so far, and the picture opened again from the picker has them. */
    @Test
    public void leavingThroughSkipKeepsTheFillsForTheNextTime() throws Exception {
        ShadowChoreographer.setPaused(true);
        NewColorActivityTest.catalogue("love/01.png");
        GuideBeginActivity begin = Robolectric.buildActivity(GuideBeginActivity.class).setup().get();
        begin.findViewById(R.id.guide_begin_love).performClick();
        ColorGuideActivity guide = openAndZoom(shadowOf(begin).getNextStartedActivity());
        guide.mFirstColor.performClick();
        settle(300);
        RectF rect = guide.mTouchView.getHighlightRect(0);
        touch(guide.mTouchView, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
        touch(guide.mTouchView, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY());
        assertEquals(1, guide.presenter.filled.size());

        guide.findViewById(R.id.skip).performClick();
        settle(300);
        DialogFragment ask = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("tutorialDialog");
        ask.getDialog().findViewById(R.id.tutorial_leave).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        GuideBeginActivity again = Robolectric.buildActivity(GuideBeginActivity.class).setup().get();
        again.findViewById(R.id.guide_begin_love).performClick();
        assertEquals(guide.presenter.filled, openAndZoom(shadowOf(again).getNextStartedActivity()).presenter.filled);
    }
}
