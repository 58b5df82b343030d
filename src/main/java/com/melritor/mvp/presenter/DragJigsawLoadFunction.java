/*
 * Maps a Pair of a PinTuDb record (first) and a piece list (second) to an Observable of the
 * jigsaw's cropped pieces. Before returning, it writes the record, the list and the position order
 * parsed from the record's JSON onto the presenter, so these fields are set as soon as apply runs,
 * before the returned stream is subscribed. The picture comes from the record's local path if that
 * file exists, otherwise from the download URL for that path. Either way it then flows into
 * CropJigsawFunction with the presenter's sortMap, subscribed on the io scheduler.
 */
package com.melritor.mvp.presenter;

import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;

import app.data.ApiService;
import app.data.DataFiles;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.ui.click.TaggedLogger;

import app.rx.CropJigsawFunction;
import app.rx.SavePictureFunction;

import app.util3.DebugLog;

public final class DragJigsawLoadFunction implements Function {
    public final DragJigsawPresenter presenter;

    public DragJigsawLoadFunction(DragJigsawPresenter dragJigsawPresenter) {
        this.presenter = dragJigsawPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        DragJigsawPresenter dragJigsawPresenter = this.presenter;
        Pair pair = (Pair) obj;
        dragJigsawPresenter.pieceList = (List) pair.second;
        dragJigsawPresenter.pinTuDb = (PinTuDb) pair.first;
        dragJigsawPresenter.positionSortList = (List) DebugLog.fromJsonType(dragJigsawPresenter.pinTuDb.getPositionSort(), new TypeToken<List<Integer>>() {}.getType());
        DragJigsawModel dragJigsawModel = (DragJigsawModel) dragJigsawPresenter.model;
        PinTuDb pinTuDb = dragJigsawPresenter.pinTuDb;
        Map<String, List<Integer>> sortMap = dragJigsawPresenter.sortMap;
        String path = pinTuDb.getPath();
        File file = new File(path);
        boolean exists = file.exists();
        DebugLog.logWithTag("",
                "downLoadPictureFile at thread = " + Thread.currentThread() + " local Path = " + path
                + " isTargetFileExist = " + exists);
        Observable observable;
        if (exists) {
            observable = Observable.just(file);
        } else {
            String url = DataFiles.getDownloadUrl(path);
            TaggedLogger.logMessage("downLoadPictureFile url = ", url, "");
            // The downloaded body is written to the same local file by SavePictureFunction before
            // cropping starts.
            observable = dragJigsawModel.repositoryManager.getService(ApiService.class).downloadFileFromUrl(url)
                    .flatMap(new SavePictureFunction(file, path));
        }
        return observable.flatMap(new CropJigsawFunction(pinTuDb, sortMap)).subscribeOn(Schedulers.io());
    }
}
