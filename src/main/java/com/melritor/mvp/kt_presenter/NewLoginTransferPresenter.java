/*
 * Backs up user data to the server and restores it, through RxJava chains that run on the io
 * scheduler. downloadUserData logs in and requests the first byte range. Depending on the response
 * headers it either parses an old-format text body, unzips a single zip, or creates placeholders
 * for the remaining ranges, which Companion downloads, merges and parses. uploadUserData gets a
 * backup file from the model and either sends it whole or splits it into maxPartSize pieces for a
 * create, upload-parts, complete multipart sequence. Both chains post Integer result codes to
 * LiveData progress channels, and an UploadDownRecord saved through DataBaseManager tracks the
 * state of a multi-part transfer.
 */
package com.melritor.mvp.kt_presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Pair;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.animation.UploadModelEmitter;
import app.api.DownloadProgressBody;
import app.api.ProgressState;
import app.api.UploadProgressBody;
import app.artwork.transform.BitmapUtils;
import app.billing2.BackUpException;
import app.bus.LiveDataBus;
import app.common.PreferenceHelpersKt;
import app.flow.SwitchConsumer;
import app.resources.PremiumUtils;
import app.data.ApiService;
import app.data.DataFiles;
import app.data.NetPathNames;
import app.flow.SwitchObservableMapper;
import app.flow.DownloadUserDataErrorMapper;
import app.flow.LambdaObservableMapper;
import app.flow.UploadUserDataErrorMapper;
import app.rx.ResultView;
import app.rx2.RetrofitServiceFactory;
import app.util3.DebugLog;
import app.util3.FileSizeCalculator;
import app.util3.FileUtils;
import app.util3.LifecycleExtensionsKt;
import app.util3.ResultConsumer;
import app.util3.ResultMapper;
import app.view.FileDeleter;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadDataDiyJigsawPics;
import com.melritor.bean.upload_data.UploadDataPics;
import com.melritor.bean.upload_data.UploadDiyJigsawPicBean;
import com.melritor.bean.upload_data.UploadPicBean;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.bean.upload_piece.UploadZone;
import com.melritor.bean.upload_piece.UploadZoneInfoBean;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CommunityArtwork;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.http.LiveDataApi;
import com.melritor.http.RequestSigner;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.LoginTransferPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;


@StabilityInferred(parameters = 0)
public final class NewLoginTransferPresenter extends LoginTransferPresenter {
    /**
     * Header name for the backup format version: it is read from download responses and sent with
     * small uploads.
     */
    public final String dataFormatVersionKey;
    /**
     * Header name whose integer value is copied into ProgressState.downloadsRemaining on a
     * successful download.
     */
    public final String downloadsRemainingKey;
    /**
     * Part size in bytes: 5242880 = 5 × 1024 × 1024. It is the end index of the first download
     * range, the step between placeholder ranges and the split size on upload.
     */
    public final int maxPartSize;
    /**
     * Header name whose value must be 0 or 1; it selects between the single-body and multi-part
     * download paths.
     */
    public final String shouldContinueDownloadKey;

    public NewLoginTransferPresenter(LoginTransferModel model) {
        super(model);
        this.dataFormatVersionKey = "dataFormatVersion";
        this.shouldContinueDownloadKey = "shouldContinueDownload";
        this.downloadsRemainingKey = "downloadsRemaining";
        this.maxPartSize = 5242880;
    }

    /**
     * Restores the user's backup; does nothing when no view is attached. It posts -1 to the
     * download progress channel, clears the guide flag and empties the cache "downLoad" directory.
     * It then subscribes to login, first range request, DownloadResponseHandler, error mapping and
     * progress posting, in that order, with the chain bound to the view's DESTROY event.
     */
    public final void downloadUserData(UserProfile userProfile) {
        ResultView view = this.view;
        if (view != null) {
            final MutableLiveData<ProgressInfo> downloadProgress = ((LiveDataApi) LiveDataBus.createProxy(LiveDataApi.class)).onDownloadProgress();
            // LiveData.setValue must be called on the main thread, unlike the postValue calls made
            // later from the io thread, so this method must be called on the main thread.
            downloadProgress.setValue(new ProgressInfo(-1));
            BaseApplication context = PremiumUtils.application;
            // getBoolean defaults to true when the key is absent, so a missing flag is also
            // written as false.
            if (PreferenceHelpersKt.getBoolean(context, "guide_first_complete", true)) {
                PreferenceHelpersKt.putBoolean(PremiumUtils.application, "guide_first_complete", false);
            }
            final File downloadDir = new File(PremiumUtils.application.getCacheDir(), "downLoad");
            // An existing directory is emptied so that getDownloadParseFromZip, which parses every
            // file it lists there, and mergeDownloadFiles, which sums the part files there, only
            // see this download's files.
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            } else {
                FileDeleter.deleteFiles(downloadDir);
            }
            // Emits the login ResponseMsg. subscribeOn(io) moves the network and file work of the
            // whole chain off the calling thread, and the DESTROY binding stops it with the view.
            Observable loginObservable = BaseLoginPresenter.uploadProfileIfNeeded(userProfile, this.apiService)
                    .compose(LifecycleExtensionsKt.bindActivityEvent(view, ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io());

            // Builds the first download request: the byte range from 0 to maxPartSize for the
            // logged-in user id, signed with the salt from the login response.
            final class LoginDownloadRequest extends Lambda implements Function1 {
                LoginDownloadRequest() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    ResponseMsg msg = (ResponseMsg) o;
                    UploadUserRequest.FileDownData fileDownData = new UploadUserRequest.FileDownData();
                    fileDownData.userId = ((UploadResponseMsg) msg.data).getUserId();
                    fileDownData.startIndex = 0L;
                    NewLoginTransferPresenter presenter = NewLoginTransferPresenter.this;
                    // The first request always asks for the first range; when the backup is
                    // larger, the remaining ranges are fetched later from placeholders by
                    // getDownloadRequestFromListFiles.
                    fileDownData.endIndex = presenter.maxPartSize;
                    DebugLog.logWithTag("zjx", "downloadUserData - uploadLogin " + msg);
                    // signRequest returns the request body and a sorted header map; userId is put
                    // into that map after signing, and both are passed to downloadBackupFile.
                    Pair pair = RequestSigner.signRequest(((UploadResponseMsg) msg.data).getSalt(), 2,
                            ((UploadResponseMsg) msg.data).getUserId(), fileDownData);
                    ((SortedMap) pair.second).put("userId", ((UploadResponseMsg) msg.data).getUserId());
                    return presenter.apiService.getService(ApiService.class)
                            .downloadBackupFile((RequestBody) pair.first, (Map) pair.second);
                }
            }
            Observable requestObservable = loginObservable.flatMap(new SwitchObservableMapper(new LoginDownloadRequest(), 1));

            // Decides from the first response's headers how the backup is restored. A code other
            // than 1 is emitted unchanged. With code 1, dataFormatVersion, shouldContinueDownload
            // and fileTotalSize must all be present. The body then takes one of three paths:
            // multi-part when the flag is 1 and the total exceeds maxPartSize, old text format for
            // version 1, otherwise a single zip.
            final class DownloadResponseHandler extends Lambda implements Function1 {
                DownloadResponseHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    try {
                        Response response = (Response) o;
                        String code = response.headers().get("code");
                        DebugLog.logMessage("downLoadBackUpFile result code = " + code);
                        // A missing code header becomes -4; a non-numeric one throws
                        // NumberFormatException, which reaches the error mapper like the
                        // BackUpExceptions below.
                        int parseInt = code != null ? Integer.parseInt(code) : -4;
                        Observable result;
                        if (parseInt == 1) {
                            Headers headers = response.headers();
                            NewLoginTransferPresenter presenter = NewLoginTransferPresenter.this;
                            String gemUpdateKey = presenter.tag;
                            // The header named by the presenter's tag field counts as set for "1"
                            // or "true"; any other value, or none, gives false.
                            String gemUpdateHeader = headers.get(gemUpdateKey);
                            boolean gemUpdate = false;
                            if ("1".equals(gemUpdateHeader) || "true".equals(gemUpdateHeader)) {
                                gemUpdate = true;
                            }
                            DebugLog.logWithTag("zjx", "gemUpdate = " + gemUpdateHeader + "  gemUpgrade = " + gemUpdate);
                            String str5 = response.headers().get(presenter.downloadsRemainingKey);
                            if (str5 != null) {
                                // Updates a static counter only when the header is present; a
                                // non-numeric value throws.
                                ProgressState.downloadsRemaining = Integer.parseInt(str5);
                            }
                            String str6 = response.headers().get(presenter.dataFormatVersionKey);
                            if (str6 == null) {
                                throw BackUpException.Factory.ofMessage(-3004, "dataFormatVersion not found ");
                            }
                            int parseInt2 = Integer.parseInt(str6);
                            // Format versions above 6, the version this presenter sends on upload,
                            // fail with -3005.
                            if (parseInt2 > Integer.parseInt("6")) {
                                throw BackUpException.Factory.ofMessage(-3005, "dataFormatVersion code  > server code ");
                            }
                            String str7 = response.headers().get(presenter.shouldContinueDownloadKey);
                            if (str7 == null) {
                                throw BackUpException.Factory.ofMessage(-3008, "shouldContinueDownload not found ");
                            }
                            String str8 = response.headers().get("fileTotalSize");
                            if (str8 == null) {
                                throw BackUpException.Factory.ofMessage(-3006, "fileTotalSize not found ");
                            }
                            long parseLong = Long.parseLong(str8);
                            int continueFlag = Integer.parseInt(str7);
                            int partLimit = presenter.maxPartSize;
                            // Trace with maxPartSize 5242880: flag 0 and total 4000000 skip this
                            // block; flag 1 and total 12000000 take the multi-part path; flag 0
                            // with total 6000000, flag 1 with total 4000000, or any flag other
                            // than 0 or 1 end in -3007.
                            if (continueFlag != 0 || parseLong > partLimit) {
                                if (Integer.parseInt(str7) == 1) {
                                    long partSize = partLimit;
                                    if (parseLong > partSize) {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        DebugLog.logWithTag("zjx", "parseNewBigSmallDownLoadData " + Thread.currentThread());
                                        ResponseBody body = (ResponseBody) response.body();
                                        ResponseBody progressBody = new DownloadProgressBody(body);
                                        // The first range already received is saved as part 1,
                                        // "<millis>.zip.1"; the remaining parts are numbered from
                                        // 2.
                                        FileUtils.writeStreamToFile(new File(downloadDir, currentTimeMillis + ".zip.1"),
                                                progressBody.byteStream());
                                        // Number of ranges still to fetch. Example: total 12000000
                                        // gives 12000000 / 5242880 = 2, so
                                        // "T.zip.2#5242881_10485760" and
                                        // "T.zip.3#10485761_15728640" are created; the end of the
                                        // last range is above the total.
                                        long partCount = parseLong / partSize;
                                        ArrayList partFiles = new ArrayList<>();
                                        // empty placeholders named "<millis>.zip.<part>#<firstByte>_<lastByte>" for the remaining parts
                                        for (long index = 1L; index <= partCount; index++) {
                                            long next = index + 1L;
                                            StringBuilder sb = new StringBuilder();
                                            sb.append(currentTimeMillis);
                                            sb.append(".zip.");
                                            sb.append(next);
                                            sb.append("#").append(partSize * index + 1L).append("_");
                                            String partName = sb.append(partSize * next).toString();
                                            File partFile = new File(downloadDir, partName);
                                            // The createNewFile result is only logged; the file is
                                            // added to the list either way.
                                            boolean createNewFile = partFile.createNewFile();
                                            partFiles.add(partFile);
                                            DebugLog.logWithTag("zjx", partFile.getAbsoluteFile() + " create " + createNewFile);
                                        }
                                        // Status 5, the zip name "<millis>.zip" and the server's
                                        // total size; DownloadRequestFunction checks each part
                                        // against this size and mergeDownloadFiles checks the sum
                                        // of the parts against it.
                                        UploadDownRecord uploadDownRecord = new UploadDownRecord();
                                        uploadDownRecord.setTypeStatus(5);
                                        uploadDownRecord.setFileName(currentTimeMillis + ".zip");
                                        uploadDownRecord.setDownLoadFileSize(parseLong);
                                        // The record is written to the database only for format
                                        // versions above 1.
                                        if (parseInt2 > 1) {
                                            DataBaseManager.getInstance().saveUploadDownloadRecord(uploadDownRecord);
                                        }
                                        RetrofitServiceFactory repositoryManager = presenter.apiService;
                                        // Downloads every placeholder range in sequence and merges
                                        // the parts, emitting an Integer result;
                                        // ParseBigDownloadFunction then parses the merged zip when
                                        // that result is 1.
                                        Observable partRequests = Companion.getDownloadRequestFromListFiles(userProfile, partFiles,
                                                repositoryManager, uploadDownRecord, downloadDir);
                                        ParseBigDownloadFunction parseFunction = new ParseBigDownloadFunction(downloadDir,
                                                currentTimeMillis, parseInt2, presenter, gemUpdate, uploadDownRecord);
                                        result = partRequests.flatMap(new SwitchObservableMapper(parseFunction, 1));
                                        return result;
                                    }
                                }
                                throw BackUpException.Factory.ofMessage(-3007,
                                        "shouldContinueDownload status error  shouldContinueDownload = " + str7
                                        + ",zipFileTotalSize = " + parseLong);
                            }
                            MutableLiveData<ProgressInfo> progressLiveData = downloadProgress;
                            // Version 1 with a single part: the whole body is read into memory as
                            // UTF-8 text and given to the model; a null byte array or a missing
                            // model ends in -3009.
                            if (parseInt2 == 1) {
                                ResponseBody body = (ResponseBody) response.body();
                                byte[] bytes = FileUtils.readAllBytes(new DownloadProgressBody(body).byteStream());
                                if (bytes != null) {
                                    String content = new String(bytes, kotlin.text.Charsets.UTF_8);
                                    LoginTransferModel loginTransferModel = (LoginTransferModel) presenter.model;
                                    if (loginTransferModel != null && content != null) {
                                        // -2 is posted just before the model starts parsing.
                                        progressLiveData.postValue(new ProgressInfo(-2));
                                        result = loginTransferModel.downloadPicFrom(content, gemUpdate);
                                        return result;
                                    }
                                }
                                throw BackUpException.Factory.ofMessage(-3009, "parseOldDownLoadData error");
                            }
                            // Any other version with a single part: the body is saved as
                            // "<millis>.zip" and parsed with no record, which makes
                            // getDownloadParseFromZip use clearData true.
                            long currentTimeMillis = System.currentTimeMillis();
                            DebugLog.logWithTag("zjx", "parseNewSmallDownLoadData " + Thread.currentThread());
                            ResponseBody body = (ResponseBody) response.body();
                            ResponseBody progressBody = new DownloadProgressBody(body);
                            File zipFile = new File(downloadDir, currentTimeMillis + ".zip");
                            FileUtils.writeStreamToFile(zipFile, progressBody.byteStream());
                            progressLiveData.postValue(new ProgressInfo(-2));
                            result = Companion.getDownloadParseFromZip(presenter.model, downloadDir, zipFile, gemUpdate, null);
                        } else {
                            // A code other than 1 skips parsing and is emitted as the value that
                            // reaches the progress channel.
                            result = Observable.just(Integer.valueOf(parseInt));
                        }
                        return result;
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // Every path above returns an Observable of Integer codes; errors, including the
            // BackUpExceptions thrown above, go to DownloadUserDataErrorMapper.
            Observable onErrorResumeNext = requestObservable
                    .flatMap(new SwitchObservableMapper(new DownloadResponseHandler(), 0))
                    .onErrorResumeNext(new DownloadUserDataErrorMapper());

            // Posts every result code to the download progress channel. For a 1,
            // switchLoginState(false) runs before the value is posted.
            final class DownloadProgressHandler extends Lambda implements Function1 {
                DownloadProgressHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Integer num = (Integer) o;
                    if (num != null && num.intValue() == 1) {
                        NewLoginTransferPresenter.this.switchLoginState(false);
                    }
                    ProgressInfo progressInfo = new ProgressInfo(num.intValue());
                    downloadProgress.postValue(progressInfo);
                    return Unit.INSTANCE;
                }
            }
            // Progress is posted as a side effect; the returned subscription is not kept, so only
            // the DESTROY binding ends the chain early.
            onErrorResumeNext.doOnNext(new SwitchConsumer(new DownloadProgressHandler(), 0)).subscribe();
        }
    }

    /**
     * Backs up user data; requires an attached view and a model. It posts -1 and then -2 to the
     * upload progress channel, takes the backup file emitted by UploadModelEmitter and sends it
     * through UploadFileHandler on the io scheduler. Errors are mapped by
     * UploadUserDataErrorMapper, and each Integer result is posted through UploadProgressConsumer.
     */
    public final void uploadUserData(UserProfile userProfile) {
        ResultView view = this.view;
        if (view != null) {
            LoginTransferModel loginTransferModel = model;
            if (loginTransferModel != null) {
                MutableLiveData<ProgressInfo> uploadProgress = ((LiveDataApi) LiveDataBus.createProxy(LiveDataApi.class)).onUploadProgress();
                uploadProgress.setValue(new ProgressInfo(-1));
                uploadProgress.setValue(new ProgressInfo(-2));
                Observable create = Observable.create(new UploadModelEmitter(loginTransferModel, 2));
                Observable compose = create.compose(LifecycleExtensionsKt.bindActivityEvent(view, ActivityEvent.DESTROY));

                // Chooses the upload path from FileSizeCalculator.getFileSize(file, 3): a value up
                // to 5.0 uploads the file in one request; a larger value splits it and runs the
                // multipart sequence.
                final class UploadFileHandler extends Lambda implements Function1 {
                    UploadFileHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        try {
                            File file = (File) o;
                            double fileSize = FileSizeCalculator.getFileSize(file, 3);
                            UserProfile profile = userProfile;
                            NewLoginTransferPresenter presenter = NewLoginTransferPresenter.this;
                            Observable result;
                            // The negated comparison is also true for NaN, so such a size takes
                            // the multi-part path.
                            if (!(fileSize <= 5.0)) {
                                // split the backup into parts of maxPartSize bytes named "<name>.001", "<name>.002", ...
                                ArrayList partFiles = new ArrayList<>();
                                FileInputStream inputStream = new FileInputStream(file);
                                Throwable readFailure = null;
                                try {
                                    // One buffer of maxPartSize bytes is reused for every part,
                                    // and each part holds exactly the bytes its read returned.
                                    byte[] buffer = new byte[presenter.maxPartSize];
                                    String name = file.getName();
                                    int partNumber = 1;
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        // read returns -1 at the end of the file, which ends the
                                        // loop; an empty file produces no parts.
                                        if (read <= 0) {
                                            break;
                                        }
                                        // Three-digit counter suffix: a 12000000-byte "backup.zip"
                                        // becomes "backup.zip.001" and "backup.zip.002" of 5242880
                                        // bytes each plus "backup.zip.003" of 1514240 bytes;
                                        // getUploadRequestFromListFiles parses this suffix back
                                        // into the part number.
                                        String format = String.format("%s.%03d",
                                                Arrays.copyOf(new Object[]{name, Integer.valueOf(partNumber)}, 2));
                                        // Parts are written next to the source file and deleted
                                        // one by one by UploadZoneFileCallback after each
                                        // successful part upload.
                                        File partFile = new File(file.getParent(), format);
                                        partFiles.add(partFile);
                                        FileOutputStream outputStream = new FileOutputStream(partFile);
                                        Throwable writeFailure = null;
                                        try {
                                            outputStream.write(buffer, 0, read);
                                            outputStream.flush();
                                        } catch (Throwable e) {
                                            writeFailure = e;
                                            throw e;
                                        } finally {
                                            // Kotlin's closeFinally closes the stream and, if the
                                            // write failed, adds a close failure to it as
                                            // suppressed instead of replacing it.
                                            CloseableKt.closeFinally(outputStream, writeFailure);
                                        }
                                        DebugLog.logWithTag("zjx", "filePartName " + format + "  save Success");
                                        partNumber++;
                                    }
                                } catch (Throwable e) {
                                    readFailure = e;
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(inputStream, readFailure);
                                }
                                // Status 3 and the source name. UploadBigDataRequestFunction saves
                                // it, getUploadRequestFromListFiles adds the upload id and object
                                // name, and UploadBigDataResultFunction uses the name to delete
                                // cache/upload/<name>.
                                UploadDownRecord uploadDownRecord = new UploadDownRecord();
                                uploadDownRecord.setTypeStatus(3);
                                uploadDownRecord.setFileName(file.getName());
                                Observable login = BaseLoginPresenter.uploadProfileIfNeeded(profile, presenter.apiService);
                                UploadBigDataRequestFunction createRequest = new UploadBigDataRequestFunction(uploadDownRecord,
                                        presenter, partFiles);
                                // Login is followed by createMultipartUpload, and its response
                                // drives the part uploads and the completion request.
                                Observable created = login.flatMap(new SwitchObservableMapper(createRequest, 0));
                                UploadBigDataBuildFunction partsRequest = new UploadBigDataBuildFunction(presenter,
                                        profile, partFiles, uploadDownRecord);
                                result = created.flatMap(new SwitchObservableMapper(partsRequest, 1));
                                return result;
                            }
                            // Small path: login, one upload of the whole file, then the response
                            // is mapped to an Integer code and the local file is deleted.
                            Observable login = BaseLoginPresenter.uploadProfileIfNeeded(profile, presenter.apiService);
                            UploadSmallDataRequestFunction uploadRequest = new UploadSmallDataRequestFunction(file, presenter);
                            Observable uploaded = login.flatMap(new SwitchObservableMapper(uploadRequest, 1));
                            UploadSmallDataResultFunction uploadResult = new UploadSmallDataResultFunction(file);
                            result = uploaded.flatMap(new SwitchObservableMapper(uploadResult, 1));
                            return result;
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // Both paths emit Integer codes; failures become codes through
                // UploadUserDataErrorMapper.
                Observable uploadObservable = compose.flatMap(new SwitchObservableMapper(new UploadFileHandler(), 1))
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(new UploadUserDataErrorMapper());
                UploadProgressConsumer progressConsumer = new UploadProgressConsumer(uploadProgress);
                uploadObservable.doOnNext(new ResultConsumer(progressConsumer, 1)).subscribe();
            }
        }
    }

    /**
     * Static helpers shared by the presenter and the step functions in this package; any checked
     * exception they raise is rethrown unwrapped through sneakyThrow.
     */
    public static final class Companion {
        /**
         * Unzips zipFile into dataDir when it exists and deletes the zip, then parses the
         * extracted files if a model is given. diyJigsawPics_ files rebuild jigsaw images and
         * collect community artworks, pics_ files go to savePicData, and the "data" file fills the
         * user data. The record is then cleared and the result is the model's big-artwork
         * download, which emits 1. Without a model the method emits -3011 after unzipping, leaving
         * the extracted files unparsed.
         */
        public static Observable getDownloadParseFromZip(LoginTransferModel model, File dataDir, File zipFile,
                boolean gemUpdate, UploadDownRecord parseRecord) {
            try {
                if (zipFile.exists()) {
                    new net.lingala.zip4j.core.ZipFile(zipFile).extractAll(dataDir.getAbsolutePath());
                    boolean delete = zipFile.delete();
                    DebugLog.logWithTag("zjx", "zipFile " + dataDir + " unZip " + delete);
                    // Only the multi-part path passes a record: status 6 and the number of
                    // extracted entries are saved before parsing, and the clearData check below
                    // compares that count with a fresh listing.
                    if (parseRecord != null) {
                        parseRecord.setTypeStatus(6);
                        File[] listFiles = dataDir.listFiles();
                        // -1 is stored when the directory cannot be listed; the check below treats
                        // -1 as no saved count.
                        parseRecord.setDownloadDataFiles(listFiles != null ? listFiles.length : -1);
                        DataBaseManager.getInstance().saveUploadDownloadRecord(parseRecord);
                    }
                }
                // Filled by savePicData and fillUserData, then given to downloadBigArtworks at the
                // end.
                HashSet<String> hashSet = new HashSet<>();
                if (model != null) {
                    File[] listFiles = dataDir.listFiles();
                    if (listFiles != null) {
                        boolean clearData;
                        // clearData is false only when a saved count exists and differs from
                        // the current listing. Example: 7 entries saved and 5 listed now gives
                        // false. A count of -1 or a null record gives true.
                        if (parseRecord != null && parseRecord.getDownloadDataFiles() != -1
                                && parseRecord.getDownloadDataFiles() != listFiles.length) {
                            clearData = false;
                        } else {
                            clearData = true;
                        }
                        DebugLog.logWithTag("zjx", "clearData = " + clearData + " uploadDownloadRecord = " + parseRecord);
                        // Keyed by bigPath, so a later bean with the same bigPath replaces the
                        // earlier artwork while keeping its first position; the map goes to
                        // savePicData and its values are inserted into the database at the end.
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        for (File file : listFiles) {
                            String name = file.getName();
                            // All jigsaw files are processed in this first loop, before any pics_
                            // file, so the artwork map is complete when savePicData receives it.
                            if (kotlin.text.StringsKt.contains(name, "diyJigsawPics_", false)) {
                                UploadDataDiyJigsawPics pics = (UploadDataDiyJigsawPics) DebugLog.fromJson(
                                        UploadDataDiyJigsawPics.class, FileUtils.readFileToString(file));
                                // The directory is created if missing (mkdir creates only the last
                                // level), because images are saved below it.
                                File commonDir = new File(DataFiles.COMMON_DIR_NO_SEP);
                                if (!commonDir.exists()) {
                                    commonDir.mkdir();
                                }
                                List diyJigsawPics = pics.getDiyJigsawPics();
                                UploadDiyJigsawPicBean[] beans = (UploadDiyJigsawPicBean[]) ((Collection) diyJigsawPics)
                                        .toArray(new UploadDiyJigsawPicBean[0]);
                                if (beans != null && beans.length != 0) {
                                    ArrayList artworks = new ArrayList<>();
                                    String userTableName = DataBaseManager.getInstance().getUserTableName();
                                    for (UploadDiyJigsawPicBean bean : beans) {
                                        String bigPath = bean.getBigPath();
                                        String commonDirPath = DataFiles.COMMON_DIR_NO_SEP;
                                        // Replaces every "create" in bigPath with the common
                                        // directory path and strips ".png", e.g. "create/a.png"
                                        // becomes "<COMMON>/a".
                                        String localPath = kotlin.text.StringsKt.replace(bigPath, "create", commonDirPath, false);
                                        if (kotlin.text.StringsKt.contains(localPath, ".png", false)) {
                                            localPath = kotlin.text.StringsKt.replace(localPath, ".png", "", false);
                                        }
                                        // Beans whose resolved path falls outside the common
                                        // directory, for instance through "..", are skipped and
                                        // produce neither images nor an artwork.
                                        if (!isInsideDir(commonDir, localPath)) {
                                            DebugLog.logWithTag("zjx", "fillUserDiyJigsaw skip bigPath " + bigPath);
                                            continue;
                                        }
                                        String netPath = bean.getNetPath();
                                        // A bean with a post id but no net path gets its local
                                        // path as the net path, which makes it eligible for the
                                        // CommunityArtwork step at the end of this loop.
                                        if (netPath == null || kotlin.text.StringsKt.isBlank(netPath)) {
                                            String postId = bean.getPostId();
                                            if (postId != null && !kotlin.text.StringsKt.isBlank(postId)) {
                                                bean.setNetPath(localPath);
                                            }
                                        }
                                        String bigPathText = bean.getBigPath();
                                        if (bigPathText == null) {
                                            bigPathText = "null";
                                        }
                                        String netPathText = bean.getNetPath();
                                        if (netPathText == null) {
                                            netPathText = "null";
                                        }
                                        boolean mySelf = bean.isMySelf();
                                        String postIdText = bean.getPostId();
                                        if (postIdText == null) {
                                            postIdText = "null";
                                        }
                                        DebugLog.logWithTag("zjx",
                                                new StringBuilder("fillUserDiyJigsaw diyJigsawPic bigPath: ").append(bigPathText)
                                                        .append(", netPath: ").append(netPathText).append(", isMySelf = ").append(mySelf)
                                                        .append(", postId = ").append(postIdText).toString());
                                        // With inline image data, the Base64 text (DEFAULT flags)
                                        // is decoded and saved at localPath, and its four pieces
                                        // are saved at the small paths derived from that path.
                                        String imageData = bean.getImageData();
                                        if (imageData != null && imageData.length() != 0) {
                                            DiyJigsawArtWork.Companion companion = DiyJigsawArtWork.Companion;
                                            List<String> allSmallPathByBigPath = companion.getAllSmallPathByBigPath(localPath);
                                            byte[] bytes = Base64.decode(bean.getImageData(), 0);
                                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                            companion.saveBitmapToFile(bitmap, localPath);
                                            ArrayList<Bitmap> pieces = companion.splitBitmapIntoFour(bitmap);
                                            if (pieces != null) {
                                                // Indexes 0 to 3 expect four pieces and four small
                                                // paths.
                                                for (int i = 0; i < 4; i++) {
                                                    DiyJigsawArtWork.Companion.saveBitmapToFile(pieces.get(i),
                                                            allSmallPathByBigPath.get(i));
                                                }
                                                // The pieces and the source bitmap are recycled once
                                                // saved, to release their pixel memory.
                                                for (Bitmap piece : pieces) {
                                                    if (!piece.isRecycled()) {
                                                        piece.recycle();
                                                    }
                                                }
                                            }
                                            if (!bitmap.isRecycled()) {
                                                bitmap.recycle();
                                            }
                                            DebugLog.logWithTag("zjx",
                                                    "fillUserDiyJigsaw bigPath " + bean.getBigPath()
                                                    + " imageData splitBitmapIntoFour success");
                                        } else {
                                            // Without image data, the image is fetched from the
                                            // net path synchronously on the current io thread with
                                            // a new OkHttpClient.
                                            String downloadPath = bean.getNetPath();
                                            if (downloadPath != null && downloadPath.length() != 0) {
                                                String fileName = NetPathNames.toFileName(bean.getNetPath());
                                                DiyJigsawArtWork.Companion companion = DiyJigsawArtWork.Companion;
                                                // localPath is rebuilt from the net path's file name
                                                // and ends with "_DiyJigsaw" added if missing; the
                                                // CommunityArtwork below stores this rebuilt path.
                                                localPath = companion.getLocalBigPath(fileName);
                                                if (!kotlin.text.StringsKt.contains(localPath, "_DiyJigsaw", false)) {
                                                    localPath = localPath.concat("_DiyJigsaw");
                                                }
                                                List<String> allSmallPathByBigPath = companion.getAllSmallPathByBigPath(localPath);
                                                try {
                                                    OkHttpClient client = new OkHttpClient();
                                                    Request.Builder builder = new Request.Builder();
                                                    String requestUrl = bean.getNetPath();
                                                    try (okhttp3.Response response = client.newCall(builder.url(requestUrl)
                                                            .tag(bean.getNetPath()).build()).execute()) {
                                                    if (response.isSuccessful()) {
                                                        Object tag = response.request().tag();
                                                        // The request tag was set to the net path, so this
                                                        // check compares it with the bean's current net
                                                        // path.
                                                        if (tag != null && tag.equals(bean.getNetPath())) {
                                                            ResponseBody body = response.body();
                                                            InputStream stream = body.byteStream();
                                                            FileUtils.writeStreamToFile(new File(localPath), stream);
                                                            String savedNetPath = bean.getNetPath();
                                                            // Also keeps a ".png" copy when the URL contains
                                                            // ".png"; copyTo without overwrite throws when that
                                                            // copy already exists, and the catch below only logs
                                                            // it.
                                                            if (kotlin.text.StringsKt.contains(savedNetPath, ".png", false)) {
                                                                kotlin.io.FilesKt.copyTo(new File(localPath), new File(localPath + ".png"), false, 8192);
                                                            }
                                                            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(localPath);
                                                            ArrayList<Bitmap> pieces = companion.splitBitmapIntoFour(bitmap);
                                                            if (pieces != null) {
                                                                for (int i = 0; i < 4; i++) {
                                                                    DiyJigsawArtWork.Companion.saveBitmapToFile(pieces.get(i),
                                                                            allSmallPathByBigPath.get(i));
                                                                }
                                                                for (Bitmap piece : pieces) {
                                                                    if (!piece.isRecycled()) {
                                                                        piece.recycle();
                                                                    }
                                                                }
                                                            }
                                                            if (!bitmap.isRecycled()) {
                                                                bitmap.recycle();
                                                            }
                                                            DebugLog.logWithTag("zjx",
                                                                    "fillUserDiyJigsaw bigPath " + bean.getBigPath()
                                                                    + " netPath splitBitmapIntoFour success, netPath = "
                                                                    + bean.getNetPath());
                                                        } else {
                                                            DebugLog.logWithTag("zjx",
                                                                    "fillUserDiyJigsaw response success error "
                                                                    + bean.getNetPath() + " ");
                                                        }
                                                    } else {
                                                        DebugLog.logWithTag("zjx",
                                                                "fillUserDiyJigsaw download " + bean.getNetPath() + " error");
                                                    }
                                                    }
                                                } catch (Exception e) {
                                                    // Any request, write or decode failure is only
                                                    // logged; the bean still reaches the artwork step
                                                    // below.
                                                    DebugLog.logException("zjx", "fillUserDiyJigsaw download error: ", e);
                                                }
                                            }
                                        }
                                        String postUrl = bean.getNetPath();
                                        // Only beans with both a net path and a post id become
                                        // CommunityArtwork rows: type 2 when isMySelf, otherwise
                                        // 1, stored under the current user table name.
                                        if (postUrl != null && postUrl.length() != 0) {
                                            String postId = bean.getPostId();
                                            if (postId != null && postId.length() != 0) {
                                                CommunityArtwork artwork = new CommunityArtwork();
                                                artwork.setPostUrl(bean.getNetPath());
                                                artwork.setType(bean.isMySelf() ? 2 : 1);
                                                artwork.setPath(localPath);
                                                artwork.setDataBaseName(userTableName);
                                                artwork.setPostId(bean.getPostId());
                                                artworks.add(artwork);
                                                linkedHashMap.put(bean.getBigPath(), artwork);
                                            }
                                        }
                                    }
                                }
                                // Each jigsaw file is deleted once parsed; the listFiles array
                                // still holds it, but the second loop's "pics_" test does not
                                // match it.
                                file.delete();
                            }
                        }
                        // Only the first pics_ file is saved with clearData as computed; every later one
                        // gets false.
                        for (File file2 : listFiles) {
                            String name2 = file2.getName();
                            // Case-sensitive, so names containing "diyJigsawPics_" (capital P) are
                            // not matched here.
                            if (kotlin.text.StringsKt.contains(name2, "pics_", false)) {
                                List pics = ((UploadDataPics) DebugLog.fromJson(UploadDataPics.class,
                                        FileUtils.readFileToString(file2))).pics;
                                // Each pics_ file is passed with the shared hash set, the
                                // clearData flag and the artwork map collected by the first loop.
                                LoginTransferModel.savePicData((UploadPicBean[]) ((Collection) pics).toArray(new UploadPicBean[0]),
                                        hashSet, clearData, linkedHashMap);
                                file2.delete();
                                if (clearData) {
                                    clearData = false;
                                }
                            }
                        }
                        if (!linkedHashMap.isEmpty()) {
                            // The artworks gathered from all jigsaw files are inserted in one
                            // call, in map order.
                            DataBaseManager.getInstance()
                                    .insertAllCommunityArtWork(kotlin.collections.CollectionsKt.toList((Iterable) linkedHashMap.values()), false);
                        }
                    }
                    File file3 = new File(dataDir, "data");
                    if (file3.exists()) {
                        // The "data" file fills the user profile data, with the gemUpdate flag
                        // from the response header and the same hash set.
                        model.fillUserData((UploadUserData) DebugLog.fromJson(UploadUserData.class,
                                FileUtils.readFileToString(file3)), gemUpdate, hashSet);
                        file3.delete();
                    }
                    // The stored record is set to null once parsing has finished, as
                    // mergeDownloadFiles and UploadZoneFileCallback do on failure.
                    DataBaseManager.getInstance().saveUploadDownloadRecord(null);
                    // Waits for every big-artwork download through toList and then emits 1 via
                    // ZipParseResultMapper; errors are mapped by ResultMapper(1).
                    Observable onErrorResumeNext = model.downloadBigArtworks(hashSet).toList()
                            .flatMapObservable(new LambdaObservableMapper(ZipParseResultMapper.successInstance))
                            .onErrorResumeNext(new ResultMapper(1));
                    return onErrorResumeNext;
                }
                // Reached only without a model.
                Observable just = Observable.just(Integer.valueOf(-3011));
                return just;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * For each placeholder, parses its name into a base name, a part index and a byte range,
         * signs a ranged download request and chains a DownloadRequestFunction that saves that
         * part. The requests run one after another through concat, and MergeDownloadFilesFunction
         * then joins the parts into downloadDir/<record file name>. With an empty list it merges
         * at once, or emits 1 if the merged file already exists.
         */
        public static Observable getDownloadRequestFromListFiles(UserProfile profile, ArrayList fileList,
                RetrofitServiceFactory responseManager, UploadDownRecord uploadDownloadRecord, File downloadDir) {
            try {
                ArrayList arrayList = new ArrayList<>();
                for (File file : (ArrayList<File>) fileList) {
                    // placeholder names look like "<millis>.zip.<part>#<firstByte>_<lastByte>"
                    String name = file.getName();
                    int hashIndex = name.lastIndexOf("#");
                    String name1 = file.getName();
                    int dotIndex = name1.lastIndexOf(".");
                    String name2 = file.getName();
                    // Trace for "T.zip.2#5242881_10485760": the last '.' is before "2" and '#'
                    // after it, giving part index "2", range "5242881_10485760" and base name
                    // "T.zip".
                    String partIndex = name2.substring(dotIndex + 1, hashIndex);
                    String name3 = file.getName();
                    String range = name3.substring(hashIndex + 1, file.getName().length());
                    List bounds = kotlin.text.StringsKt.split(range, new String[]{"_"}, false, 0);
                    String name4 = file.getName();
                    String baseName = name4.substring(0, dotIndex);
                    // A range that does not split on '_' into exactly two values fails with -3014
                    // before any request is made.
                    if (bounds.size() != 2) {
                        throw BackUpException.Factory.ofMessage(-3014, file.getName() + ": error");
                    }
                    UploadUserRequest.FileDownData fileDownData = new UploadUserRequest.FileDownData();
                    fileDownData.userId = profile.getUserServerId();
                    // Non-numeric bounds throw NumberFormatException, which propagates out of this
                    // method.
                    fileDownData.startIndex = Long.parseLong((String) bounds.get(0));
                    fileDownData.endIndex = Long.parseLong((String) bounds.get(1));
                    // Signed with the profile's salt and server id, unlike the first request,
                    // which uses the login response.
                    Pair pair = RequestSigner.signRequest(profile.getSalt(), 2, profile.getUserServerId(), fileDownData);
                    ((SortedMap) pair.second).put("userId", profile.getUserServerId());
                    Observable request = responseManager.getService(ApiService.class)
                            .downloadBackupFile((RequestBody) pair.first, (Map) pair.second);
                    // The shared record carries the expected total size that each part checks
                    // before it is written.
                    DownloadRequestFunction saveFunction = new DownloadRequestFunction(uploadDownloadRecord,
                            downloadDir, baseName, partIndex, file);
                    Observable saved = request.flatMap(new SwitchObservableMapper(saveFunction, 1));
                    arrayList.add(saved);
                }
                // The merged file has the record's name, e.g. "T.zip", in downloadDir beside the
                // parts.
                File mergedFile = new File(downloadDir, uploadDownloadRecord.getFileName());
                if (arrayList.size() == 0) {
                    Observable observable;
                    if (mergedFile.exists()) {
                        ((LiveDataApi) LiveDataBus.createProxy(LiveDataApi.class)).onDownloadProgress().postValue(new ProgressInfo(-2));
                        observable = Observable.just(Integer.valueOf(1));
                    } else {
                        observable = mergeDownloadFiles(downloadDir, uploadDownloadRecord, mergedFile);
                    }
                    return observable;
                }
                // concat subscribes to each part request only after the previous one completes, so
                // the parts download one at a time; toList waits for all, and any part error fails
                // the whole sequence.
                Single single = Observable.concat(arrayList).toList();
                MergeDownloadFilesFunction mergeFunction = new MergeDownloadFilesFunction(downloadDir,
                        uploadDownloadRecord, mergedFile);
                Observable observable = single.flatMapObservable(new LambdaObservableMapper(mergeFunction));
                return observable;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Uploads every part file after createMultipartUpload, then completes the upload.
         * responseMsg must carry code "1" and an UploadZoneInfoBean; any other code becomes a
         * server-code BackUpException. Any other Exception thrown in this block is rethrown as a -3002
         * BackUpException.
         */
        public static Observable getUploadRequestFromListFiles(ResponseMsg responseMsg, UserProfile profile,
                UploadDownRecord uploadDownloadRecord, ArrayList partFiles, RetrofitServiceFactory responseManager) {
            try {
                try {
                    // Any code other than "1" becomes a BackUpException built from the server code
                    // and message; it is rethrown unchanged by the catch below.
                    if (!"1".equals(responseMsg.code)) {
                        String code = responseMsg.code;
                        throw BackUpException.Factory.parseCode(code, responseMsg.message);
                    }
                    // The upload id and object name are copied into the record and saved with
                    // status 4 only when one of them is missing; the part requests below always
                    // use the values from this response.
                    if (uploadDownloadRecord.getUploadId() == null || uploadDownloadRecord.getObjectName() == null) {
                        uploadDownloadRecord.setUploadId(((UploadZoneInfoBean) responseMsg.data).getUploadId());
                        uploadDownloadRecord.setObjectName(((UploadZoneInfoBean) responseMsg.data).getObjectName());
                        uploadDownloadRecord.setTypeStatus(4);
                        DataBaseManager.getInstance().saveUploadDownloadRecord(uploadDownloadRecord);
                    }
                    ArrayList arrayList = new ArrayList<>();
                    for (File file : (ArrayList<File>) partFiles) {
                        // Directories in the list are skipped and get no request.
                        if (!file.isDirectory()) {
                            RequestBody.Companion companion;
                            MediaType.Companion mediaCompanion;
                            UploadProgressBody uploadProgressBody = new UploadProgressBody((companion = RequestBody.Companion)
                                    .create(file, (mediaCompanion = MediaType.Companion).parse("image/*")));
                            MultipartBody.Part createFormData = MultipartBody.Part.createFormData("partFile",
                                    file.getName(), uploadProgressBody);
                            String name = file.getName();
                            // The part number is the suffix after the last '.', e.g.
                            // "backup.zip.003" gives 3; a non-numeric suffix throws
                            // NumberFormatException, which becomes -3002.
                            int dotIndex = name.lastIndexOf(".");
                            String name1 = file.getName();
                            String substring = name1.substring(dotIndex + 1, file.getName().length());
                            int parseInt = Integer.parseInt(substring);
                            DebugLog.logWithTag("zjx", "fileName = " + file.getName() + " : index = " + parseInt);
                            UploadZone uploadZone = new UploadZone();
                            uploadZone.setUserId(profile.getUserServerId());
                            uploadZone.setUploadId(((UploadZoneInfoBean) responseMsg.data).getUploadId());
                            uploadZone.setPartNumber(parseInt);
                            uploadZone.setObjectName(((UploadZoneInfoBean) responseMsg.data).getObjectName());
                            // The signed UploadZone holds the user id, upload id, part number and
                            // object name, and userId is added to the header map after signing.
                            Pair pair = RequestSigner.signRequest(profile.getSalt(), 2, profile.getUserServerId(), uploadZone);
                            ((Map) pair.second).put("userId", profile.getUserServerId());
                            String userServerId = profile.getUserServerId();
                            // The same four values are also sent as plain multipart text fields
                            // beside the file.
                            RequestBody create = companion.create(userServerId, mediaCompanion.parse("multipart/form-data"));
                            String uploadId = ((UploadZoneInfoBean) responseMsg.data).getUploadId();
                            RequestBody create2 = companion.create(uploadId, mediaCompanion.parse("multipart/form-data"));
                            RequestBody create3 = companion.create(String.valueOf(parseInt),
                                    mediaCompanion.parse("multipart/form-data"));
                            String objectName = ((UploadZoneInfoBean) responseMsg.data).getObjectName();
                            RequestBody create4 = companion.create(objectName, mediaCompanion.parse("multipart/form-data"));
                            Observable upload = responseManager.getService(ApiService.class)
                                    .uploadBackupPart(createFormData, create, create2, create3, create4, (Map) pair.second);
                            UploadZoneFileCallback callback = new UploadZoneFileCallback(file);
                            // Each part's response first goes to UploadZoneFileCallback, which
                            // deletes the part on code "1".
                            Observable doOnNext = upload.doOnNext(new SwitchConsumer(callback, 1));
                            arrayList.add(doOnNext);
                        }
                    }
                    // With no uploadable parts, one empty ResponseMsg is added so toList emits a
                    // one-item list and the completion request still runs.
                    if (arrayList.size() == 0) {
                        Observable just = Observable.just(new ResponseMsg());
                        arrayList.add(just);
                    }
                    // Parts upload one after another; completion runs only after every part
                    // observable has completed without error.
                    Single single = Observable.concat(arrayList).toList();
                    UploadCompleteRequestFunction completeFunction = new UploadCompleteRequestFunction(responseMsg,
                            profile, uploadDownloadRecord, partFiles, responseManager);
                    Observable onErrorResumeNext = single.flatMapObservable(new LambdaObservableMapper(completeFunction))
                            .onErrorResumeNext(new UploadUserDataErrorMapper());
                    return onErrorResumeNext;
                } catch (BackUpException e) {
                    throw e;
                } catch (Exception e) {
                    // Other exceptions, such as file or parse failures, are wrapped as -3002.
                    throw BackUpException.Factory.ofException(-3002, e);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Joins the downloaded parts into finalFile. It collects every regular file in downloadDir
         * whose name starts with the record's file name and sums their sizes with
         * FileSizeCalculator unit 1. If the truncated sum differs from the recorded total, it
         * clears the record and emits -3015. Otherwise the parts are sorted by numeric suffix,
         * appended to finalFile and deleted, and 1 is emitted; an Exception while merging clears
         * the record and emits -3016.
         */
        public static Observable mergeDownloadFiles(File downloadDir, UploadDownRecord uploadDownloadRecord, File finalFile) {
            try {
                ((LiveDataApi) LiveDataBus.createProxy(LiveDataApi.class)).onDownloadProgress().postValue(new ProgressInfo(-2));
                ArrayList arrayList = new ArrayList<>();
                File[] listFiles = downloadDir.listFiles();
                double d = 0.0;
                if (listFiles != null) {
                    for (File file : listFiles) {
                        if (file.isFile()) {
                            String name = file.getName();
                            String fileName = uploadDownloadRecord.getFileName();
                            // Prefix match: for the record name "T.zip", "T.zip.1" through
                            // "T.zip.3" are included, as is a file named exactly "T.zip" if one
                            // exists.
                            if (kotlin.text.StringsKt.startsWith(name, fileName, false)) {
                                d = FileSizeCalculator.getFileSize(file, 1) + d;
                                arrayList.add(file);
                            }
                        }
                    }
                }
                DebugLog.logWithTag("zjx", "totalSize " + d + "  targetSize = " + uploadDownloadRecord.getDownLoadFileSize());
                // The double sum is truncated to a long and must equal the recorded total exactly;
                // e.g. parts of 5242880, 5242880 and 1514240 give 12000000.
                if (((long) d) != uploadDownloadRecord.getDownLoadFileSize()) {
                    DataBaseManager.getInstance().saveUploadDownloadRecord(null);
                    Observable just = Observable.just(Integer.valueOf(-3015));
                    return just;
                }
                try {
                    // orders the downloaded parts by their numeric suffix
                    List sortedParts = kotlin.collections.CollectionsKt.sortedWith(arrayList, new Comparator() {
                        @Override
                        public final int compare(Object o1, Object o2) {
                            String name2 = ((File) o1).getName();
                            Integer index = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.substringAfterLast(name2, '.', name2));
                            Integer first = index != null ? index.intValue() : 0;
                            String name3 = ((File) o2).getName();
                            Integer index2 = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.substringAfterLast(name3, '.', name3));
                            return kotlin.jvm.internal.Intrinsics.compare(first, index2 != null ? index2.intValue() : 0);
                        }
                    });
                    // Opening the stream creates or truncates finalFile before any part is copied.
                    FileOutputStream fileOutputStream = new FileOutputStream(finalFile);
                    Throwable writeFailure = null;
                    try {
                        for (Object item : (Iterable) sortedParts) {
                            File file2 = (File) item;
                            FileInputStream fileInputStream = new FileInputStream(file2);
                            Throwable readFailure = null;
                            try {
                                // Copies each part in 8192-byte chunks and closes it before the
                                // next part is opened.
                                ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                            } catch (Throwable e) {
                                readFailure = e;
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileInputStream, readFailure);
                            }
                            // A part is deleted only after it has been fully copied; the delete
                            // result is ignored.
                            file2.delete();
                        }
                    } catch (Throwable e) {
                        writeFailure = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(fileOutputStream, writeFailure);
                    }
                    Observable just2 = Observable.just(Integer.valueOf(1));
                    return just2;
                } catch (Exception e) {
                    // Setting the record to null drops the stored progress, so a failed merge is
                    // not resumed from this record.
                    DataBaseManager.getInstance().saveUploadDownloadRecord(null);
                    DebugLog.logException("zjx", "merge download files  error ", e);
                    Observable just3 = Observable.just(Integer.valueOf(-3016));
                    return just3;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Canonical paths resolve "..", "." and symbolic links, so "<dir>/../x" fails the check.
         * The separator added to the base keeps a sibling such as "/a/common2" from passing as
         * inside "/a/common". getCanonicalPath can throw IOException, which ends the whole parse.
         */
        private static boolean isInsideDir(File dir, String path) throws IOException {
            String base = dir.getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        }

        /**
         * Throws the given Throwable unchanged, checked or not; the return type exists only so
         * callers can write "throw sneakyThrow(e)".
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
