/*
 * Application base class that owns the state ActivityTracker updates and turns into process-wide
 * foreground and background events. It also fetches Firebase Remote Config once and answers
 * FetchCallback callers, either at once or after the fetch finishes. In onCreate it registers the
 * tracker first, then starts the fetch. Next it wires the update dialog's listener and observer
 * into the shared lists. Finally it registers a screen tracker and, on API 28 and later, gives
 * each non-main process its own WebView data directory.
 */
package app.lifecycle2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import app.update.ActivityResumeCallbacks;
import app.update.DialogResetTask;
import app.update.UpdateDialogManager;
import zs.AppMonitor;
import zs.ScreenTracker;

public abstract class TrackedApplication extends Application {
    /**
     * Callbacks queued while fetchState is 0. This list is only read or changed while holding the
     * lock on this application.
     */
    public final ArrayList<FetchCallback> pendingListeners = new ArrayList<>();
    /**
     * Runs delayedStopTask on the main looper, the same thread that delivers activity callbacks,
     * so the task and the callbacks run one after another.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @SuppressLint("StaticFieldLeak")
    public static TrackedApplication instance;
    /**
     * The list may hold null entries, and every dispatch loop skips them.
     */
    public final ArrayList<ProcessObserver> observers = new ArrayList<>();
    public final ArrayList<LifecycleListener> activityCallbacks = new ArrayList<>();
    public int createdCount = 0;
    public int startedCount = 0, resumedCount = 0;
    /**
     * Codes written here: 0 first created, 1 first started, 2 first resumed, 3 stopped after the
     * delay, 4 all stopped, 5 all destroyed.
     */
    public static int lifecycleState;
    public boolean wasStopped = true;
    /**
     * All three flags start true, so the first create, start and resume in a process each notify
     * the observers once.
     */
    public boolean startPending = true;
    public boolean stopPending = true;
    /**
     * 0 means the fetch is still running, 1 means it succeeded and 2 means it failed.
     */
    public int fetchState = 0;

    public static boolean isBackground() {
        return lifecycleState == 4 || lifecycleState == 5;
    }

    /**
     * Posted 700 ms after the last pause: marks the app stopped, then checks for the background.
     */
    public final Runnable delayedStopTask = () -> {
        // The task may still run while an activity is resumed. In that case it leaves wasStopped
        // unchanged, and dispatchBackground then does nothing.
        if (resumedCount == 0) {
            wasStopped = true;
            lifecycleState = 3;
        }
        dispatchBackground();
    };

    public interface FetchCallback {
        void onSuccess();

        void onFailure();
    }

    public final void dispatchDestroyed() {
        if (createdCount == 0 && startPending) {
            mainHandler.removeCallbacks(delayedStopTask);
            stopPending = true;
            for (ProcessObserver observer : observers) {
                if (observer != null) {
                    observer.onAllDestroyed();
                }
            }
            lifecycleState = 5;
        }
    }

    /**
     * Before the fetch completes the callback is queued. After it completes the callback is
     * answered on the caller's thread with the stored outcome.
     */
    public final synchronized void whenConfigReady(FetchCallback callback) {
        if (fetchState == 0) {
            pendingListeners.add(callback);
        } else if (fetchState == 1) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    public final void dispatchBackground() {
        // Example: after Home, the task sets wasStopped at 700 ms and startedCount is already 0.
        // onAllStopped fires and startPending becomes true, so the next start fires onFirstStarted
        // again.
        if (startedCount == 0 && wasStopped) {
            startPending = true;
            for (ProcessObserver observer : observers) {
                if (observer != null) {
                    observer.onAllStopped();
                }
            }
            lifecycleState = 4;
        }
    }

    public final void fetchRemoteConfig() {
        // Resetting to 0 makes whenConfigReady calls made during this fetch queue up instead of
        // answering from an older result.
        fetchState = 0;
        if (!isMainProcess()) FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig.getInstance().fetch(0L).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Fetch again, honouring the stored minimum fetch interval, then activate
                FirebaseRemoteConfig.getInstance().fetchAndActivate();
                // The callbacks report the outcome of the zero-interval fetch and do not wait for
                // the fetchAndActivate task started above.
                if (task.isSuccessful()) {
                    fetchState = 1;
                } else {
                    fetchState = 2;
                }
                synchronized (TrackedApplication.this) {
                    pendingListeners.size();
                    // The loop iterates over a copy, so a callback that changes pendingListeners
                    // cannot disturb it. The lock is reentrant, so a callback may call
                    // whenConfigReady on this thread, and that call is answered at once because
                    // fetchState is no longer 0.
                    ArrayList<FetchCallback> copy = new ArrayList<>(pendingListeners);
                    for (int i = 0; i < copy.size(); i++) {
                        if (task.isSuccessful()) {
                            copy.get(i).onSuccess();
                        } else {
                            copy.get(i).onFailure();
                        }
                    }
                    copy.clear();
                    pendingListeners.clear();
                }
            }
        });
    }

    public final boolean isMainProcess() {
        String currentProcessName;
        // The process name is found by matching this pid among the running processes. A null
        // service, an empty list, no match or an exception all fall back to the package name, and
        // so count as the main process.
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            currentProcessName = this.getPackageName();
        } else {
            try {
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                if (processInfos != null && !processInfos.isEmpty()) {
                    boolean find = false;
                    String processName = "";
                    for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                        if (processInfo.pid == android.os.Process.myPid()) {
                            processName = processInfo.processName;
                            find = true;
                            break;
                        }
                    }
                    if (find) {
                        currentProcessName = processName;
                    } else {
                        currentProcessName = getPackageName();
                    }
                } else {
                    currentProcessName = this.getPackageName();
                }
            } catch (Exception e) {
                e.printStackTrace();
                currentProcessName = this.getPackageName();
            }
        }
        boolean isMain = currentProcessName.equals(this.getPackageName());
        return isMain;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        // The tracker is registered before the listeners and observers below are added. Its loops
        // read those lists on every callback, so the later entries take part from then on.
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        fetchRemoteConfig();
        // Update
        UpdateDialogManager updateDialog = UpdateDialogManager.INSTANCE;
        // Any earlier listener and observer are removed before new ones are added, so running this
        // again does not leave duplicates in the lists.
        activityCallbacks.remove(updateDialog.lifecycleCallbacks);
        activityCallbacks.add(updateDialog.lifecycleCallbacks = new ActivityResumeCallbacks(updateDialog));
        observers.remove(updateDialog.resetCallback);
        updateDialog.resetCallback = null;
        observers.add(updateDialog.resetCallback = new DialogResetTask(updateDialog));
        //Screen tracking
        if (AppMonitor.instance == null) {
            AppMonitor.instance = new ScreenTracker();
        }
        // Registered with the platform directly, not through activityCallbacks, so the tracker's
        // forwarding does not reach it.
        registerActivityLifecycleCallbacks(AppMonitor.instance);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            // Only a process whose name differs from the package gets a suffix. It must be set
            // before WebView is first used in this process.
            if (!TextUtils.equals(packageName, processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
