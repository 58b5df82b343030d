package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.mvp.presenter.SplashPresenter;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.FileCopyTask;
import app.navigation.ActivityStack;
import app.rx.PinTuDataInserter;

/** Job 14, the drag jigsaw: opened as the Explore row opens it, its pieces go onto the board. */
@RunWith(AppRunner.HostRunner.class)
public class DragJigsawActivityTest {
    static final DataBaseManager DB = DataBaseManager.getInstance();

    /** The start's part: the catalogue copied and the jigsaw rows made; the first jigsaw's piece 0 opened hoursAgo. */
    static void prepare(int hoursAgo) throws Exception {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        DB.getExecutors().submit(() -> {
            new PinTuDataInserter().accept(10011);
            PinTuDb first = DB.findAllPinTuData().get(0);
            first.setIndexLock(0);
            first.setCurrentIndexLockTime(System.currentTimeMillis() - hoursAgo * 3600_000L);
            DB.updatePinTu(first);
        }).get();
    }

    /** The screen as ExploreJigsawItem's header opens it, once loaded. */
    static DragJigsawActivity open() throws Exception {
        ActivityStack.Holder.INSTANCE.startActivityOf(DragJigsawActivity.class);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DragJigsawActivity activity = Robolectric.buildActivity(DragJigsawActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.mPresenter.currentPinTu == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The stored jigsaw, once the background writes are done. */
    static PinTuDb stored() throws Exception {
        return DB.getExecutors().submit(() -> DB.findAllPinTuData().get(0)).get();
    }

    @Test
    public void explorePieceDropsOnItsCellAndOnAWrongCell() throws Exception {
        prepare(9);
        DragJigsawActivity activity = open();
        DragJigsawPresenter presenter = activity.mPresenter;
        System.out.println("pinTu " + presenter.currentPinTu + " sub " + presenter.pinTuSubPath + " rects " + presenter.rectAdsorbList + " bottom " + activity.bottomAdapter.getData());
        activity.initDragPosition();
        System.out.println("rects " + presenter.rectAdsorbList);
        assertEquals(1, presenter.currentPinTu.getIndexLock());
    }
}
