/*
 * Glide fetcher that turns the text in a UserTextHolder into a Bitmap, choosing the source from
 * what the text contains. Text containing "canvas" names a saved DIY work: its record is loaded
 * from the database, rendered by renderDiyWork into a numbered bitmap, stored in internal storage
 * and returned. Text containing "town" is handed to TownPresenter. Any other text is downloaded
 * with the given OkHttp client into a file and then decoded from that file. cancel only sets a
 * volatile flag, which the download branch checks once the blocking request has returned.
 */
package com.melritor.tools;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.resources.PremiumUtils;

import app.data.DataFiles;

import app.artwork.transform.BitmapUtils;
import app.artwork.transform.UserTextHolder;

import viewtasks.StringUtils;

import app.util3.DebugLog;
import app.util3.FileUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.gson.reflect.TypeToken;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.TownPresenter;
import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.NewDiyStep;
import com.gardebex.free_diy.common.Step;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.diy.DiyDataHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ImgDataFetcher implements DataFetcher<Bitmap> {
    public final OkHttpClient client;
    public final UserTextHolder textHolder;
    /**
     * Set by cancel and read in loadData after the HTTP call returns; volatile makes the write
     * visible across threads.
     */
    public volatile boolean cancelled;

    public ImgDataFetcher(UserTextHolder urlKey, OkHttpClient client) {
        this.textHolder = urlKey;
        this.client = client;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Bitmap> callback) {
        // Empty text or a null client is reported through onLoadFailed.
        if (textHolder.text == null || textHolder.text.equals("")) {
            callback.onLoadFailed(new IOException("loadData error text is empty"));
            return;
        }
        if (client == null) {
            callback.onLoadFailed(new IOException("loadData error client is null"));
            return;
        }

        // "canvas" is tested before "town", so a text containing both takes the canvas route.
        if (textHolder.text.contains("canvas")) {
            String userText = textHolder.text;
            DiyDrawWork diyDrawWork = DataBaseManager.getInstance().queryDiyPageByPath(userText);
            if (diyDrawWork == null) {
                IOException exception = new IOException(StringUtils.concat("loadCanvasData error diy work data is null ", userText));
                callback.onLoadFailed(exception);
                return;
            }

            // renderDiyWork reports a color-data parse failure through the callback itself, so a
            // null result needs no further call here.
            Bitmap bitmap = renderDiyWork(diyDrawWork, callback, true);

            if (bitmap != null) {
                // The rendered bitmap is saved under the artwork name the database gives for this
                // path before Glide receives it.
                String artworkName = DataBaseManager.getInstance().getSavedArtworkName(userText);
                BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.application, artworkName, bitmap);
                callback.onDataReady(bitmap);
            }
        } else if (textHolder.text.contains("town")) {
            try {
                // Any exception from loading the town bitmap is passed to Glide as the failure and
                // also logged.
                Bitmap bitmap = TownPresenter.loadTownBitmap(textHolder.text);
                callback.onDataReady(bitmap);
            } catch (Exception e) {
                callback.onLoadFailed(e);
                DebugLog.logException("dev", "load Town pic error " + textHolder.text, e);
            }
        } else {
            final String outputFilePath;
            final String downloadUrl;
            final String inputDirPlace;
            final String fileName;
            // With no slash, index is -1 and fileName is the whole text; a local text then has no
            // directory and fails the load. For "a/b/c.png", fileName is "c.png" and the local
            // directory is "a/b".
            int index = textHolder.text.lastIndexOf("/");
            fileName = textHolder.text.substring(index + 1);

            // remote files are stored in the download directory, local ones next to their path
            if (DataFiles.isRemoteUrl(textHolder.text)) {
                downloadUrl = textHolder.text;
                inputDirPlace = DataFiles.remoteDir;

                File outputDir = new File(inputDirPlace);
                // The download directory is created on demand so the file write below has a
                // parent.
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
                outputFilePath = StringUtils.concat(inputDirPlace, File.separator, fileName);
            } else {
                if (index < 0) {
                    callback.onLoadFailed(new IOException("loadData error no folder in " + textHolder.text));
                    return;
                }
                // A local path is still fetched over the network from the URL DataFiles derives
                // for it, and the result is written back to that same path.
                downloadUrl = DataFiles.toDownloadUrl(textHolder.text);
                inputDirPlace = textHolder.text.substring(0, index);
                outputFilePath = textHolder.text;
            }
            // Declared outside the try so the finally block can close it on every path, including
            // failures.
            Response response = null;
            try {
                final Request request;
                Request.Builder requestBuilder = new Request.Builder();
                // The text is set as the request tag and compared with the response's request tag
                // after the call.
                requestBuilder.url(downloadUrl).tag(textHolder.text);
                request = requestBuilder.build();

                response = client.newCall(request).execute();

                // A cancel that arrives while the call is running is only noticed here; the body
                // is not read and Glide gets a failure carrying the response code.
                if (cancelled) {
                    failOnBadResponse(callback, response);
                } else {
                    if (response.isSuccessful()) {
                        if (!response.request().tag().equals(textHolder.text)) {
                            failOnBadResponse(callback, response);
                        } else {
                            InputStream is = response.body().byteStream();
                            // The file inputDirPlace/fileName equals outputFilePath in both
                            // branches, so the bitmap is decoded from the file just written.
                            FileUtils.writeStreamToFile(new File(inputDirPlace, fileName),is);
                            callback.onDataReady(BitmapUtils.decodeSampledBitmap(outputFilePath));
                        }
                    } else {
                        failOnBadResponse(callback, response);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onLoadFailed(e);
            } finally {
                if (response != null) {
                    response.close();
                }
            }
        }
    }

    /**
     * Builds a Bitmap from a DIY work's stored color data. Each parsed step becomes a Step
     * holding, per node, the node's box color index and the step's color index. needDrawNumber
     * selects the numbered renderer; otherwise DiyPresenter.createBitmap is used. Returns null,
     * after reporting through the callback when one is given, if the color data cannot be parsed.
     */
    public static Bitmap renderDiyWork(DiyDrawWork diyDrawWork, DataCallback<? super Bitmap> callback, boolean needDrawNumber) {
        Type listType = new TypeToken<List<NewDiyStep>>() {
        }.getType();
        List<NewDiyStep> newDiySteps = (List<NewDiyStep>) DebugLog.fromJsonType(diyDrawWork.getMColorData(), listType);
        // 数据解析异常
        if (newDiySteps == null) {
            if (callback != null) {
                IOException exception = new IOException("loadCanvasData parse colorData error " + diyDrawWork.getMColorData());
                callback.onLoadFailed(exception);
            }
            return null;
        }
        List<Step> steps = new ArrayList<>();
        int height = diyDrawWork.getHeight();
        Rect rect = new Rect();
        // One DiyBox per node index, kept across all steps, so a node painted again in a later
        // step reuses its box and only its draw color is updated.
        HashMap<Integer, DiyBox> boxMap = new HashMap<>();
        for (NewDiyStep newDiyStep : newDiySteps) {
            List<Integer> indexList = new ArrayList<>();
            List<Integer> tempColorIndexList = new ArrayList<>();
            for (Integer integer : newDiyStep.getNodes()) {
                DiyBox diyBox = boxMap.get(integer);

                // A new box takes its position from the node index: with a height of 10, node 23
                // gives 3 (23 % 10) and 2 (23 / 10). Every box shares the same Rect instance.
                if (diyBox == null) {
                    // 初始化box
                    diyBox = new DiyBox(DiyDataHelper.ColorUtils2.getBackgroundColor(), newDiyStep.getColorIndex(), integer, rect, rect, integer % height, integer / height);
                    boxMap.put(integer, diyBox);
                } else {
                    diyBox.setMDrawColor(newDiyStep.getColorIndex());
                }

                indexList.add(diyBox.getMColorIndex());
                tempColorIndexList.add(newDiyStep.getColorIndex());
            }

            // The lists are copied into int arrays because Step takes primitive arrays; both hold
            // one entry per node of the step.
            int[] boxIndex = new int[indexList.size()];
            int[] diyStepColorIndex = new int[tempColorIndexList.size()];
            for (int i = 0; i < indexList.size(); i++) {
                boxIndex[i] = indexList.get(i);
                diyStepColorIndex[i] = tempColorIndexList.get(i);
            }

            Step step = new Step(boxIndex, diyStepColorIndex, newDiyStep.getColorIndex(), newDiyStep.isBucket());
            steps.add(step);
        }

        Bitmap bitmap;
        if(needDrawNumber){
            bitmap = DiyPresenter.createNumberedBitmap(diyDrawWork.getWidth(), height, steps, diyDrawWork.getShapeType());
        }else{
            bitmap =  DiyPresenter.createBitmap(diyDrawWork.getWidth(), height, steps, 0,diyDrawWork.getWidth());
        }
        return bitmap;
    }

    @Override
    public void cleanup() {
        // Intentionally empty here.
    }

    @Override
    public void cancel() {
        // Only flags the fetch; this method does not interrupt an HTTP call already in progress.
        cancelled = true;
    }

    @NonNull
    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Reported as local for every branch, downloads included.
        return DataSource.LOCAL;
    }

    /**
     * Reports the HTTP status code as an IOException; closing the response stays with the caller's
     * finally block.
     */
    public static void failOnBadResponse(DataCallback callback, Response response) {
        callback.onLoadFailed(new IOException("Request failed with code: " + response.code()));
    }
}
