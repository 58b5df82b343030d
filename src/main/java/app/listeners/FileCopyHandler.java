/*
 * Serves three unrelated callbacks, picked by which interface method is called, so owner and
 * target mean different things per use. As an activity result callback, owner is the photo picker
 * helper and target the screen. As a dialog button callback, target is a delete listener. As an Rx
 * source, target is the path of a file that is copied into a folder under external storage, and
 * the copied file's path is emitted. owner is read only by the activity result path.
 */
package app.listeners;

import android.app.Activity;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.base.IBaseViewModelComposeActivity;
import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.artwork.ArtWorkEditor;
import app.common.ImageStorageKt;
import app.ui.click.EventPoster;
import app.util3.DebugLog;

public final class FileCopyHandler implements ActivityResultCallback, MaterialDialog.SingleButtonCallback, ObservableOnSubscribe {
    public final Object owner;
    public final Object target;

    public FileCopyHandler(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        ActivityResult result = (ActivityResult) object;
        PhotoPickerHelper presenter = (PhotoPickerHelper) this.owner;

        IBaseViewModelComposeActivity activity = (IBaseViewModelComposeActivity) this.target;
        // A successful result on a live screen opens the captured picture; success on a destroyed
        // or finishing screen, and any code other than OK or cancel, does nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (activity != null) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    presenter.openCapturedPicture(activity);
                    return;
                }
            }
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            EventPoster.post("CREATE_FROM_CANCEL", null, EventBusManager.Companion.getInstance());
        }

    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ((ArtWorkEditor.OnDeleteListener) this.target).onDelete();
        // global_change is posted once onDelete returns, with no payload.
        EventPoster.post("global_change", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NoColor" + File.separator;
        File source = new File((String) this.target);
        // The destination keeps the source file name: a source of /a/b/pic.png gives the folder
        // path plus pic.png. That path then goes through translateFilePath, and the file it
        // returns is the one written and emitted.
        String savePath = new StringBuilder(saveDir).append(source.getName()).toString();
        DebugLog.logWithTag("dev", "hasPermissionAndDoAction  savePath = " + savePath);
        File destination = ImageStorageKt.translateFilePath(new File(savePath));

        try (FileInputStream input = new FileInputStream(source);
             FileOutputStream output = new FileOutputStream(destination)) {
            byte[] buffer = new byte[1024];

            while (true) {
                // read gives -1 at end of file, which ends the loop; each pass writes only the
                // bytes actually read, so the last partial chunk is not padded.
                int read = input.read(buffer);
                if (read <= 0) {
                    input.close();
                    output.close();
                    break;
                }

                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Errors are printed and passed to the emitter. The destination path is emitted
            // only after a completed copy.
            e.printStackTrace();
            emitter.tryOnError(e);
            return;
        }

        emitter.onNext(destination.getAbsolutePath());
        emitter.onComplete();
    }
}
