/*
 * On subscription, parses the merged user data JSON, applies it to the login transfer model and
 * emits the set of pictures collected along the way. The constructor stores the model, the JSON
 * and the cover flag. savePicData fills the set first, and fillUserData then receives the same
 * set. The set is emitted only after both calls return, followed by completion.
 */
package app.rx;

import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.mvp.model.LoginTransferModel;

import app.util3.DebugLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.HashSet;

public final class UploadDataSubscriber implements ObservableOnSubscribe {
    public final LoginTransferModel model;
    public final String mergeJson;
    public final boolean isCover;

    public UploadDataSubscriber(LoginTransferModel model, String mergeJson, boolean isCover) {
        this.model = model;
        this.mergeJson = mergeJson;
        this.isCover = isCover;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        LoginTransferModel model = this.model;
        String mergeJson = this.mergeJson;
        boolean isCover = this.isCover;

        UploadUserData uploadUserData = (UploadUserData) DebugLog.fromJson(UploadUserData.class, mergeJson);
        // When parsing yields null, nothing is emitted and the stream ends with an error.
        if (uploadUserData != null) {
            HashSet set = new HashSet<>();
            // A new set and map are made on each subscription, so repeated subscriptions never
            // share them.
            LoginTransferModel.savePicData(uploadUserData.getPics(), set, true, new HashMap<>());
            model.fillUserData(uploadUserData, isCover, set);
            emitter.onNext(set);
            emitter.onComplete();
        } else {
            emitter.onError(new IllegalStateException("Merged user data could not be parsed"));
        }
    }
}
