package com.melritor.mvp.kt_presenter

import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.table.UploadDownRecord
import com.melritor.ui.activity.SplashActivity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kk.showReDownLoadOrUploadDialog

/**
 * A backup transfer left unfinished at the last launch: asks whether to go on with it. Continue
 * runs the presenter's step, cancel (after its confirmation) drops the record; either one emits
 * the code the splash goes on with.
 */
open class TransferStepSubscriber(
    private val activity: SplashActivity,
    private val isUpload: Boolean,
    private val cancel: (ObservableEmitter<Int>) -> Unit,
    private val step: (ObservableEmitter<Int>) -> Unit
) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        activity.showReDownLoadOrUploadDialog({ cancel(emitter) }, { step(emitter) }, isUpload)
    }
}

/** Record status 3: the backup was cut into parts but the upload was never started. */
class UploadDataSubscriber(
    activity: SplashActivity, presenter: BaseSplashPresenter, profile: UserProfile, record: UploadDownRecord
) : TransferStepSubscriber(activity, true, presenter::cancelUploadUserDataStep1,
    { presenter.uploadUserDataStep1(activity, presenter, profile, record, it) })

/** Record status 4: the multipart upload was started and its parts are still to send. */
class UploadPieceSubscriber(
    activity: SplashActivity, presenter: BaseSplashPresenter, profile: UserProfile, record: UploadDownRecord
) : TransferStepSubscriber(activity, true, presenter::cancelUploadUserDataStep2,
    { presenter.uploadUserDataStep2(activity, presenter, profile, record, it) })

/** Record status 5: the backup download stopped before all its pieces arrived. */
class DownloadDataSubscriber(
    activity: SplashActivity, presenter: BaseSplashPresenter, profile: UserProfile, record: UploadDownRecord
) : TransferStepSubscriber(activity, false, presenter::cancelDownLoadUserDataStep1,
    { presenter.downLoadUserDataStep1(activity, presenter, profile, record, it) })

/** Record status 6: every piece arrived but the data was not restored from the zip yet. */
class DownloadPieceSubscriber(
    activity: SplashActivity, presenter: BaseSplashPresenter, profile: UserProfile, record: UploadDownRecord
) : TransferStepSubscriber(activity, false, presenter::cancelDownLoadUserDataStep2,
    { presenter.downLoadUserDataStep2(activity, presenter, profile, record, it) })
