package com.melritor.ui.kt_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.compose_dialog.UnlockDateJigsawDialog;
import com.no.color.AppRunner;
import com.no.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callbacks2.FileCopyTask;
import app.navigation.ActivityStack;
import app.share.DragJigsawUnlockDialogHelper;

/** The drag jigsaw: opened as the Explore row opens it; pieces are dragged onto the board, it saves, shares and unlocks. */
@RunWith(AppRunner.HostRunner.class)
public class DragJigsawActivityTest {

    static final DataBaseManager DB = DataBaseManager.getInstance();

    /** The start's part: the shipped catalogue copied, which gives its jigsaws their rows; then, as the clock would, the first jigsaw's piece 0 opened hoursAgo (-1: as the start leaves it). */
    static void prepare(int hoursAgo) throws Exception {
        new FileCopyTask(new SplashPresenter(new SplashModel(null), null)).call();
        DB.getExecutors().submit(() -> {
            if (hoursAgo < 0) {
                return;
            }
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
        settle(() -> !activity.mPresenter.rectAdsorbList.isEmpty());
        return activity;
    }

    /** Runs the main looper until done holds (background work hands back to it), at most 5 s. */
    public static void settle(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stored jigsaw, once the background writes are done. */
    static PinTuDb stored() throws Exception {
        return DB.getExecutors().submit(() -> DB.findAllPinTuData().get(0)).get();
    }

    static RectF cell(DragJigsawPresenter presenter, int index) {
        return presenter.rectAdsorbList.get(index).rectF;
    }

    /** A finger on the bottom list's piece at position, moved onto the cell and lifted; frames run throughout, as on a device. */
    static void drag(DragJigsawActivity activity, int position, RectF cell) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View piece = activity.mBinding.dragRecycleView.findViewHolderForAdapterPosition(position).itemView;
        int[] at = new int[2];
        piece.getLocationInWindow(at);
        float x = at[0] + piece.getWidth() / 2f;
        float y = at[1] + piece.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            frame(window);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (cell.centerX() - x) * step / 10, y + (cell.centerY() - y) * step / 10, 0));
        }
        frame(window);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                cell.centerX(), cell.centerY(), 0));
        // Frames until the list's return animation of the piece is over and the helper has let it go.
        for (int i = 0; i < 30 && (i < 2 || piece.getTranslationX() != 0 || piece.getTranslationY() != 0); i++) {
            frame(window);
        }
    }

    /** One frame as the device shows it: 20 ms of the clock, then the window drawn (the host draws no frames itself). */
    static void frame(View window) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void explorePieceDropsOnItsCellAndOnAWrongCell() throws Exception {
        prepare(9);
        DragJigsawActivity activity = open();
        DragJigsawPresenter presenter = activity.mPresenter;
        List<String> pieces = activity.bottomAdapter.getData();
        assertEquals(2, pieces.size());
        String piece0 = pieces.get(0);
        String piece1 = pieces.get(1);

        drag(activity, 1, cell(presenter, 1));
        assertEquals(List.of(piece0), pieces);
        drag(activity, 0, cell(presenter, 1));
        assertEquals(List.of(piece0), pieces);
        drag(activity, 0, cell(presenter, 2));
        assertTrue(pieces.isEmpty());

        assertTrue(stored().getPositionSort().startsWith("[-1,1,0,-1,"));
        assertFalse(stored().getIsSortFinished());
    }

    /** On a clean start the shipped jigsaw is there with its pieces; pieces open one per eight hours. */
    @Test
    public void shippedJigsawOpensOnACleanStartAndPiecesOpenEveryEightHours() throws Exception {
        prepare(-1);
        DragJigsawActivity first = open();
        assertTrue(first.mPresenter.currentPinTu.getPath().contains("pintu"));
        assertFalse(first.bottomAdapter.getData().isEmpty());
        first.finish();

        prepare(2);
        DragJigsawActivity activity = open();
        assertEquals(0, activity.mPresenter.currentPinTu.getIndexLock());
        assertEquals(1, activity.bottomAdapter.getData().size());
    }

    /** The save button exports the picture (each pixel a square); the share button adds the footer and opens the share sheet. */
    @Test
    public void saveExportsThePictureAndShareAddsTheFooter() throws Exception {
        prepare(0);
        DragJigsawActivity activity = open();
        Bitmap picture = export(activity, activity.mBinding.ivSaveToAlbum);
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertEquals(720, picture.getHeight());

        Bitmap withFooter = export(activity, activity.mBinding.ivShareToMore);
        assertTrue(withFooter.getHeight() > 720);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Clicks button and returns the 720-pixel-wide picture the export wrote to a gallery entry, or null. */
    public static Bitmap export(Activity activity, View button) throws Exception {
        List<ByteArrayOutputStream> entries = new ArrayList<>();
        for (int id = 0; id < 40; id++) {
            entries.add(new ByteArrayOutputStream());
            shadowOf(activity.getContentResolver()).registerOutputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), entries.get(id));
        }
        button.performClick();
        Bitmap[] found = new Bitmap[1];
        settle(() -> {
            for (ByteArrayOutputStream entry : entries) {
                Bitmap picture = BitmapFactory.decodeByteArray(entry.toByteArray(), 0, entry.size());
                found[0] = picture != null && picture.getWidth() == 720 ? picture : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The unlock-date dialog: 300 coins buy all the pieces; with fewer the coins stay. */
    @Test
    public void unlockDialogSpendsThreeHundredCoinsForAllPieces() throws Exception {
        prepare(0);
        DragJigsawActivity activity = open();
        DB.buyPackageImg(299 - DB.getCoinTotal());
        firstButtonOfUnlockDialog(activity);
        assertEquals(299, DB.getCoinTotal());

        DB.buyPackageImg(1);
        app.billing2.FormatUtils.lastActionTime = 0;
        firstButtonOfUnlockDialog(activity);
        assertEquals(0, DB.getCoinTotal());
        assertEquals(15, activity.mPresenter.currentPinTu.getIndexLock());
        int placed = 0;
        for (int piece : activity.mPresenter.sortIndexList) {
            placed += piece < 0 ? 0 : 1;
        }
        assertEquals(16, activity.bottomAdapter.getData().size() + placed);
        assertEquals(15, stored().getIndexLock());
    }

    /** Opens the dialog as a locked piece's touch does and presses its first button; the dialog closes. */
    static void firstButtonOfUnlockDialog(DragJigsawActivity activity) throws Exception {
        new DragJigsawUnlockDialogHelper(activity).showUnlockDateDialog();
        settle(() -> true);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        UnlockDateJigsawDialog dialog = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof UnlockDateJigsawDialog) {
                dialog = (UnlockDateJigsawDialog) decor.getChildAt(i);
            }
        }
        dialog.getMFirstBtnClick().invoke();
        settle(() -> true);
    }
}
