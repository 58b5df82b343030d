/*
 * Runs the startup database work inside an Rx create source and emits one upload/download record.
 * It creates tables, then either runs a full database update or, when none is due, may run a
 * repair limited by a retry counter kept in preferences; each of these is bracketed by start and
 * end events on the event bus. It then loads all user data, updates the behaviour row for the
 * cached profile or a visitor, and emits the stored record, or a new empty one if none exists,
 * followed by completion.
 */
package app.flow;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DatabaseInitSubscriber implements ObservableOnSubscribe<UploadDownRecord> {
    public final BaseSplashPresenter presenter;
    public final boolean updateNeeded;

    public DatabaseInitSubscriber(BaseSplashPresenter presenter, boolean dummy) {
        this.presenter = presenter;
        this.updateNeeded = dummy;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // All work runs on whichever thread subscribes, which this log line records.
        DebugLog.logWithTag("zjx", "start database operate in " + Thread.currentThread());
        DataBaseManager.getInstance().createTables();
        // updateNeeded is passed to the update check and also decides, below, whether a repair is
        // considered at all.
        if (DataBaseManager.getInstance().isDataBaseUpdate(this.updateNeeded)) {
            Object busInstance = EventBusManager.Companion;
            EventBusManager.Companion.getInstance().post("database_update_start");
            DataBaseManager.getInstance().onUpdate();
            EventBusManager.Companion.getInstance().post("database_update_END");
        } else {
            BaseApplication appliCation = PremiumUtils.application;
            // Repair is considered only when updateNeeded is false; when it is true the counter is
            // set to MAX_VALUE, which stops later repair attempts.
            if (!this.updateNeeded) {
                // Throws if the application reference is still null.
                Intrinsics.checkNotNull(appliCation);
                // The counter reads 0 when absent. MAX_VALUE marks repair as settled, either done
                // or not needed, while a failed repair adds one, e.g. 0 to 1 to 2 to 3, after
                // which the check below stops.
                int colorJsonError = PreferenceHelpersKt.getInt(appliCation, 0, "color_when_json_error");
                // Repair is attempted at most three times
                if (colorJsonError < 3) {
                    if (DataBaseManager.getInstance().isNeedRepair()) {
                        Object busInstance = EventBusManager.Companion;
                        EventBusManager.Companion.getInstance().post("database_update_start");
                        boolean repairResult =
                            DataBaseManager.getInstance().repairUserInsertError();
                        EventBusManager.Companion.getInstance().post("database_update_END");
                        if (repairResult) {
                            PreferenceHelpersKt.putInt(appliCation, Integer.MAX_VALUE, "color_when_json_error");
                        } else {
                            PreferenceHelpersKt.putInt(appliCation, colorJsonError + 1, "color_when_json_error");
                        }
                    } else {
                        PreferenceHelpersKt.putInt(appliCation, Integer.MAX_VALUE, "color_when_json_error");
                    }
                }
            } else {
                Intrinsics.checkNotNull(appliCation);
                PreferenceHelpersKt.putInt(appliCation, Integer.MAX_VALUE, "color_when_json_error");
            }
        }

        DebugLog.logWithTag("zjx",
                            "user Data init in  " + Thread.currentThread());
        DataBaseManager.getInstance().initUserAllData(null,false);
        // Today's behaviour row of the loaded user; at the app's open every row is queued for upload.
        UserProfile profile = BaseLoginPresenter.loadCachedProfile();
        DataBaseManager.getInstance().getUserBehaviorManger().updateOrInsertData(DataBaseManager.getInstance().getUserTableName(),
                profile == null ? "visitor" : profile.getUserServerId(), true);
        UploadDownRecord uploadDownRecord = DataBaseManager.getInstance()
            .hasUploadDownRecord();
        DebugLog.logWithTag("zjx", "uploadDownRecord = " + uploadDownRecord);
        // On normal return the emitter gets exactly one record and then completes, so downstream
        // never sees an empty stream from here.
        if (uploadDownRecord == null) {
            uploadDownRecord = new UploadDownRecord();
            emitter.onNext(uploadDownRecord);
            emitter.onComplete();
        } else {
            emitter.onNext(uploadDownRecord);
            emitter.onComplete();
        }
    }
}
