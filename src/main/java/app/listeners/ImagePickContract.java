/*
 * Contract for picking an image from external media storage, registered by PhotoPickerHelper on
 * its fragment path. createIntent stores the request code, and parseResult returns it on RESULT_OK
 * so the callback can tell which request finished.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImagePickContract extends ActivityResultContract<Integer, ActivityResult> {

    public int externalCode;

    @NonNull
    @Override
    public final Intent createIntent(@NonNull Context context, Integer requestCode) {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        intent.addCategory(Intent.CATEGORY_DEFAULT);

        externalCode = requestCode;


        return intent;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, @Nullable Intent intent) {

        // Every other result code is reported as -2 instead of the stored code.
        if (resultCode == Activity.RESULT_OK) {

            return new ActivityResult(externalCode, intent);

        }


        return new ActivityResult(-2, intent);
    }
}
