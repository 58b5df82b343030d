/*
 * Model for file downloads and ID-list loading, which other models extend by passing a
 * RetrofitServiceFactory. downloadArtwork fetches the file for a media type through ApiService,
 * then chains VersionCheckMapper and DataDownloadMapper, each given this model and the log texts.
 * loadIdList emits IDs from IdListSource, maps each through DownloadRetryMapper and
 * FailedImageDownloadMapper, and gathers them into one list. The static helpers work on the file
 * system: a download is swapped in by deleting the target and renaming its _temp sibling onto it.
 */
package com.melritor.mvp.model;

import app.data.ApiService;
import app.data.DataFiles;
import app.rx.DataDownloadMapper;
import app.rx.DownloadRetryMapper;
import app.rx.FailedImageDownloadMapper;
import app.rx.VersionCheckMapper;
import app.rx2.RetrofitServiceFactory;
import app.source.IdListSource;
import app.util3.DebugLog;

import com.melritor.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

public class DownLoadModel extends BaseModel {
    public final RetrofitServiceFactory apiService;

    public DownLoadModel(RetrofitServiceFactory apiService) {
        this.apiService = apiService;
    }

    /**
     * Replaces the file at filePath with filePath_temp, both resolved through
     * DataFiles.resolveDataFile. The boolean results of delete and renameTo are only logged, and
     * any exception is printed and swallowed, so the caller gets no result.
     */
    public static void replaceDownloadFile(String filePath) {
        try {
            File file = new File(DataFiles.resolveDataFile(filePath));
            DebugLog.logWithTag("zjx", filePath + " is delete " + file.delete());
            File fileTemp = new File(DataFiles.resolveDataFile(filePath + "_temp"));
            DebugLog.logWithTag("zjx", filePath + "_temp is reNamed " + fileTemp.renameTo(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the directory (and its parents) if it is missing.
     */
    public static void ensureDir(String dir) {
        new File(dir).mkdirs();
    }

    /**
     * Nothing runs until subscription, and no scheduler is set here, so the caller decides the
     * threads.
     */
    public final Observable downloadArtwork(int toastId, String MEDIA_TYPE, String filePath, String startLog, String successLog, String failureLog,
                                       String fileNotFoundLog) {
        return apiService
                .getService(ApiService.class)
                .downloadFileFromUrl(MEDIA_TYPE)
                .flatMap(new VersionCheckMapper(this, MEDIA_TYPE, startLog, filePath))
                .flatMap(
                        new DataDownloadMapper(
                                this, filePath, successLog, MEDIA_TYPE, toastId, failureLog, fileNotFoundLog));
    }

    /**
     * toList gives a Single that emits only once IdListSource completes, holding every ID that
     * came through both mappers.
     */
    public final Single<List<Integer>> loadIdList() {
        return Observable.create(new IdListSource())
                .flatMap(new DownloadRetryMapper(this, 0))
                .flatMap(new FailedImageDownloadMapper())
                .toList();
    }
}
