package app.oversea;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The settings' rate row: opens the app's store page.
 */
public final class RateClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        String packageName = view.getContext().getPackageName();
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No app on this device can open the store page.
        }
    }
}
