/*
 * Base Application that turns per-activity lifecycle callbacks into app-wide create, start,
 * resume, pause, stop and destroy events, and runs a Firebase Remote Config fetch whose outcome it
 * passes to registered callbacks. Three counters track how many activities are created, started
 * and resumed. The first activity to reach a stage fires the matching app event. Leaving a stage
 * waits until a counter reaches zero, and pause goes through a delayed main-thread check so that
 * switching between activities does not look like leaving the app. Each app event records a
 * numeric state in a static field that the static getters expose.
 */
package promote.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import promote.core.update.UpdateManager;
import promote.core.window.FloatWindowManager;

public abstract class ConfigApplication extends Application {
    public final String processTag = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * When true, onCreate skips fetchRemoteConfig, so remoteConfigStatus stays STATUS_NONE and
     * callbacks passed to addFBRemoteConfigCallBack are queued rather than answered.
     */
    public static boolean remoteFetchDone = false;
    public final int STATUS_NONE = 0;
    public final int STATUS_SUCCESS = 1;
    public final int STATUS_FAILED = 2;
    /**
     * Holds one of the STATUS_ constants. fetchRemoteConfig resets it to STATUS_NONE, and the
     * fetch result sets success or failed before the queued callbacks run.
     */
    public int remoteConfigStatus = STATUS_NONE;
    /**
     * Accessed under this object's monitor in addFBRemoteConfigCallBack and dispatchFetchResult.
     * It is emptied after each dispatch, so a queued callback fires at most once per fetch.
     */
    public ArrayList<RemoteConfigCallback> fetchCallbacks = new ArrayList<>();

    public ArrayList<ApplicationLifecycleListener> applicationListeners;
    public ArrayList<ConfigActivityLifecycleCallbacks> activityLifecycleListeners;

    /**
     * Raised in onActivityCreated, Started and Resumed and lowered in the matching Destroyed,
     * Stopped and Paused callbacks. Zero means no activity is currently in that stage.
     */
    public int createdActivityCount = 0;
    public int startedActivityCount = 0;
    public int resumedActivityCount = 0;
    /**
     * These flags start true, so the first created, started and resumed activity each fire the
     * app-level create, start and resume events. Each flag is cleared when its forward event fires
     * and set again when its backward event fires. This chains the events so that stop needs a
     * prior pause and destroy needs a prior stop.
     */
    public boolean pauseDispatched = true;
    public boolean stopDispatched = true;
    public boolean destroyDispatched = true;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted when the last resumed activity pauses. It is removed if an activity resumes first or
     * when destroy fires.
     */
    public Runnable backgroundCheckTask = this::checkBackgroundState;
    /**
     * Example: activity A pauses at t=0 and the check is scheduled for t=700 ms. If B resumes at
     * t=150, resumedActivityCount goes back to 1 while pauseDispatched is still false, so the
     * check is cancelled and no pause/resume pair is sent.
     */
    public static long backgroundDelay = 700L;

    @SuppressLint("StaticFieldLeak")
    public static ConfigApplication instance;
    // 0 created, 1 started, 2 resumed, 3 paused, 4 stopped, 5 destroyed
    public static int lifecycleState;

    public ConfigApplication() {
        this.applicationListeners = new ArrayList<>();
        this.activityLifecycleListeners = new ArrayList<>();
    }

    public void addActivityLifecycleListener(ConfigActivityLifecycleCallbacks listener) {
        this.activityLifecycleListeners.add(listener);
    }

    public void addApplicationLifecycleListener(ApplicationLifecycleListener listener) {
        this.applicationListeners.add(listener);
    }

    public void removeActivityLifecycleListener(ConfigActivityLifecycleCallbacks listener) {
        this.activityLifecycleListeners.remove(listener);
    }

    public void removeApplicationLifecycleListener(ApplicationLifecycleListener listener) {
        this.applicationListeners.remove(listener);
    }

    /**
     * True only after stop (4) or destroy (5) has fired. Paused (3) and the initial 0, before any
     * activity exists, both count as foreground.
     */
    public static boolean isAppBackground() {
        return getAppLifecycle() == 4 || getAppLifecycle() == 5;
    }

    /**
     * Uses <= so that a counter below zero also reads as all destroyed.
     */
    public boolean isAllActivityDestroyed() {
        return createdActivityCount <= 0;
    }

    /**
     * Falls back to the package name when no entry matches this process, so isOnMainProcess
     * returns true in that case.
     */
    public String getCurrentProcessName() {
        ActivityManager.RunningAppProcessInfo foregroundProcess = getRunningAppProcessInfo();
        return foregroundProcess == null ? getPackageName() : foregroundProcess.processName;
    }

    @Nullable
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo() {
        // A null system service, an empty or null process list, no entry with this pid, or an
        // exception all end in a null return.
        ActivityManager am = ((ActivityManager) getSystemService(com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {})));
        if (am == null) return null;
        try {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList == null || processInfoList.isEmpty()) return null;
            // Returns the first listed entry whose pid equals this process's pid.
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == myPid) {
                    return processInfo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isOnMainProcess() {
        // By Android default the main process is named after the package, so any other name marks
        // a secondary process.
        return getCurrentProcessName().equals(getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the first instance if onCreate runs again, so the static accessors keep returning
        // the same object.
        if (instance == null) {
            instance = this;
        }
        // Registered before anything else so the counters include the very first activity.
        registerActivityCallbacks(this);
        initNonMainProcess();


        if (!remoteFetchDone) {
            fetchRemoteConfig();
        }

        // Both managers receive this application only after the activity callbacks above are
        // registered.
        UpdateManager.getInstance().setActivityLifecycleCallbacks(this);
        FloatWindowManager.init(this);
    }

    /**
     * Runs only outside the main process. There it initializes FirebaseApp explicitly, and on API
     * 28+ it gives WebView a data directory suffix taken from the process name. Android requires
     * each process that uses WebView on P+ to have its own data directory, and the suffix must be
     * set before WebView is first used in that process.
     */
    public final void initNonMainProcess() {
        if (!isOnMainProcess()) {
            FirebaseApp.initializeApp(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    String processName = Application.getProcessName();
                    int index = processName.indexOf(com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // indexOf gives -1 when the marker is absent, and then no suffix is set. If
                    // the marker starts at index 12, the suffix is the process name from index 12
                    // to its end.
                    if (index > -1) {
                        String suffix = processName.substring(index);
                        WebView.setDataDirectorySuffix(suffix);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * fetch(0L) asks for a minimum fetch interval of zero seconds, so cached values are not
     * reused. A successful fetch is then followed by fetchAndActivate, and the callbacks are
     * settled only after that second step completes.
     */
    public final void fetchRemoteConfig() {
        final String methodTag = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
        // Reset first so callbacks added while the fetch is in flight are queued instead of
        // answered with an older result.
        remoteConfigStatus = STATUS_NONE;
        FirebaseRemoteConfig.getInstance().fetch(0L).addOnCompleteListener(new OnCompleteListener<Void>() {

            // The Boolean comes from fetchAndActivate, which yields true when fetched values were
            // activated and false when nothing new was activated. false is recorded as
            // STATUS_FAILED, while dispatchFetchResult picks each callback's method from the task
            // passed in.
            public final void onActivateResult(@NonNull Task<Void> task, Boolean success) {
                if (success) {
                    remoteConfigStatus = STATUS_SUCCESS;
                } else {
                    remoteConfigStatus = STATUS_FAILED;
                }
                dispatchFetchResult(task);
            }

            @Override
            public void onComplete(@NonNull Task<Void> task) {
                com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
                com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
                if (task.isSuccessful()) {
                    // On activation success the original, successful fetch task is forwarded. On
                    // failure a failed task is built from the exception, so queued callbacks
                    // receive fetchFail.
                    FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnSuccessListener(result -> onActivateResult(task, result))
                            .addOnFailureListener(e -> onActivateResult(Tasks.forException(e), false));
                } else {
                    // A failed fetch skips activation and reports straight away, with the status
                    // set before dispatch.
                    remoteConfigStatus = STATUS_FAILED;
                    dispatchFetchResult(task);
                }
            }
        });
    }

    /**
     * The order matters. The pause step sets pauseDispatched, which the stop step requires, and
     * the stop step sets stopDispatched, which the destroy step requires. So with all three
     * counters at zero, a single run fires pause, stop and destroy in that order.
     */
    public final void checkBackgroundState() {
        dispatchPauseIfIdle();
        dispatchStopIfIdle();
        dispatchDestroyIfIdle();
    }

    /**
     * Each dispatch method notifies the non-null listeners first and records the state afterwards.
     * A listener that reads getAppLifecycle during its callback therefore still sees the previous
     * state.
     */
    public final void dispatchCreateApp() {
        final String methodTag = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
        for (ApplicationLifecycleListener listener : applicationListeners) {
            if (listener != null) {
                listener.onCreateApp();
            }
        }
        lifecycleState = 0;
    }

    /**
     * Records 5, which isAppBackground treats as background.
     */
    public final void dispatchDestroyApp() {
        final String methodTag = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
        for (ApplicationLifecycleListener listener : applicationListeners) {
            if (listener != null) {
                listener.onDestroyApp();
            }
        }
        lifecycleState = 5;
    }

    /**
     * Records 3, which still counts as foreground in isAppBackground.
     */
    public final void dispatchPauseApp() {
        final String methodTag = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
        for (ApplicationLifecycleListener listener : applicationListeners) {
            if (listener != null) {
                listener.onPauseApp();
            }
        }
        lifecycleState = 3;
    }

    /**
     * Records 2.
     */
    public final void dispatchResumeApp() {
        final String methodTag = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
        for (ApplicationLifecycleListener listener : applicationListeners) {
            if (listener != null) {
                listener.onResumeApp();
            }
        }
        lifecycleState = 2;
    }

    /**
     * Records 1.
     */
    public final void dispatchStartApp() {
        final String methodTag = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
        for (ApplicationLifecycleListener listener : applicationListeners) {
            if (listener != null) {
                listener.onStartApp();
            }
        }
        lifecycleState = 1;
    }

    /**
     * Records 4, which isAppBackground treats as background.
     */
    public final void dispatchStopApp() {
        final String methodTag = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {});
        for (ApplicationLifecycleListener listener : applicationListeners) {
            if (listener != null) {
                listener.onStopApp();
            }
        }
        lifecycleState = 4;
    }

    /**
     * Called only from the delayed background check, so a quick resume can still cancel it before
     * it runs.
     */
    public final void dispatchPauseIfIdle() {
        if (resumedActivityCount == 0) {
            pauseDispatched = true;
            dispatchPauseApp();
        }
    }

    /**
     * Example: the last activity stops before the delayed check runs. startedActivityCount is 0
     * but pauseDispatched is false, so nothing fires here; the check later fires pause and then
     * stop.
     */
    public final void dispatchStopIfIdle() {
        if (startedActivityCount == 0 && pauseDispatched) {
            stopDispatched = true;
            dispatchStopApp();
        }
    }

    /**
     * Once destroy fires nothing else is pending, so any scheduled background check is dropped.
     */
    public final void dispatchDestroyIfIdle() {
        if (createdActivityCount == 0 && stopDispatched) {
            mainHandler.removeCallbacks(backgroundCheckTask);
            destroyDispatched = true;
            dispatchDestroyApp();
        }
    }

    /**
     * Works on a copy so the loop is not disturbed by changes to fetchCallbacks. The status is
     * always set before this runs. A callback that calls addFBRemoteConfigCallBack on the same
     * thread re-enters the monitor and is answered at once instead of being queued.
     */
    public final synchronized void dispatchFetchResult(@NonNull Task<Void> task) {
        new StringBuilder()
                .append(com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {})).append(fetchCallbacks.size());
        ArrayList<RemoteConfigCallback> callbacks = new ArrayList<>(fetchCallbacks);
        for (int i = 0; i < callbacks.size(); i++) {
            new StringBuilder()
                    .append(com.obdatra.app.lib.ads.StringDecoder.decode(new byte[] {}, new byte[] {})).append(i);
            if (task.isSuccessful()) {
                callbacks.get(i).fetchSuccess();
            } else {
                callbacks.get(i).fetchFail();
            }
        }
        callbacks.clear();
        fetchCallbacks.clear();
    }

    /**
     * In each core callback the registered listeners are notified before the counters change and
     * before any app event fires.
     */
    public final void registerActivityCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both creation and resume report the activity to ActivityTracker.
                ActivityTracker.getInstance().track(activity);
                for (ConfigActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
                createdActivityCount++;
                // The app create event fires only for the first activity after startup or after a
                // destroy event.
                if (createdActivityCount == 1 && destroyDispatched) {
                    destroyDispatched = false;
                    dispatchCreateApp();
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    listener.onActivityStarted(activity);
                }
                startedActivityCount++;
                // The app start event fires only when the first activity starts after startup or
                // after a stop event.
                if (startedActivityCount == 1 && stopDispatched) {
                    stopDispatched = false;
                    dispatchStartApp();
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                ActivityTracker.getInstance().track(activity);
                for (ConfigActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    listener.onActivityResumed(activity);
                }
                resumedActivityCount++;
                // On the first resumed activity, resume fires if pause was already sent. Otherwise
                // a background check is pending, and cancelling it hides the short gap between
                // activities.
                if (resumedActivityCount == 1) {
                    if (pauseDispatched) {
                        pauseDispatched = false;
                        dispatchResumeApp();
                    } else {
                        mainHandler.removeCallbacks(backgroundCheckTask);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (ConfigActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    listener.onActivityPaused(activity);
                }
                resumedActivityCount--;
                if (resumedActivityCount == 0) {
                    // Only the transition to zero resumed activities schedules the check, and it
                    // runs on the main looper after backgroundDelay.
                    mainHandler.postDelayed(backgroundCheckTask, backgroundDelay);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                for (ConfigActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    listener.onActivityStopped(activity);
                }
                startedActivityCount--;
                // Stop is checked immediately rather than after a delay, but it still needs pause
                // to have fired first.
                dispatchStopIfIdle();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                for (ConfigActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    listener.onActivityDestroyed(activity);
                }
                createdActivityCount--;
                // Destroy is checked immediately and needs stop to have fired first.
                dispatchDestroyIfIdle();
            }

            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // The pre and post callbacks are forwarded only on API 29 (Q) and higher. On older
                // versions the loop still runs but calls nothing.
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPreCreated(activity, savedInstanceState);
                    }
                }
            }

            @Override
            public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPostCreated(activity, savedInstanceState);
                    }
                }
            }

            @Override
            public void onActivityPreStarted(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPreStarted(activity);
                    }
                }
            }

            @Override
            public void onActivityPostStarted(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPostStarted(activity);
                    }
                }
            }

            @Override
            public void onActivityPreResumed(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPreResumed(activity);
                    }
                }
            }

            @Override
            public void onActivityPostResumed(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPostResumed(activity);
                    }
                }
            }

            @Override
            public void onActivityPrePaused(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPrePaused(activity);
                    }
                }
            }

            @Override
            public void onActivityPostPaused(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPostPaused(activity);
                    }
                }
            }

            @Override
            public void onActivityPreStopped(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPreStopped(activity);
                    }
                }
            }

            @Override
            public void onActivityPostStopped(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPostStopped(activity);
                    }
                }
            }

            @Override
            public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPreSaveInstanceState(activity, outState);
                    }
                }
            }

            @Override
            public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPostSaveInstanceState(activity, outState);
                    }
                }
            }

            @Override
            public void onActivityPreDestroyed(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPreDestroyed(activity);
                    }
                }
            }

            @Override
            public void onActivityPostDestroyed(@NonNull Activity activity) {
                for (android.app.Application.ActivityLifecycleCallbacks listener : activityLifecycleListeners) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        listener.onActivityPostDestroyed(activity);
                    }
                }
            }
        });
    }

    /**
     * Returns null until the first onCreate has run.
     */
    public static ConfigApplication get() {
        return instance;
    }

    public static int getAppLifecycle() {
        return lifecycleState;
    }

    /**
     * Returns the same application instance typed as a Context, and is null before onCreate.
     */
    public static Context getContext() {
        return get();
    }

    public static long getBackgroundDelay() {
        return backgroundDelay;
    }

    /**
     * Once a fetch has settled, the callback is answered at once and not stored. For example, with
     * STATUS_FAILED it gets fetchFail immediately. While the status is STATUS_NONE, a non-null
     * callback is queued until dispatchFetchResult runs.
     */
    public synchronized void addFBRemoteConfigCallBack(RemoteConfigCallback callback) {
        if (remoteConfigStatus != STATUS_NONE) {
            if (remoteConfigStatus == STATUS_SUCCESS) {
                callback.fetchSuccess();
            } else {
                callback.fetchFail();
            }
            return;
        }

        if (callback != null) {
            fetchCallbacks.add(callback);
        }
    }

    /**
     * Each queued callback receives exactly one of these two calls per dispatch.
     */
    public interface RemoteConfigCallback {
        void fetchSuccess();

        void fetchFail();
    }
}
