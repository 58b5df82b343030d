package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.base.GlobalAppLifecycle;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogChooseImportImageBinding;
import com.melritor.ui.activity.DiyActivity;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.fragment.NewTownFragmentTest;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.data.LocalApi;

/** The Studio header's create dialog (issue 19): the head row opens the head picker, the canvas rows the DIY canvas. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiySelectDialogTest {
    /** Taps a text of the Create tab. */
    private static void tap(MainActivity main, int text) {
        Rect shown = ComposeTaps.bounds(((Fragment) main.fragments.get(3)).getView(), main.getString(text));
        ComposeTaps.tap(main.getWindow().getDecorView(), (shown.getLeft() + shown.getRight()) / 2, (shown.getTop() + shown.getBottom()) / 2);
    }

    /** Signed in, on the Create tab, which opens on the page the user left it at: the Studio. */
    private static MainActivity studio() throws Exception {
        GlobalAppLifecycle.APP_STATUS = 1;
        LocalApi.login("ann");
        DataBaseManager.getInstance().getUserCommunityProperty().createItemIndex = 1;
        return NewTownFragmentTest.openTab(3);
    }

    /** Taps the Studio header's Create button; the dialog it opens. */
    private static View open(MainActivity main) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        // Tapped again until the tab, still settling, takes the tap.
        LocalApi.await(() -> {
            tap(main, R.string.create);
            return ShadowDialog.getLatestDialog() != before;
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void eachChoiceDoesWhatItSays() throws Exception {
        MainActivity main = studio();

        View dialog = open(main);
        assertNotNull(ComposeTaps.bounds(dialog, main.getString(R.string.studio_choose_head)));
        ComposeTaps.tap(dialog, main.getString(R.string.diy_canvas));
        assertEquals(DiyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Dialog choices = ShadowDialog.getLatestDialog();
        ComposeTaps.tap(open(main), main.getString(R.string.studio_choose_head));
        Dialog heads = ShadowDialog.getLatestDialog();
        assertNotSame(choices, heads);
        DialogChooseImportImageBinding.bind(((MaterialDialog) heads).getCustomView());
    }

    /** The DIY canvas from the dialog: its palette shows, a colour is picked, a stroke paints cells, Back's Save keeps the work. */
    @Test
    public void canvasDrawsAndSavesAWork() throws Exception {
        MainActivity main = studio();
        ComposeTaps.tap(open(main), main.getString(R.string.diy_canvas));
        Intent canvas = shadowOf(main).getNextStartedActivity();
        DiyActivity diy = Robolectric.buildActivity(DiyActivity.class, canvas).setup().visible().get();
        DragJigsawActivityTest.settle(() -> diy.mPresenter.viewHelper != null && diy.mBinding.diyTouchView.getWidth() > 0);
        DiyViewHelper helper = diy.mPresenter.viewHelper;

        // The fifth colour of the palette, then a stroke over three cells of the middle row, from its middle.
        diy.mBinding.bottomLayout.colorList.findViewHolderForAdapterPosition(4).itemView.performClick();
        int red = diy.colorAdapter.defaultColor.getColor();
        float cell = helper.dataHelper.getOnePixelWidth();
        long at = SystemClock.uptimeMillis();
        int middle = helper.dataHelper.width / 2;
        for (int col = middle; col < middle + 3; col++) {
            float[] point = {(col + 0.5f) * cell, (middle + 0.5f) * cell};
            helper.matrix.mapPoints(point);
            int action = col == middle ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            diy.mBinding.diyTouchView.dispatchTouchEvent(MotionEvent.obtain(at, at + col * 10, action, point[0], point[1], 0));
            if (col == middle + 2) {
                diy.mBinding.diyTouchView.dispatchTouchEvent(MotionEvent.obtain(at, at + 30, MotionEvent.ACTION_UP, point[0], point[1], 0));
            }
        }

        diy.findViewById(R.id.diy_back).performClick();
        diy.dialog.getCustomView().findViewById(R.id.color_change_yes).performClick();
        String path = diy.mPresenter.path;
        assertNotNull(DataBaseManager.getInstance().queryDiyPageByPath(path));
        Bitmap saved = BitmapFactory.decodeFile(path);
        int size = saved.getWidth() / helper.dataHelper.width;
        assertEquals(red, saved.getPixel(size * (middle + 2) + size / 2, size * middle + size / 2));
        assertNotEquals(red, saved.getPixel(size * (middle + 3) + size / 2, size * middle + size / 2));
    }
}
