/*
 * Holds the shared state of the update dialog: the current rule, the showing flag, the last
 * resumed activity and the dialog itself. The listeners and callbacks in this package read and
 * change this state. The static helpers decide whether the installed version code matches a rule.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.lifecycle2.TrackedApplication;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateDialogManager {
    /**
     * Atomic because dialog callbacks set it and executor tasks clear it; it gates every new check
     * and display.
     */
    public final AtomicBoolean dialogShowing = new AtomicBoolean(false);
    public static final UpdateDialogManager INSTANCE = new UpdateDialogManager();
    public AppUpdateEntity info = null;
    /**
     * Reset to zero by DialogResetTask.
     */
    public int showCount = 0;
    public WeakReference<Activity> activityRef = null;
    public AlertDialog dialog = null;
    public ActivityResumeCallbacks lifecycleCallbacks = null;
    public DialogResetTask resetCallback = null;

    /**
     * True only when a rule exists and is both enabled and forced.
     */
    public final boolean isForceUpdate() {
        if (this.info == null || !this.info.enabled) {
            return false;
        }
        return this.info.forced;
    }

    /**
     * Closes the dialog only when the activity can still host it. An activity that is null,
     * destroyed, finishing or restricted just gets the flag cleared.
     */
    public final void dismissDialog(Activity activity) {
        try {
            if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
                this.dialogShowing.set(false);
            } else {
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    // Dropping the reference after dismissal stops later calls from dismissing the
                    // same dialog again.
                    this.dialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is cleared on every path, including after a caught exception, so a failed
        // dismissal never blocks later displays.
        this.dialogShowing.set(false);
    }

    /**
     * Returns the first run of digits and dots in the text as an int. It returns -1 when the text
     * is empty, has no digits, or the run does not parse. Example: "v120 " yields 120, while "1.2"
     * matches as a whole, fails parseInt and gives -1.
     */
    public static int parseVersion(String text) {
        int result = -1;
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        Pattern pattern = Pattern.compile("[0-9.]+");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            try {
                result = Integer.parseInt(matcher.group());
            } catch (Exception e) {
                // ignore
            }
        }
        return result;
    }

    /**
     * Decides whether the installed version code falls under the rule's versionCodes text. It
     * returns false without a rule, with a disabled rule, without an application, or when the
     * package lookup fails.
     */
    public static boolean matchesVersionRule(UpdateDialogManager mgr, TrackedApplication app) {
        boolean match = false;
        AppUpdateEntity info = mgr.info;
        if (info == null || !info.enabled || app == null) {
            return match;
        }
        try {
            WeakReference<Context> ref = new WeakReference<>(app);
            PackageManager pm = ref.get().getPackageManager();
            PackageInfo pkg = pm.getPackageInfo(ref.get().getPackageName(), 0);
            if (pkg != null) {
                int currentVersion = pkg.versionCode;
                String codeStr = mgr.info.versionCodes;
                // versionCodes holds codes joined by '&' or spaces, or upper bounds after '<' or '<='
                boolean matched = false;
                // Empty text falls back to the single versionCode. For example, installed 118 with
                // versionCode 120 matches.
                if (TextUtils.isEmpty(codeStr)) {
                    matched = currentVersion < mgr.info.versionCode;
                } else if (codeStr.contains("&")) {
                    String[] parts = codeStr.trim().split("&");
                    for (String part : parts) {
                        int expected = parseVersion(part);
                        if (expected != -1 && currentVersion == expected) {
                            matched = true;
                            break;
                        }
                    }
                } else if (!codeStr.contains("<=") && !codeStr.contains("<")) {
                    // Space-separated exact codes: "118 119" matches installed 119.
                    String[] parts = codeStr.split(" ");
                    for (String part : parts) {
                        int expected = parseVersion(part);
                        if (expected != -1 && currentVersion == expected) {
                            matched = true;
                            break;
                        }
                    }
                } else {
                    // Any '=' in the text selects the inclusive comparison. Example: "<=120"
                    // splits into a piece with no digits, skipped as -1, and "120"; installed 120
                    // matches, while "<120" would not match it.
                    boolean usePreciseCompare = codeStr.contains("=");
                    String[] parts = codeStr.trim().split(usePreciseCompare ? "<=" : "<");
                    for (String part : parts) {
                        int expected = parseVersion(part);
                        // One piece is enough, so when there are several bounds the largest one
                        // decides.
                        if (expected != -1 && (usePreciseCompare ? currentVersion <= expected : currentVersion < expected)) {
                            matched = true;
                            break;
                        }
                    }
                }
                match = matched;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return match;

    }
}
