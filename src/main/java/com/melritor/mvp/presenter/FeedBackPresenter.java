/*
 * Uploads user feedback: each attached picture and one log file are sent as multipart uploads in
 * parallel, and their responses are gathered into one list. That list goes to
 * FeedBackUploadFunction together with the text and usage data. The log file comes from
 * CursorRowMapper's emitter. For usage types 2, 3, 4 and 6 that file is first zipped with
 * UploadModelEmitter's output and mapped through MappingFunction; otherwise it goes through
 * FeedbackUploadMapper. Pictures without a path and missing log files produce a ready-made success
 * response without a network call. addFileToZip and buildArtWorkJson are static helpers for
 * writing archive entries and an artwork report.
 */
package com.melritor.mvp.presenter;

import app.listeners.NightModeConsumer;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.FeedBackUsageBean;
import com.melritor.bean.ResponseMsg;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.model.LoginTransferModel;

import app.achievement.MappingFunction;
import app.animation.UploadModelEmitter;
import app.callbacks2.ClearSessionAction;
import app.callbacks2.FeedBackUploadFunction;
import app.callbacks2.FeedbackUploadMapper;
import app.callbacks2.PairFunction;
import app.callbacks2.ShareErrorHandler;
import app.data.ApiService;
import app.listeners3.ErrorFallbackMapper;
import app.mvp.BaseView;
import app.rx2.RetrofitServiceFactory;
import event.store.CursorRowMapper;
import com.google.gson.FieldNamingPolicy;
import json.JsonSerializer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<LoginTransferModel, BaseView> {
    /**
     * Supplies the ApiService for every upload; this public field is read on each call, so it must
     * be assigned before uploadFeedback or uploadLogFile runs.
     */
    public RetrofitServiceFactory serviceLocator;
    public FeedBackPresenter(LoginTransferModel model) {
        super(model);
    }

    /**
     * Writes one file as a new entry named entryName into an already open ZIP stream; the caller
     * owns zipOut and must finish or close it. The input file is always closed and a failure while
     * closing it is dropped, but a read or write error propagates before closeEntry, leaving the
     * entry open.
     */
    public static void addFileToZip(ZipOutputStream zipOut, File file, String entryName) throws IOException {
        // 创建新的 ZIP 条目
        ZipEntry zipEntry = new ZipEntry(entryName);
        zipOut.putNextEntry(zipEntry);

        // 将文件内容写入 ZIP 输出流
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // Copies in 8 KB chunks; after each read only the first length bytes of the buffer are
            // valid, so only those are written.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                zipOut.write(buffer, 0, length);
            }
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }

        // 关闭当前 ZIP 条目
        zipOut.closeEntry();
    }

    /**
     * Builds a JSON array with one object per stored artwork, holding its path, step progress,
     * completion flags, update time, duration and type, and returns it as UTF-8 bytes. Any
     * exception, from the database read or from serialization, is printed and turns the result
     * into null, so callers must handle null; an empty collection gives an empty array.
     */
    public static byte[] buildArtWorkJson() {
        try {
            Collection<ArtWork> artWorkCollection = DataBaseManager.getInstance().findAllArtWork();
            List<Map<String, Object>> result = new ArrayList<>();
            for (ArtWork item : artWorkCollection) {
                Map<String, Object> temp = new HashMap<>();
                String path = item.path;
                // A null path is stored as an empty string, so every object carries a string path.
                if (path == null)
                    path = "";
                temp.put("path", path);
                temp.put("currentStep", item.getCurrentStep());
                temp.put("totalStep", item.getTotalStep());
                temp.put("isFinished", item.isFinished());
                temp.put("isCanvasFinished", item.isCanvasFinished());
                temp.put("updateTime", item.getUpdateTime());
                temp.put("duration", item.getDuration());
                temp.put("type", item.getType());

                result.add(temp);
            }

            JsonSerializer jsonSerializer = new JsonSerializer();
            jsonSerializer.namingPolicy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
            String reportJson = jsonSerializer.build().toJson(result);
            return reportJson.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final Observable uploadFeedback(List<FeedBackPicture> uriList, String content, FeedBackUsageBean usageBean) {
        ApiService service = this.serviceLocator.getService(ApiService.class);
        // Throws if usageType is null; usage types 2, 3, 4 and 6 select the zipped log path below.
        boolean repost = usageBean.usageType.equals("2") ||
                usageBean.usageType.equals("3") ||
                usageBean.usageType.equals("6") ||
                usageBean.usageType.equals("4");

        // One slot per picture plus a final slot for the log upload; with no pictures the array
        // holds only the log slot.
        Observable[] observables = new Observable[uriList.size() + 1];
        for (int i = 0; i < uriList.size(); i++) {
            FeedBackPicture feedBackPicture = uriList.get(i);
            // A picture without a file path gets an immediate success response with code "1" and
            // an empty-path picture, so the merged list still has one response per picture.
            if (feedBackPicture.filePath == null) {
                ResponseMsg<FeedBackPicture> result = new ResponseMsg<>();
                result.code = "1";
                result.success = true;
                result.message = "操作成功: 这是一个假数据";
                result.data = new FeedBackPicture("");
                observables[i] = Observable.just(result).subscribeOn(Schedulers.io());
                continue;
            }
            File file = new File(feedBackPicture.filePath);
            // 使用 RequestBody 创建文件请求体
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // 使用 MultipartBody.Part 包装文件请求体
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // The text part "imagefile" marks this upload as a picture, while uploadLogFile sends
            // "logfile" on the same endpoint.
            RequestBody feedbackFile = RequestBody.create(MediaType.parse("text/plain"), "imagefile");
            Map<String, String> params = RequestSigner.signJsonRequest(1, null, null, null);
            Observable<ResponseMsg<FeedBackPicture>> result = service.uploadFeedbackPicture(filePart, feedbackFile, params);
            observables[i] = result.subscribeOn(Schedulers.io());
        }
        // Observable.create is lazy, so the log emitter does nothing until the merged chain is
        // subscribed.
        Observable<File> uploadLog =
                Observable.create(new CursorRowMapper(4));
        // Here the log file is only produced once CursorRowMapper and UploadModelEmitter have both
        // emitted, because zip pairs their items through PairFunction before MappingFunction runs.
        if (repost) {
            observables[observables.length - 1] =
                    Observable.zip(uploadLog,
                                    Observable.create(new UploadModelEmitter(model, 4)).subscribeOn(Schedulers.io()), new PairFunction())
                            .flatMap(new MappingFunction(this, 2))
                            .flatMap(file -> uploadLogFile((File) file))
                            .subscribeOn(Schedulers.io());
        } else {
            observables[observables.length - 1] =
                    uploadLog
                            .flatMap(new FeedbackUploadMapper(this))
                            .flatMap(file -> uploadLogFile((File) file))
                            .subscribeOn(Schedulers.io());
        }

        // mergeArrayDelayError subscribes to all slots at once and holds any error until every
        // source ends, so one failed upload does not cancel the others. toList then emits one list
        // in completion order, not slot order. ShareErrorHandler recovers errors, and from
        // observeOn onward, including the ClearSessionAction completion step, work runs on the
        // main thread.
        return Observable.mergeArrayDelayError(observables)
                .toList()
                .flatMapObservable(new FeedBackUploadFunction(this, usageBean, content, service))
                .flatMap(new ErrorFallbackMapper(2))
                .onErrorResumeNext(new ShareErrorHandler(0))
                .doOnNext(new NightModeConsumer(1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new ClearSessionAction());
    }

    /**
     * Uploads an existing log file under the "logfile" part and deletes it when the request
     * completes or fails; a disposed request leaves the file in place. A null or missing file
     * yields the same ready-made success response used for pictures without a path, so callers
     * still get one response.
     */
    public final Observable uploadLogFile(File file) {
        if (file != null && file.exists()) {
            ApiService service = this.serviceLocator.getService(ApiService.class);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            RequestBody feedbackFile = RequestBody.create(MediaType.parse("text/plain"), "logfile");
            Map<String, String> params = RequestSigner.signJsonRequest(1, null, null, null);
            Observable<ResponseMsg<FeedBackPicture>> result = service.uploadFeedbackPicture(filePart, feedbackFile, params);
            return result.doOnTerminate(() -> {
                file.delete();
            }).subscribeOn(Schedulers.io());
        }
        ResponseMsg<FeedBackPicture> result = new ResponseMsg<>();
        result.code = "1";
        result.success = true;
        result.message = "操作成功: 这是一个假数据";
        result.data = new FeedBackPicture("");
        return Observable.just(result).subscribeOn(Schedulers.io());
    }

}
