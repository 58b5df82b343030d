package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.PremiumUtils;

public final class AppSettingsContract extends ActivityResultContract {

	public int requestCode;

	@Override
	@NonNull
	public final Intent createIntent(@NonNull Context context, Object obj) {

		// obj must be an Integer. It is kept in a shared field, so the most recent createIntent
		// decides the code returned.
		requestCode = (Integer) obj;
		return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", PremiumUtils.application.getPackageName(), null));
	}

	@Override
	public final Object parseResult(int i, @Nullable Intent intent) {

		// -1 is RESULT_OK and yields the stored code. Any other result becomes -2.
		return i == -1 ? new ActivityResult(this.requestCode, intent) : new ActivityResult(-2, intent);
	}
}
