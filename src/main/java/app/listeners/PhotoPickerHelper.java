/*
 * Coordinates taking or picking a picture and then either opening a target screen with its file
 * path or posting that path on the event bus. One of the two register methods has to run first, on
 * a fragment or an activity, to create the launchers for gallery picking, camera capture and the
 * app settings page. startCameraCapture and unregisterLaunchers use those launchers directly, so
 * calling them before registration throws NullPointerException. Camera output goes to a
 * caller-supplied file through cameraUri, and picked images are turned into filesystem paths by
 * getPathFromUri.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.base.IBaseViewModelComposeActivity;

import app.adsmanager.CommonAdUmManager;
import app.adsmanager.Source;
import app.colorcluster.Defaults;
import app.colorcluster.KeyValueHolder;
import app.common.ColorShareDialogUtils;
import app.common.ManifestMetaKt;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import app.ui.click.TaggedLogger;
import app.util3.DebugLog;
import app.util3.Utils;
import com.obdatra.app.lib.promote.Analytics;

import java.io.File;

public final class PhotoPickerHelper {
    /**
     * FileProvider authority read from the manifest meta-data; it is used only on API 24 and above
     * to share the camera output file.
     */
    public final String authorities;
    /**
     * Location handed to the camera for its output; openCapturedPicture does nothing while this is
     * null.
     */
    public Uri cameraUri;
    /**
     * Screen opened with the picture path. The activity registration sets it to null, and with
     * null both open methods return without doing anything.
     */
    public Class<? extends Activity> targetActivity;
    public ActivityResultLauncher<Integer> pickImageLauncher;
    public ActivityResultLauncher<Intent> cameraLauncher;
    public ActivityResultLauncher<Integer> settingsLauncher;

    public PhotoPickerHelper() {
        this.authorities = ManifestMetaKt.getMetaData("authorities");
    }

    /**
     * Returns early when there is no result intent or the intent has no URI. Otherwise it posts
     * the path under cream_add_tag, and that path can be null if it could not be resolved.
     */
    public static void handleGalleryResult(Intent data, FragmentActivity activity) {
        if (data == null) {
            return;
        }

        Uri fileUri = data.getData();
        if (fileUri == null) {
            return;
        }

        Uri resolvedUri = Utils.normalizeImageUri(activity, fileUri);
        String path = getPathFromUri(activity, resolvedUri);

        TaggedLogger.logMessage("processFeedBackGalleryResult = ", path, "zjx");

        Object companion = EventBusManager.Companion;
        EventBusManager.Companion.getInstance().post(new KeyValueHolder("cream_add_tag", path));
    }

    /**
     * No scheme or a file scheme returns the URI's own path, and a content scheme reads the DATA
     * column of the first row. Any other scheme, an empty cursor, a missing column or a failed
     * query returns null; query exceptions are printed.
     */
    public static String getPathFromUri(FragmentActivity activity, Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if ("file".equals(scheme)) {
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            try {
                Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        // getColumnIndex returns -1 when the provider does not expose the DATA
                        // column.
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return path;
    }

    public final void unregisterLaunchers() {
        DebugLog.d("zjx", "creamExtends launcher unregister");
        this.cameraLauncher.unregister();
        this.settingsLauncher.unregister();
        this.pickImageLauncher.unregister();
    }

    public final void startCameraCapture(File file) {
        DebugLog.log("onCreamStartActivityForResult file = " + file.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.cameraUri = FileProvider.getUriForFile(PremiumUtils.application, this.authorities, file);
        } else {
            this.cameraUri = Uri.fromFile(file);
        }

        DebugLog.log("mUriOfCameraFile = " + this.cameraUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.cameraUri);
        // Lets the camera app write into the shared URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // A failed launch, for example when no app handles the capture intent, is logged and not
        // rethrown, and cameraUri stays set.
        try {
            this.cameraLauncher.launch(intent);
        } catch (Exception e) {
            DebugLog.e("zjx", "onCreamStartActivityForResult error ", e);
        }
    }

    /**
     * Shows a rewarded ad from the current top activity and passes CameraCaptureAction, bound to
     * this helper, as the ad callback.
     */
    public final void showAdThenCapture(Source source) {
        Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
        CameraCaptureAction callback = new CameraCaptureAction(this);
        CommonAdUmManager.companion.getInstance().showRewardedAd(source, activity, callback);
    }

    /**
     * Both callbacks carry the request code and are handed to requestMediaPermission, which
     * decides which of them runs.
     */
    public final void showAdThenPick(FragmentActivity activity, int requestCode, Source source) {
        GalleryLaunchFunction handler = new GalleryLaunchFunction(this, requestCode);
        PermissionResultAction permissionDenied = new PermissionResultAction(this, activity, requestCode);

        ColorShareDialogUtils.requestMediaPermission(source, activity, handler, permissionDenied);
    }

    public final void openCapturedPicture(FragmentActivity activity) {
        if (this.cameraUri == null) {
            return;
        }

        if (this.targetActivity == null) {
            return;
        }

        Intent intent = new Intent(activity, this.targetActivity);
        // Starts the target screen only when cam_ok.png exists in the export directory, and passes
        // that file's path; cameraUri itself is only logged.
        File outputFile = new File(Defaults.EXTERNAL_NOCOLOR_PATH_NEW, "cam_ok.png");
        if (outputFile.exists()) {
            intent.putExtra("EXTRA_MAIN_PIC", outputFile.getAbsolutePath());
            DebugLog.d("zjx", "mUriOfCameraFile = " + this.cameraUri.getPath());
            activity.startActivity(intent);
        }
    }

    public final void handlePickedImage(Intent intent, FragmentActivity activity) {
        if (targetActivity == null) return;

        Intent input = new Intent(activity, this.targetActivity);

        Uri imageUri = intent.getData();
        if (imageUri == null) {
            return;
        }

        Uri uri = Utils.normalizeImageUri(activity, imageUri);
        String path = getPathFromUri(activity, uri);

        // A null or empty path is reported with the device maker, the model and the original URI,
        // but the screen still starts with that path.
        if (path == null || "".equals(path)) {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String info = manufacturer + ", " + model + "==" + imageUri;
            Analytics.logEventWithContext(PremiumUtils.application, "black_screen", info);
        }

        input.putExtra("EXTRA_MAIN_PIC", path);
        activity.startActivity(input);
    }

    /**
     * Fragment path: images are picked through ImagePickContract and targetActivity is kept for
     * the open methods. androidx requires registerForActivityResult to run before the fragment
     * reaches STARTED.
     */
    public final void registerFragmentLaunchers(Fragment fragment, Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;

        this.pickImageLauncher = fragment.registerForActivityResult(
            new ImagePickContract(),
            new MainBonusResultCallback(this, fragment)
        );

        this.cameraLauncher = fragment.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new CreateResultCallback(this, fragment)
        );

        this.settingsLauncher = fragment.registerForActivityResult(
            new AppSettingsContract(),
            new CameraResultCallback(this, fragment)
        );
    }

    /**
     * Activity path: images are picked through GalleryPickContract, and targetActivity is cleared
     * so handlePickedImage and openCapturedPicture return at once. As with the fragment path, this
     * must run before the activity reaches STARTED.
     */
    public final void registerActivityLaunchers(IBaseViewModelComposeActivity activity) {
        this.targetActivity = null;

        this.pickImageLauncher = activity.registerForActivityResult(
            new GalleryPickContract(),
            new ActivityResultHandler(this, activity)
        );

        this.cameraLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new FileCopyHandler(this, activity)
        );

        this.settingsLauncher = activity.registerForActivityResult(
            new AppSettingsContract(),
            new ActivityResultHandler2(this, activity)
        );
    }


}
