package com.melritor.mvp.presenter;

import android.graphics.RectF;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melritor.adapter.RectAdsorb;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;
import com.telbelix.vick.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEvents;
import app.cache2.Cache2;
import app.rx.JigsawView;
import app.task2.UserTaskManager;
import app.util3.DebugLog;

/**
 * Presenter of the drag-jigsaw screen. A jigsaw picture is cut into 16 pieces (row by row); pieces
 * unlock one by one up to indexLock and wait in the bottom list until they are dragged onto a
 * board cell. The board order is kept in PinTuDb.positionSort, -1 for an empty cell.
 */
public class DragJigsawPresenter extends BasePresenter<DragJigsawModel, JigsawView> {
    /** Highest piece index; all pieces are unlocked when indexLock reaches it. */
    public static final int LOCK_INDEX_MAX = 15;

    public Cache2<String, Object> cache;
    public UserTaskManager network;

    public List<PinTuDb> pinTuList = new ArrayList<>();
    public PinTuDb currentPinTu;
    /** Server time in ms, or -1 while it could not be had. */
    public long netWorkTime = -1L;
    /** Paths of the unlocked pieces not yet on the board (the bottom list). */
    public List<String> pinTuSubPath = new ArrayList<>();
    /** Piece index in each board cell, -1 for an empty cell. */
    public List<Integer> sortIndexList = new ArrayList<>();
    public ArrayList<RectAdsorb> rectAdsorbList = new ArrayList<>();
    /** Window bounds of the bottom list and of the board, taken after the first layout. */
    public RectF bottomRect;
    public RectF contentRect;

    public DragJigsawPresenter(DragJigsawModel model) {
        super(model);
    }

    /** The jigsaw on screen; it is set once loading has ended. */
    public PinTuDb requirePinTuDb() {
        if (currentPinTu == null) {
            throw new IllegalStateException("no jigsaw loaded");
        }
        return currentPinTu;
    }

    public List<RectAdsorb> getRectAdsorbList() {
        return rectAdsorbList;
    }

    public void setRectAdsorbList(List<RectAdsorb> list) {
        rectAdsorbList = new ArrayList<>(list);
    }

    public List<String> getPinTuSubPath() {
        return pinTuSubPath;
    }

    public List<Integer> getSortIndexList() {
        return sortIndexList;
    }

    /** Stores when the current lock step of the jigsaw began. */
    public void updateIndexLockTime(long time) {
        PinTuDb pinTu = requirePinTuDb();
        pinTu.setCurrentIndexLockTime(time);
        DataBaseManager.getInstance().updatePinTu(pinTu);
    }

    /**
     * Saves the lock state and rebuilds the bottom list from the unlocked pieces that are not on
     * the board; with notifyView the screen shows the new list.
     */
    public void refreshLockState(boolean notifyView) {
        PinTuDb pinTu = requirePinTuDb();
        DataBaseManager.getInstance().updatePinTu(pinTu);
        readSortIndexList(pinTu);
        String baseName = AnalyticsEvents.getFileBaseName(pinTu.getPath());
        pinTuSubPath.clear();
        for (int index = 0; index <= Math.min(pinTu.getIndexLock(), LOCK_INDEX_MAX); index++) {
            if (!sortIndexList.contains(index)) {
                pinTuSubPath.add(DragJigsawModel.getPiecePath(index, baseName));
            }
        }
        if (notifyView && view != null) {
            view.setButtonsEnabled(true, true);
        }
    }

    /** Reads the board order of the jigsaw; a missing order is an empty board. */
    public void readSortIndexList(PinTuDb pinTu) {
        List<Integer> list = null;
        if (pinTu.getPositionSort() != null && !pinTu.getPositionSort().isEmpty()) {
            list = (List<Integer>) DebugLog.fromJsonType(pinTu.getPositionSort(), new TypeToken<List<Integer>>() {}.getType());
        }
        sortIndexList.clear();
        for (int cell = 0; cell <= LOCK_INDEX_MAX; cell++) {
            sortIndexList.add(list != null && cell < list.size() ? list.get(cell) : -1);
        }
    }

    /**
     * Puts the bottom piece at path into the empty board cell that holds the window point (x, y).
     * Returns false when no empty cell is there.
     */
    public boolean dropPiece(String path, float x, float y) {
        PinTuDb pinTu = requirePinTuDb();
        int piece = pieceIndexOf(path);
        for (RectAdsorb rectAdsorb : rectAdsorbList) {
            if (!rectAdsorb.rectF.contains(x, y) || rectAdsorb.getCurrentPosition() != -1 || piece < 0) {
                continue;
            }
            rectAdsorb.currentPosition = piece;
            sortIndexList.set(rectAdsorb.index, piece);
            pinTuSubPath.remove(path);
            if (rectAdsorb.adapter != null) {
                rectAdsorb.adapter.notifyItemChanged(rectAdsorb.index);
            }
            boolean finished = true;
            for (int cell = 0; cell < sortIndexList.size(); cell++) {
                finished &= sortIndexList.get(cell) == cell;
            }
            pinTu.setPositionSort(new Gson().toJson(sortIndexList));
            pinTu.setIsSortFinished(finished);
            DataBaseManager.getInstance().updatePinTu(pinTu);
            if (view != null) {
                if (piece == rectAdsorb.getCorrectPosition()) {
                    view.onRegionChanged(new RectF(rectAdsorb.rectF));
                }
                if (finished) {
                    view.onCancel();
                }
                view.onClear();
            }
            return true;
        }
        return false;
    }

    /** The finish animation moved the board, so its cells are measured again. */
    public void onAnimationFinished(boolean finished) {
        if (finished && view != null) {
            view.onReset();
        }
    }

    /** Piece index at the end of a piece path ("..._7" is piece 7), -1 for another path. */
    public static int pieceIndexOf(String path) {
        int at = path == null ? -1 : path.lastIndexOf('_');
        try {
            return at < 0 ? -1 : Integer.parseInt(path.substring(at + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
