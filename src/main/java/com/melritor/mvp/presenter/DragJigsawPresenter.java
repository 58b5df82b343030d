package com.melritor.mvp.presenter;

import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melritor.adapter.RectAdsorb;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;
import com.telbelix.vick.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import analytics.AnalyticsEvents;
import app.bus.LiveDataBus;
import app.cache2.Cache2;
import app.callbacks2.BitmapExporter;
import app.callbacks2.EmptyListFallbackFunction;
import app.callbacks2.JigsawFilterFunction;
import app.callbacks2.JigsawLoadConsumer;
import app.flow.DragJigsawLoadMapper;
import app.rx.JigsawView;
import app.task2.UserTaskManager;
import app.time.Clock;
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

    /** State of the load chain: the time the lock state was read at, the jigsaw on screen with its board order, all jigsaws, and the unplaced piece paths. */
    public Long jigsawId;
    public PinTuDb pinTuDb;
    public List<Integer> positionSortList;
    public List<PinTuDb> pieceList;
    public List<String> pieces;
    /** Jigsaw path to the piece indexes to show for it, in order; a jigsaw not in it shows all its pieces. */
    public Map<String, List<Integer>> sortMap = new HashMap<>();

    public DragJigsawPresenter(DragJigsawModel model) {
        super(model);
    }

    /** Loads the jigsaws as soon as the screen is attached. */
    @Override
    public void attachView(JigsawView view) {
        super.attachView(view);
        loadData(false);
    }

    /**
     * Reads the lock state at the current time, cuts the jigsaw on screen into its pieces and
     * hands the unplaced ones to the screen; isUnlockedNew tells the screen a new stage opened.
     */
    public void loadData(boolean isUnlockedNew) {
        netWorkTime = Clock.getInstance().getServerTime();
        Observable.just(netWorkTime)
                .flatMap(new DragJigsawLoadMapper(this, 1))
                .flatMap(new DragJigsawLoadFunction(this))
                .flatMap(new JigsawFilterFunction(this, false))
                .onErrorResumeNext(new EmptyListFallbackFunction(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JigsawLoadConsumer(this, isUnlockedNew));
    }

    /** Emits the path of the picture at path exported as a PNG; share adds the share footer. */
    public Observable<String> exportImage(String path, boolean share) {
        return Observable.create(new BitmapExporter(path, share))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Clears what the previous load left. */
    public void reset() {
        pinTuSubPath.clear();
        for (RectAdsorb rectAdsorb : rectAdsorbList) {
            rectAdsorb.reset();
        }
    }

    /** Takes the loaded state over: the jigsaws, the one on screen, its board and its unlocked, unplaced pieces. */
    public void refreshPieces() {
        if (pieceList != null) {
            pinTuList = pieceList;
        }
        if (pinTuDb == null) {
            return;
        }
        currentPinTu = pinTuDb;
        readSortIndexList(pinTuDb);
        if (pieces != null) {
            for (String path : pieces) {
                int index = pieceIndexOf(path);
                if (index >= 0 && index <= pinTuDb.getIndexLock()) {
                    pinTuSubPath.add(path);
                }
            }
        }
    }

    /** The jigsaw on screen; null until loading has ended with one. */
    public PinTuDb requirePinTuDb() {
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
        DataBaseManager.getInstance().getExecutors().execute(() -> DataBaseManager.getInstance().updatePinTu(pinTu));
    }

    /**
     * Saves the lock state and rebuilds the bottom list from the unlocked pieces that are not on
     * the board; with notifyView the screen shows the new list.
     */
    public void refreshLockState(boolean notifyView) {
        PinTuDb pinTu = requirePinTuDb();
        DataBaseManager.getInstance().getExecutors().execute(() -> DataBaseManager.getInstance().updatePinTu(pinTu));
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
            DataBaseManager.getInstance().getExecutors().execute(() -> DataBaseManager.getInstance().updatePinTu(pinTu));
            if (finished) {
                // Explore's jigsaw card reads its finished count again, after the write above (one worker thread).
                DataBaseManager.getInstance().getExecutors().execute(() -> ((MutableLiveData<Object>) LiveDataBus.getChannel(ExploreJigsawItem.JIGSAW_REFRESH)).postValue(pinTu));
            }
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
