package com.melritor.ui.compose_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.data.LocalApi;

/** The Studio header's create dialog: the head row opens the head picker, the canvas rows the DIY canvas. */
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
        DataBaseManager db = DataBaseManager.getInstance();
        db.getUserCommunityProperty().createItemIndex = 1;
        // Stored as the page's own save does (SaveCommunityItemIndex): the start reads the user's fields again.
        db.getExecutors().submit(db::saveUserCommunityProperty).get();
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
}
