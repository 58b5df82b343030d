/*
 * Resumes an interrupted user-data transfer at splash time. A record from the
 * DatabaseInitSubscriber is routed to a per-type transfer subscriber, or its status code is
 * emitted directly. On the normal path, each step method runs a network chain on the io scheduler
 * and publishes progress through a LiveDataBus proxy. It then forwards its first result code to
 * the emitter it was given and completes that emitter. The cancel methods instead clear the saved
 * record and emit a fixed negative code. The upload steps find their files through the companion's
 * scan of the cache directory.
 */
package com.melritor.mvp.kt_presenter

import androidx.lifecycle.MutableLiveData
import app.bus.LiveDataBus
import app.data.ApiService
import app.listeners.ErrorRecoveryFunction
import app.resources.PremiumUtils
import app.util3.DebugLog
import com.telbelix.vick.mvp.BasePresenter
import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UploadResponseMsg
import com.melritor.bean.upload_data.UserProfile
import com.melritor.bean.upload_piece.UploadZoneBean
import com.melritor.bean.upload_piece.UploadZoneInfoBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.UploadDownRecord
import com.melritor.http.LiveDataApi
import com.melritor.http.body.ProgressInfo
import com.melritor.mvp.model.LoginTransferModel
import com.melritor.mvp.model.DownLoadModel
import com.melritor.mvp.model.SplashModel
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.activity.SplashActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import com.melritor.http.RequestSigner
import app.mvp.BaseView
import app.flow.DatabaseInitSubscriber

/**
 * Every network call goes through the SplashModel's apiService. The view is cast to SplashActivity
 * when records are routed.
 */
open class BaseSplashPresenter(model: SplashModel) :
    BasePresenter<SplashModel, BaseView>(model) {
    /**
     * Stays null unless assigned elsewhere. Both download steps hand it unchanged to the zip
     * parse.
     */
    var transferModel: LoginTransferModel? = null

    /**
     * Emits one code per record: -3017 when no cached profile exists, the result of the matching
     * transfer subscriber for type status 3 to 6, the raw status for any other value, and -3026 if
     * anything upstream throws.
     */
    fun getUploadOrDownload(needFindFreeGem: Boolean): Observable<Int> {
        // Record lookup runs on the io scheduler. The flatMap below, including creating the nested
        // Observables, runs on the main thread.
        return Observable.create(DatabaseInitSubscriber(this, needFindFreeGem))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { record ->
                val profile: UserProfile = BaseLoginPresenter.loadCachedProfile()
                    ?: return@flatMap Observable.just(-3017)
                // If the view is any other type, this cast throws, and the onErrorResumeNext below
                // turns that into -3026.
                val action = view as SplashActivity
                // Type status: 3 upload data, 4 upload piece, 5 download data, 6 download piece
                when (record.getTypeStatus()) {
                    3 -> {
                        Observable.create(
                            UploadDataSubscriber(
                                action,
                                this,
                                profile,
                                record
                            )
                        )
                    }
                    4 -> {
                        Observable.create(
                            UploadPieceSubscriber(
                                action,
                                this,
                                profile,
                                record
                            )
                        )
                    }
                    5 -> {
                        Observable.create(
                            DownloadDataSubscriber(
                                action,
                                this,
                                profile,
                                record
                            )
                        )
                    }
                    6 -> {
                        Observable.create(
                            DownloadPieceSubscriber(
                                action,
                                this,
                                profile,
                                record
                            )
                        )
                    }
                    else -> {
                        // Any other status is emitted unchanged as the result; for example, a
                        // record with status 1 yields 1.
                        Observable.just(record.getTypeStatus())
                    }
                }
            }
            .onErrorResumeNext(Function<Throwable, Observable<Int>> { e ->
                DebugLog.logException("devlog", "getUploadOrDownload error ", e)
                // Errors never reach subscribers as onError; every failure ends as this single
                // code after logging.
                Observable.just(-3026)
            })
    }

    /**
     * Dropping the saved record keeps the transfer from being resumed; the stream then reports
     * -3019 and finishes.
     */
    fun cancelUploadUserDataStep1(emitter: ObservableEmitter<Int>) {
        DataBaseManager.getInstance().saveUploadDownloadRecord(null)
        emitter.onNext(-3019)
        emitter.onComplete()
    }

    /**
     * Starts a new multipart upload: it uploads the profile if needed, asks the server for a zone
     * sized to the found files, then uploads the files into that zone. It reports -3028 when no
     * files match, -3018 when any network step fails, and otherwise the first code from the file
     * upload.
     */
    fun uploadUserDataStep1(
        action: SplashActivity,
        self: BaseSplashPresenter,
        profile: UserProfile,
        record: UploadDownRecord,
        emitter: ObservableEmitter<Int>
    ) {
        // True selects the upload progress listener; the download steps pass false.
        action.registerProgressListener(true)
        val uploadModel: SplashModel? = self.model
        if (uploadModel == null) {
            // Only built, never subscribed: nothing reaches the emitter here
            Observable.just(-3018)
            return
        }
        // Collects the pieces named after the record's file from cacheDir/upload; see the
        // companion method.
        val files = findUploadFiles(record)
        if (files.isEmpty()) {
            emitter.onNext(-3028)
            emitter.onComplete()
        } else {
            val proxy = LiveDataBus.createProxy(LiveDataApi::class.java)
            val uploadProgress: MutableLiveData<ProgressInfo> = proxy.onUploadProgress()
            // This first value is set synchronously with setValue, which LiveData allows only on
            // the main thread. Later values come from the io thread through postValue.
            uploadProgress.value = ProgressInfo(-1)
            val uploadUserProfile: Observable<ResponseMsg<UploadResponseMsg>> =
                BaseLoginPresenter.uploadProfileIfNeeded(profile, uploadModel.apiService)
            uploadUserProfile.flatMap { uploadProfile ->
                val uploadZoneBean = UploadZoneBean()
                uploadZoneBean.setUserId(profile.userServerId)
                uploadZoneBean.setGemUpdate("1")
                // The zone request declares one part per found file; for example, three matching
                // files give a part count of 3.
                uploadZoneBean.setPartCount(files.size)
                uploadZoneBean.setDataFormatVersion(Integer.parseInt("6"))
                // Signing takes the salt and user id returned by the profile upload. Then userId
                // is inserted into the second element of the pair only after the signing call
                // returns.
                val pair = RequestSigner.signRequest(
                    uploadProfile.data.salt,
                    2,
                    uploadProfile.data.userId,
                    uploadZoneBean
                )
                (pair.second as MutableMap<String, String>).put("userId", uploadProfile.data.userId)
                val retrofit = uploadModel.apiService
                val service = retrofit.getService(ApiService::class.java)
                // The zone returned here feeds the file upload in the next flatMap.
                service.createMultipartUpload(pair.first, pair.second)
            }.subscribeOn(Schedulers.io())
                .flatMap { uploadZone ->
                    NewLoginTransferPresenter.Companion.getUploadRequestFromListFiles(
                        uploadZone,
                        profile,
                        record,
                        files,
                        uploadModel.apiService
                    ) as Observable<Int>
                }
                .onErrorResumeNext(Function<Throwable, Observable<Int>> { Observable.just(-3018) })
                .doOnNext { integer: Int? ->
                    uploadProgress.postValue(ProgressInfo(integer!!))
                    // Only the first code reaches the caller, because onComplete disposes the
                    // emitter and later onNext calls are dropped. Each code is still posted as
                    // progress.
                    emitter.onNext(integer)
                    emitter.onComplete()
                }
                .subscribe()
        }
    }

    /**
     * Clears the saved record, then reports -3021 and finishes.
     */
    fun cancelUploadUserDataStep2(emitter: ObservableEmitter<Int>) {
        DataBaseManager.getInstance().saveUploadDownloadRecord(null)
        emitter.onNext(-3021)
        emitter.onComplete()
    }

    /**
     * Resumes an upload whose zone already exists. Instead of creating a multipart upload, it
     * builds the zone response from the record's uploadId and objectName, then uploads the matched
     * files. It reports -3027 for no files, -3020 on failure, and otherwise the first upload code.
     */
    fun uploadUserDataStep2(
        activity: SplashActivity,
        self: BaseSplashPresenter,
        profile: UserProfile,
        record: UploadDownRecord,
        emitter: ObservableEmitter<Int>
    ) {
        activity.registerProgressListener(true)
        val model: SplashModel? = self.model
        if (model == null) {
            // Only built, never subscribed: nothing reaches the emitter here
            Observable.just(-3020)
            return
        }
        val files = findUploadFiles(record)
        if (files.isEmpty()) {
            emitter.onNext(-3027)
            emitter.onComplete()
        } else {
            val uploadProgress = LiveDataBus.createProxy(LiveDataApi::class.java).onUploadProgress()
            uploadProgress.value = ProgressInfo(-1)

            BaseLoginPresenter.uploadProfileIfNeeded(profile, model.apiService)
                .subscribeOn(Schedulers.io())
                .flatMap { _ ->
                    // The upload zone is already known from the saved record
                    val data = ResponseMsg<UploadZoneInfoBean>()
                    // Code "1" is set on the built response, which carries the ids saved on the
                    // record.
                    data.code = "1"
                    val uploadZoneBean = UploadZoneInfoBean()
                    uploadZoneBean.uploadId = record.uploadId
                    uploadZoneBean.objectName = record.objectName
                    data.data = uploadZoneBean
                    Observable.just(data)
                }
                .flatMap { uploadTest ->
                    NewLoginTransferPresenter.Companion.getUploadRequestFromListFiles(
                        uploadTest,
                        profile,
                        record,
                        files,
                        model.apiService
                    ) as Observable<Int>
                }
                .onErrorResumeNext(Function<Throwable, Observable<Int>> { Observable.just(-3020) })
                .doOnNext { integer: Int? ->
                    uploadProgress.postValue(ProgressInfo(integer!!))
                    // As in step 1, only the first code is forwarded before completion.
                    emitter.onNext(integer)
                    emitter.onComplete()
                }.subscribe()
        }
    }

    /**
     * Clears the saved record, then reports -3023 and finishes.
     */
    fun cancelDownLoadUserDataStep1(emitter: ObservableEmitter<Int>) {
        DataBaseManager.getInstance().saveUploadDownloadRecord(null)
        emitter.onNext(-3023)
        emitter.onComplete()
    }

    /**
     * Hands the piece files already in cacheDir/downLoad to the piece download, then parses the
     * zip named by record.fileName. It reports -3022 on any failure, and otherwise the first code
     * from the parse.
     */
    fun downLoadUserDataStep1(
        activity: SplashActivity,
        self: BaseSplashPresenter,
        profile: UserProfile,
        record: UploadDownRecord,
        emitter: ObservableEmitter<Int>
    ) {
        // False selects the download progress listener.
        activity.registerProgressListener(false)
        val downloadModel: SplashModel? = self.model
        if (downloadModel == null) {
            // Only built, never subscribed: nothing reaches the emitter here
            Observable.just(-3022)
            return
        }
        // Step 2 reads this same directory and file name without downloading, so both steps must
        // agree on this path.
        val cacheDir = File(
            PremiumUtils.application.cacheDir,
            "downLoad"
        )
        val uploadProgress = LiveDataBus.createProxy(LiveDataApi::class.java).onDownloadProgress()
        uploadProgress.value = ProgressInfo(-1)
        BaseLoginPresenter.uploadProfileIfNeeded(profile, downloadModel.apiService)
            .flatMap {
                // Pieces of the record's file are named after it and contain a '#'
                val pieces = ArrayList<File>()
                // listFiles returns null when the directory is missing or unreadable, which leaves
                // the piece list empty instead of failing.
                val cacheFiles: Array<File>? = cacheDir.listFiles()
                if (cacheFiles != null) {
                    for (file in cacheFiles) {
                        // For example, with fileName "d.zip", the file "d.zip#0" is kept, while
                        // "d.zip" itself and "d.zip.tmp" are not. The match is case-sensitive.
                        if (file.name != record.fileName && file.name.startsWith(record.fileName, false)
                            && file.name.contains("#", false)
                        ) {
                            pieces.add(file)
                        }
                    }
                }
                NewLoginTransferPresenter.Companion.getDownloadRequestFromListFiles(
                    profile,
                    pieces,
                    downloadModel.apiService,
                    record,
                    cacheDir
                ) as Observable<Int>
            }
            .flatMap {
                // Runs one parse for every value the download emits, so a download emitting
                // several codes starts several parses.
                NewLoginTransferPresenter.Companion.getDownloadParseFromZip(
                    self.transferModel,
                    cacheDir,
                    File(cacheDir, record.fileName),
                    true,
                    record
                ) as Observable<Int>
            }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(Function<Throwable, Observable<Int>> { Observable.just(-3022) })
            .doOnNext { integer: Int? ->
                uploadProgress.postValue(ProgressInfo(integer!!))
                // The same code drives both the progress observers and the caller's result.
                emitter.onNext(integer)
                emitter.onComplete()
            }.subscribe()
    }

    /**
     * Clears the saved record, then reports -3025 and finishes.
     */
    fun cancelDownLoadUserDataStep2(emitter: ObservableEmitter<Int>) {
        DataBaseManager.getInstance().saveUploadDownloadRecord(null)
        emitter.onNext(-3025)
        emitter.onComplete()
    }

    /**
     * Skips downloading and only parses the zip already in cacheDir/downLoad, once the profile
     * step succeeds. Failures go through ErrorRecoveryFunction(1) rather than a fixed code.
     */
    fun downLoadUserDataStep2(
        activity: SplashActivity,
        self: BaseSplashPresenter,
        profile: UserProfile,
        record: UploadDownRecord,
        emitter: ObservableEmitter<Int>
    ) {
        activity.registerProgressListener(false)
        val downloadModel: DownLoadModel? = self.model
        if (downloadModel == null) {
            // Only built, never subscribed: nothing reaches the emitter here
            Observable.just(-3024)
            return
        }
        val uploadProgress = LiveDataBus.createProxy(LiveDataApi::class.java).onDownloadProgress()
        uploadProgress.value = (ProgressInfo(-1))
        val cacheDir = File(
            PremiumUtils.application.cacheDir,
            "downLoad"
        )
        BaseLoginPresenter.uploadProfileIfNeeded(profile, downloadModel.apiService)
            .flatMap {
                // Posting -2 after the initial -1 gives observers a distinct value once the
                // profile step has passed and parsing begins.
                uploadProgress.postValue(ProgressInfo(-2))
                NewLoginTransferPresenter.Companion.getDownloadParseFromZip(
                    self.transferModel,
                    cacheDir,
                    File(cacheDir, record.fileName),
                    true,
                    record
                ) as Observable<Int>
            }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(ErrorRecoveryFunction(1) as Function<Throwable, Observable<Int>>)
            .doOnNext { integer: Int? ->
                uploadProgress.postValue(ProgressInfo(integer!!))
                emitter.onNext(integer)
                emitter.onComplete()
            }.subscribe()
    }

    companion object {
        @JvmStatic
        fun findUploadFiles(record: UploadDownRecord): ArrayList<File> {
            // With no file name, nothing can be matched. The empty list makes the upload steps
            // report their no-files code, -3028 or -3027.
            if (record.getFileName() == null) {
                return ArrayList()
            }
            val uploadDir = File(PremiumUtils.application.cacheDir, "upload")
            val files = ArrayList<File>()
            // A missing upload directory also yields an empty list.
            if (uploadDir.exists()) {
                val cacheFiles: Array<File>? = uploadDir.listFiles()
                if (cacheFiles != null) {
                    for (file in cacheFiles) {
                        if (file.name != record.getFileName() && file.name.startsWith(record.getFileName())) {
                            files.add(file)
                        }
                    }
                }
            }
            if (files.size == 0)
                return ArrayList()
            return files
        }
    }
}
