package app.oversea;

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
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
