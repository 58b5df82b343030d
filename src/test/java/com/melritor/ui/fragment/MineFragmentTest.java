package com.melritor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.ui.activity.FreshApp;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.kt_activity.DragJigsawActivityTest;
import com.no.color.AppRunner;
import com.no.color.R;
import com.telbelix.vick.integration.EventBusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.artwork.MyWorkEditorFragment;
import app.colorcluster.KeyValueHolder;

/** Job 40, My artworks: a picture in progress is listed on the Mine tab; its preview continues it, or deletes it. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = FreshApp.class)
public class MineFragmentTest {
    @Test
    public void inProgressWorkIsListedAndItsPreviewContinuesOrDeletesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String path = NewColorActivityTest.catalogue("cute/02.png");
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", path, 3, 10, "{}", "{}", 0, 0, "", 0));
        ArtWorkBaseFragment inProgress = mineTab().artWorkFragments.get(0);
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 1);
        assertEquals(path, inProgress.artWorks.get(0).path);

        shadowOf(app).clearNextStartedActivities();
        open(inProgress).binding.myWorkEditorPaint.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(path, started.getStringExtra("mOriginalPath"));

        open(inProgress).binding.myWorkEditorDelete.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 0);
        assertEquals(0, inProgress.artWorkCount);
        assertNull(DataBaseManager.getInstance().findUserWorkByOriginalPath(path));
    }

    /** A picture hidden by a long press (which posts "hidden_change" with its path) leaves My artworks at once. */
    @Test
    public void hiddenPictureLeavesMyArtworks() throws Exception {
        String path = NewColorActivityTest.catalogue("cute/24.png");
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[]", path, 3, 10, "{}", "{}", 0, 0, "", 0));
        ArtWorkBaseFragment inProgress = mineTab().artWorkFragments.get(0);
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 1);

        DataBaseManager.getInstance().saveUserHiddenData(path);
        EventBusManager.Companion.getInstance().post(new KeyValueHolder("hidden_change", path));
        DragJigsawActivityTest.settle(() -> inProgress.artWorkCount == 0);
        assertEquals(0, inProgress.artWorks.size());
    }

    /** MainActivity with its Mine tab shown, after the policy is accepted on the first start. */
    private static MineFragment mineTab() throws Exception {
        return (MineFragment) NewTownFragmentTest.openTab(4).fragments.get(4);
    }

    /** Taps the first picture of the tab, as the user does, and returns the preview's editor. */
    private static MyWorkEditorFragment open(ArtWorkBaseFragment tab) throws Exception {
        tab.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();
        DragJigsawActivityTest.settle(() -> tab.getChildFragmentManager().findFragmentByTag("my_work") != null);
        return (MyWorkEditorFragment) ((ArtWorkPreViewDialogFragment) tab.getChildFragmentManager().findFragmentByTag("my_work")).presenter;
    }
}
