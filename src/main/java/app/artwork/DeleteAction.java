/*
 * One class serves as four unrelated callbacks, and target holds a different object for each role.
 * It is the editor for the reset listener, a user profile for the Rx source, and a factory for the
 * Gson constructor; the success listener passes it on as well. Each method casts target to the
 * type its role needs, so an instance works only in the role it was built for.
 */
package app.artwork;

import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.R0;
import com.inmobi.media.S0;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;

import app.resources.PremiumUtils;
import app.artwork.transform.BitmapUtils;
import app.util3.DateUtils;
import app.util3.DebugLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Type;

import json.ObjectFactory;

import com.google.gson.internal.ObjectConstructor;

public final class DeleteAction implements ArtWorkEditor.OnDeleteListener, ObservableOnSubscribe, OnSuccessListener, ObjectConstructor {
    public final Object target;

    public DeleteAction(Object target) {
        this.target = target;
    }

    public DeleteAction(ObjectFactory factory, Type type) {
        this.target = factory;
    }

    @Override
    public void onDelete() {
        // As confirmReset's listener, the target must be a MyWorkEditorFragment. Mystery paths
        // also lose their like record, then the saved image file is deleted, the pages are reset
        // by work type, and the resume refresh may fire.
        ArtWorkEditor editor = (MyWorkEditorFragment) target;
        String path = editor.path;
        if (path.contains("mystery")) {
            DataBaseManager.getInstance().deleteUserLikeData(path);
        }
        BitmapUtils.deleteInternalFile(PremiumUtils.application, DataBaseManager.getInstance().getSavedArtworkName(path));
        DataBaseManager.getInstance().updatePagesToReset(path, editor.getWorkType(path));
        editor.onResumeRefresh();
    }

    @Override
    public void onSuccess(Object result) {
        S0.a((R0) (this.target), result);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Builds a successful response locally from the stored profile's salt and server id, then
        // emits it once and completes.
        ResponseMsg<UploadResponseMsg> msg = new ResponseMsg();
        msg.success = true;
        msg.code = "1";
        msg.message = "操作成功";
        msg.time = DateUtils.formatDateTimeGmt8(System.currentTimeMillis());
        msg.useTime = "1";
        UploadResponseMsg ben = new UploadResponseMsg();
        UserProfile user = (UserProfile) target;
        ben.setSalt(user.getSalt());
        ben.setUserId(user.getUserServerId());
        msg.data = ben;
        DebugLog.logWithTag("debug", "getLocalSalt = " + msg + " thread = " + Thread.currentThread());
        emitter.onNext(msg);
        emitter.onComplete();
    }

    @Override
    public Object construct() {
        // Delegates to the factory given to the second constructor.
        return ((ObjectFactory) target).createInstance();
    }
}
