/*
 * Handles the update button of the dialog by acting on the stored rule's type: launching or
 * opening another package, opening the update target, or viewing a web address. The dialog is then
 * closed unless the rule is both enabled and forced.
 */
package app.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URLDecoder;

import opener.ExternalOpener;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateDialogManager manager;
    public final Activity activity;

    public UpdateClickListener(UpdateDialogManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final UpdateDialogManager mgr = this.manager;
        final AppUpdateEntity info = mgr.info;
        // A null info means there is no rule, so the click does nothing and the dialog stays.
        if (info != null) {
            final String type = info.type;
            final Activity act = this.activity;
            // A type that matches none of the cases does nothing here but still reaches the
            // dismiss check below.
            switch (type) {
                case "NewApp":
                    String packageName = info.packageName;
                    String extra = info.extra;
                    boolean isInstalled = false;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // which leaves isInstalled false.
                        act.getPackageManager().getPackageInfo(packageName, 0);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // not installed
                    }
                    if (isInstalled) {
                        Intent launchIntent = act.getPackageManager().getLaunchIntentForPackage(packageName);
                        // If starting the launch intent throws, the catch hands the package to
                        // ExternalOpener instead.
                        try {
                            act.startActivity(launchIntent);
                            // On success this break leaves the switch directly; the break after
                            // the if/else covers both fallback paths.
                            break;
                        } catch (Exception ex) {
                            ExternalOpener.open(act, packageName, extra);
                        }
                    } else {
                        ExternalOpener.open(act, packageName, extra);
                    }
                    break;
                case "Update":
                    ExternalOpener.open(act, info.packageName, info.extra);
                    break;
                case "Web":
                    Uri uri = null;
                    try {
                        String url = info.webUrl;
                        // An encoded URL is URL-decoded first. If decoding or parsing throws, the
                        // raw webUrl is parsed instead.
                        if (info.encoded) {
                            url = URLDecoder.decode(url);
                        }
                        uri = Uri.parse(url);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        uri = Uri.parse(info.webUrl);
                    }
                    // A failure to start the viewer is only logged, and the dismiss check below
                    // still runs.
                    try {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                        act.startActivity(viewIntent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    break;
            }
            // Example: enabled true with forced false closes the dialog, while enabled and forced
            // both true keep it open, so a forced update stays on screen after the button is used.
            if (!info.enabled || !info.forced) {
                mgr.dismissDialog(act);
            }
        }
    }
}
