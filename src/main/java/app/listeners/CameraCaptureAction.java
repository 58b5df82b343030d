/*
 * Creates two storage directories if they are missing and starts a camera capture through
 * PhotoPickerHelper into a fixed file, when invoked as a Kotlin Function0; it always returns null.
 */
package app.listeners;

import com.no.color.R;
import android.content.ActivityNotFoundException;
import android.widget.Toast;

import app.colorcluster.Defaults;
import app.resources.PremiumUtils;

import java.io.File;

public final class CameraCaptureAction implements kotlin.jvm.functions.Function0 {
    public final PhotoPickerHelper presenter;

    public CameraCaptureAction(PhotoPickerHelper photoPickerHelper) {
        this.presenter = photoPickerHelper;
    }

    @Override
    public final Object invoke() {
        PhotoPickerHelper helper = presenter;
        helper.getClass();
        try {
            // mkdirs is only attempted when a directory is absent; only the second directory
            // receives the capture file, cam_ok.png.
            File dir = new File(Defaults.labelTwo);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File dir2 = new File(Defaults.labelOne);
            if (!dir2.exists()) {
                dir2.mkdirs();
            }
            helper.startCameraCapture(new File(dir2, "cam_ok.png"));
        } catch (ActivityNotFoundException activityNotFoundException) {
            activityNotFoundException.printStackTrace();
            Toast.makeText(PremiumUtils.application, R.string.no_camera, Toast.LENGTH_SHORT).show();
        } catch (NullPointerException | SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }
}
