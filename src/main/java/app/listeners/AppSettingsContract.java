/*
 * Activity-result contract that opens the system details-settings page for this application and
 * reports back the request code given at launch. createIntent stores the code in a field and
 * parseResult reads it back, so one instance serves one launch at a time.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.PremiumUtils;

public final class AppSettingsContract extends ActivityResultContract<Integer, ActivityResult> {

    public int externalCode;

    @NonNull
    @Override
    public final Intent createIntent(@NonNull Context context, Integer requestCode) {

        externalCode = requestCode;

        //跳转到当前应用对应的设置页
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", PremiumUtils.application.getPackageName(), null));
    }


    @Override
    public final ActivityResult parseResult(int resultCode, @Nullable Intent intent) {

        // Only RESULT_OK returns the stored code; any other result, such as backing out, is
        // reported as -2.
        if (resultCode == Activity.RESULT_OK) {

            return new ActivityResult(externalCode, intent);

        }

        return new ActivityResult(-2, intent);
    }
}
