/*
 * A no-argument Kotlin function that launches the helper's image picker with the stored request
 * code. If the launch fails, it logs the error instead of throwing.
 */
package app.listeners;

import app.util3.DebugLog;

public final class GalleryLaunchFunction implements kotlin.jvm.functions.Function0 {
    public final PhotoPickerHelper owner;
    public final int requestCode;

    public GalleryLaunchFunction(PhotoPickerHelper owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke() {
        int i = this.requestCode;
        PhotoPickerHelper photoPickerHelper = this.owner;
        photoPickerHelper.getClass();
        try {
            // The request code is boxed and passed as the launcher input.
            photoPickerHelper.pickImageLauncher.launch(Integer.valueOf(i));
            return null;
        } catch (Exception e) {
            // Any exception is caught and logged, so the caller always gets a plain null return.
            DebugLog.logException("", "openGallery error ", e);
            return null;
        }
    }
}
