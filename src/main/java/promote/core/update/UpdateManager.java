/*
 * Decides whether to show an in-app update dialog and carries out the update action it offers,
 * through one shared instance. After setActivityLifecycleCallbacks registers with the application,
 * each activity resume stores that activity weakly and, unless a dialog is already up, asks
 * UpdateRemoteConfigHelper for the remote update entity. The fetched entity is judged on a
 * TaskExecutor task against the enable, force and everywhere flags, the version rules and the
 * display count. The verdict goes through TaskExecutor.post to show a Material alert on the last
 * resumed activity. The updateShowing flag is shared by the fetch callbacks, the dialog listeners
 * and closeAppUpdate so that only one prompt runs at a time.
 */
package promote.core.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import promote.core.ApplicationLifecycleListener;
import promote.core.ConfigActivityLifecycleCallbacks;
import promote.core.ConfigApplication;
import promote.core.util.PromoteCoreUtil;

public class UpdateManager {

    public static final String logTag = UpdateManager.class.getSimpleName();

    /**
     * Created eagerly when the class loads; the field is public and not final, so getInstance
     * returns whatever is assigned here at the time of the call.
     */
    public static UpdateManager instance = new UpdateManager();

    public static UpdateManager getInstance() {
        return instance;
    }

    /**
     * Last entity from a successful fetch, replaced on every fetch; all the is* checks and
     * checkVersionNeedUpdate read this field rather than a parameter.
     */
    public AppUpdateEntity appUpdateEntity = null;
    /**
     * Number of dialogs shown in this process, compared with the entity's maximum in
     * isReachMaxLimitDisplayCount and set back to zero when the app is destroyed.
     */
    public int displayCount = 0;
    /**
     * Set true by onDialogShow and false by dismiss, close and failure paths; while true, resumes
     * do not fetch and fetch results are ignored.
     */
    public AtomicBoolean updateShowing = new AtomicBoolean(false);
    /**
     * Weak so the manager never keeps a finished activity alive; the referent can vanish at any
     * time, hence the hasActivityRef checks before use.
     */
    public WeakReference<Activity> activityRef = null;
    public Dialog updateDialog = null;
    /**
     * Kept so that a later call to setActivityLifecycleCallbacks can unregister the previous
     * listener before adding a new one.
     */
    public ConfigActivityLifecycleCallbacks activityCallbacks = null;
    public ApplicationLifecycleListener applicationLifecycleListener = null;

    @MainThread
    public UpdateManager executeUpdate(Activity activity, AppUpdateEntity updateEntity) {
        if (updateEntity != null) {
            IAppUpdateBehavior appUpdateOption = getsAppUpdateOption();
            String type = updateEntity.getType();
            if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                PromoteCoreUtil.linkToGp(activity, updateEntity.getPackageName(), updateEntity.getUtm());
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                PromoteCoreUtil.openAppOrGotoStoreWithUtmClickTrack(activity, updateEntity.getPackageName(), updateEntity.getUtm());
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Uri uri;
                try {
                    // A URL flagged as encoded is URL-decoded before parsing; if decoding throws,
                    // as it can on a malformed percent sequence, the raw URL is parsed instead.
                    if (updateEntity.isEncode()) {
                        uri = Uri.parse(URLDecoder.decode(updateEntity.getWebUrl()));
                    } else {
                        uri = Uri.parse(updateEntity.getWebUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = Uri.parse(updateEntity.getWebUrl());
                }
                try {
                    // If no activity can handle the intent, the exception is printed and the
                    // method goes on.
                    activity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The dialog stays open only when the update is both enabled and forced; in every
            // other case it is closed after the action.
            if (updateEntity.getEnable() && updateEntity.getIsForce()) {
            } else {
                closeAppUpdate(activity);
            }
        }
        return this;
    }

    public AppUpdateListener getsAppUpdateListener() {
        return null;
    }

    public IAppUpdateBehavior getsAppUpdateOption() {
        return null;
    }

    /**
     * Both the entity and its enable flag are needed; every other check builds on this one.
     */
    public boolean isEnableUpdate() {
        return appUpdateEntity != null && appUpdateEntity.getEnable();
    }

    /**
     * A force flag counts only while the update is enabled.
     */
    public boolean isForceUpdate() {
        if (!isEnableUpdate()) return false;
        return appUpdateEntity.getIsForce();
    }

    public boolean isShowEveryWhere() {
        if (appUpdateEntity != null && appUpdateEntity.getEveryWhere()) return appUpdateEntity.getEveryWhere();
        return false;
    }

    /**
     * With an unusable activity, the flag is cleared without touching the dialog; otherwise a
     * showing dialog is dismissed and dropped. The flag ends false on every path, including after
     * an exception.
     */
    public void closeAppUpdate(Activity activity) {
        try {
            if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
                updateShowing.set(false);
                return;
            }
            if (updateDialog != null && updateDialog.isShowing()) {
                updateDialog.dismiss();
                updateDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateShowing.set(false);
    }

    public UpdateManager setActivityLifecycleCallbacks(ConfigApplication application) {
        // Removing the earlier listeners first keeps repeated calls from registering twice and
        // fetching twice on each resume.
        application.removeActivityLifecycleListener(activityCallbacks);
        activityCallbacks = null;
        application.addActivityLifecycleListener(activityCallbacks = new ConfigActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Updated on every resume, even while a dialog shows, so a later decision targets
                // the newest activity.
                activityRef = new WeakReference<>(activity);
                if (updateShowing.get()) {
                } else {
                    boolean shouldIntercept = shouldInterceptAutoShowBehavior(activity);
                    if (shouldIntercept) {
                    } else {
                        // Each resume without a showing dialog triggers a new remote fetch, which
                        // is how the prompt can come back after being dismissed.
                        fetchUpdateConfig();
                    }
                }
            }
        });
        application.removeApplicationLifecycleListener(applicationLifecycleListener);
        applicationLifecycleListener = null;
        application.addApplicationLifecycleListener(applicationLifecycleListener = new ApplicationLifecycleListener() {
            @Override
            public void onDestroyApp() {
                updateShowing.set(false);
                applicationLifecycleListener = null;
                activityCallbacks = null;
                resetAppUpdateShowTimes();
            }
        });
        return this;
    }

    public boolean shouldInterceptAutoShowBehavior(Activity activity) {
        getsAppUpdateOption();
        return false;
    }

    /**
     * Both callbacks drop their result if a dialog came up in the meantime; otherwise the work
     * moves onto a TaskExecutor task.
     */
    public final void fetchUpdateConfig() {
        UpdateRemoteConfigHelper.getInstance().getAppUpdateConfig(ConfigApplication.get(), getFbUpdateConfigKey(), new AppUpdateConfigFetchCallBack() {
            @Override
            public void fetchFail() {
                if (updateShowing.get()) return;
                TaskExecutor.getInstance().execute(this::handleFailure);
            }

            @Override
            public void fetchSuccess(AppUpdateEntity updateEntity) {
                if (updateShowing.get()) return;
                TaskExecutor.getInstance().execute(() -> handleFetchedEntity(updateEntity));
            }

            public final void handleFailure() {
                getsAppUpdateListener();
                updateShowing.set(false);
            }

            public final void handleFetchedEntity(AppUpdateEntity updateEntity) {
                // Stored before the checks because isEnableUpdate, isForceUpdate and
                // checkVersionNeedUpdate all read the field.
                appUpdateEntity = updateEntity;
                boolean shouldShow = false;
                if (isEnableUpdate()) {
                    // A forced update needs only a version match and ignores the display limit. A
                    // non-forced everywhere update also needs displayCount under the maximum. Any
                    // other update shows only when the last activity's intent has a given action
                    // and category. For example, with a version match but an intent carrying
                    // another action, shouldShow stays false.
                    if (isForceUpdate()) {
                        shouldShow = checkVersionNeedUpdate(ConfigApplication.getContext());
                    } else {
                        if (isShowEveryWhere()) {
                            boolean needUpdate = checkVersionNeedUpdate(ConfigApplication.getContext());
                            if (needUpdate && !isReachMaxLimitDisplayCount()) {
                                shouldShow = true;
                            }
                        } else {
                            if (hasActivityRef()) {
                                Activity activity = activityRef.get();
                                Intent intent = activity.getIntent();
                                if (intent != null) {
                                    boolean needUpdate = checkVersionNeedUpdate(ConfigApplication.getContext());
                                    if (needUpdate && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())
                                            && intent.hasCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        shouldShow = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Copied into an effectively final local so the lambda can capture it.
                boolean finalShouldShow = shouldShow;
                TaskExecutor.getInstance().post(() -> handleShowDecision(finalShouldShow));

            }

            // Shows only when the activity is still alive, the verdict is true and no dialog is
            // up, and then counts the display. A negative verdict or a lost activity clears the
            // flag instead.
            public final void handleShowDecision(boolean shouldShow) {
                if (hasActivityRef() && shouldShow) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(updateShowing.get());
                    if (!updateShowing.get()) {
                        IAppUpdateView customView = getCustomAppUpdateView();
                        Activity activity = activityRef.get();
                        showAppUpdateDialog(activity);
                        displayCount++;
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    getsAppUpdateListener();
                    updateShowing.set(false);
                }
            }
        });
    }

    public final boolean hasActivityRef() {
        return activityRef != null && activityRef.get() != null;
    }

    /**
     * Builds a fresh dialog each time. In forced mode it has no negative button and cannot be
     * cancelled by back or an outside touch, so the positive action is the only way out.
     */
    public final void showAppUpdateDialog(final Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
            getsAppUpdateListener();
            updateShowing.set(false);
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        //force update
        builder.setCancelable(!isForceUpdate());
        builder.setTitle(UpdateRemoteConfigHelper.getInstance().getTargetTitle(activity, null));
        builder.setMessage(UpdateRemoteConfigHelper.getInstance().getTargetDescText(activity, null));
        builder.setPositiveButton(UpdateRemoteConfigHelper.getInstance().getTargetPositiveButtonText(activity, null), (dialog, which) -> onPositiveClick(activity, dialog, which));

        if (!isForceUpdate()) {
            builder.setNegativeButton(UpdateRemoteConfigHelper.getInstance().getTargetNegativeButtonText(activity, null), (dialog, which) -> onNegativeClick(activity, dialog, which));
        }
        // Any dialog still showing is dismissed first, so only one is ever referenced by
        // updateDialog.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        updateDialog = builder.create();
        // Listeners are attached before show() so that onDialogShow runs for this showing.
        updateDialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));
        updateDialog.setOnShowListener(dialog -> onDialogShow(dialog));
        updateDialog.setCancelable(!isForceUpdate());
        updateDialog.setCanceledOnTouchOutside(!isForceUpdate());
        updateDialog.show();
        // Buttons exist only after show(), so their text casing can be changed only here; the cast
        // holds because the Material builder creates an androidx AlertDialog.
        TextView negativeButton = ((AlertDialog) updateDialog).getButton(AlertDialog.BUTTON_POSITIVE);
        if (negativeButton != null) negativeButton.setAllCaps(false);
        negativeButton = ((AlertDialog) updateDialog).getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) negativeButton.setAllCaps(false);
    }

    public IAppUpdateView getCustomAppUpdateView() {
        return null;
    }

    public final void onPositiveClick(Activity activity, DialogInterface dialog, int which) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getsAppUpdateListener();
        // Runs the action for the stored entity. The alert's own button handling then dismisses
        // the dialog, and onDialogDismiss clears the flag.
        executeUpdate(activity, appUpdateEntity);
    }

    public final void onNegativeClick(Activity activity, DialogInterface dialog, int which) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getsAppUpdateListener();
        // Only a non-forced dialog has this button, so the check repeats what showAppUpdateDialog
        // already ensures.
        if (!isForceUpdate()) {
            closeAppUpdate(activity);
        }
    }

    public final void onDialogDismiss(DialogInterface dialog) {
        // Clearing the flag here lets the next resume fetch and possibly show the prompt again.
        updateShowing.set(false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getsAppUpdateListener();
    }

    public final void onDialogShow(DialogInterface dialog) {
        updateShowing.set(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Reads the field, which holds the same dialog passed in, and puts its window into
        // immersive mode with the navigation and status bars hidden.
        Window window = updateDialog.getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        getsAppUpdateListener();
    }

    public boolean isReachMaxLimitDisplayCount() {
        // A missing entity counts as limit reached, and a negative maximum means unlimited. With a
        // maximum of 2, the third attempt is blocked once displayCount is 2; with -1 it never is.
        if (appUpdateEntity == null) return true;
        return appUpdateEntity.getMaxDisplayCount() >= 0 && appUpdateEntity.getMaxDisplayCount() <= displayCount;
    }

    public void resetAppUpdateShowTimes() {
        displayCount = 0;
    }

    public String getFbUpdateConfigKey() {
        // The config key passed to UpdateRemoteConfigHelper is a decoded constant.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Matches the installed version code against the remote version rules.
    @WorkerThread
    public final boolean checkVersionNeedUpdate(Context context) {
        // Stays false when there is no enabled entity, no context, or the package is not found.
        boolean shouldShow = false;
        if (appUpdateEntity != null && appUpdateEntity.getEnable() && context != null) {
            try {
                WeakReference<Context> contextRef = new WeakReference<>(context);
                PackageInfo packageInfo = contextRef.get().getPackageManager().getPackageInfo(contextRef.get().getPackageName(), 0);
                if (packageInfo != null) {
                    int localVersionCode = packageInfo.versionCode;
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(localVersionCode);
                    String versionCodes = appUpdateEntity.getVersionCodes();
                    // With no rule string, a plain comparison applies: installed 40 against a
                    // remote versionCode of 42 gives true, and 42 against 42 gives false.
                    if (TextUtils.isEmpty(versionCodes)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        shouldShow = localVersionCode < appUpdateEntity.getVersionCode();
                    } else {
                        // The rule format is picked by which decoded separator the string
                        // contains. These are checked in order, so the first matching form wins.
                        if (versionCodes.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            versionCodes = versionCodes.trim();
                            String[] splitCodes = versionCodes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Exact-match list: any token that parses to the installed code gives
                            // true, and tokens that do not parse are skipped.
                            for (String code : splitCodes) {
                                int parsedVersionCode = parseVersionCode(code);
                                if (parsedVersionCode != -1) {
                                    if (localVersionCode == parsedVersionCode) {
                                        shouldShow = true;
                                        break;
                                    }
                                }
                            }
                        } else if (versionCodes.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || versionCodes.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // Comparison form: the marker found decides whether the bound is
                            // inclusive. With a parsed 45 and installed 45, the inclusive form
                            // gives true and the strict form gives false. The first token that
                            // satisfies the bound ends the loop.
                            boolean isGt = versionCodes.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            versionCodes = versionCodes.trim();
                            String[] splitCodes = versionCodes.split(isGt
                                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
                            for (String code : splitCodes) {
                                int parsedVersionCode = parseVersionCode(code);
                                if (parsedVersionCode != -1) {
                                    if (isGt ? localVersionCode <= parsedVersionCode : localVersionCode < parsedVersionCode) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        shouldShow = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // Fallback format: tokens separated by spaces, each matched exactly
                            // against the installed code.
                            String[] codes = versionCodes.split(" ");
                            for (String code : codes) {
                                int parsedVersionCode = parseVersionCode(code);
                                if (parsedVersionCode != -1) {
                                    if (localVersionCode == parsedVersionCode) {
                                        shouldShow = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return shouldShow;
    }

    /**
     * Returns the integer from the first match of a decoded pattern. Empty input, no match or a
     * value too large for int all give -1, which callers treat as no code.
     */
    public final int parseVersionCode(String vs) {
        if (TextUtils.isEmpty(vs)) return -1;
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(vs);
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group());
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }
}
