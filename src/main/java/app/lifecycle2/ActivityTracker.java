/*
 * Counts how many activities are created, started and resumed, and turns those counts into
 * process-wide events for the ProcessObserver entries in the shared TrackedApplication. Each
 * platform callback is first forwarded to every LifecycleListener in app.activityCallbacks. Only
 * then are the counters and flags on app updated. When a count first rises to 1 while its matching
 * flag is set, the observers are called and the static lifecycleState is updated. Pauses do not
 * end the foreground at once: the last pause posts app.delayedStopTask. The stop and destroy
 * callbacks hand off to dispatchBackground and dispatchDestroyed, which act only once that task
 * has marked the app stopped.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared with TrackedApplication's own methods, which read and reset the same counters, flags,
     * observer list and handler that this tracker changes.
     */
    public final TrackedApplication app;

    public ActivityTracker(TrackedApplication app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Singleton.getInstance();
        new WeakReference<>(activity);
        // Listeners run before the counters change, so during their call lifecycleState still
        // reflects the state before this activity was counted.
        for (LifecycleListener listener : app.activityCallbacks) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
        // On a cold launch createdCount goes from 0 to 1 and stopPending starts true, so
        // onFirstCreated fires and the state becomes 0. If an activity is recreated after a
        // rotation, stopPending is still false and nothing fires.
        if (++app.createdCount == 1 && app.stopPending) {
            app.stopPending = false;
            for (ProcessObserver observer : app.observers) {
                if (observer != null) {
                    observer.onFirstCreated();
                }
            }
            TrackedApplication.lifecycleState = 0;
        }
    }

    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        for (LifecycleListener listener : app.activityCallbacks) {
            // The Pre and Post callbacks are interface methods added in API 29 (Q), so this check
            // keeps them from being called on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPostCreated(activity, savedInstanceState);
            }
        }
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPreCreated(activity, savedInstanceState);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            listener.onActivityStarted(activity);
        }
        // startPending is set back to true only by dispatchBackground. A second onStart caused by
        // a rotation therefore stays silent, while a return from the background fires
        // onFirstStarted.
        if (++app.startedCount == 1 && app.startPending) {
            app.startPending = false;
            for (ProcessObserver observer : app.observers) {
                if (observer != null) {
                    observer.onFirstStarted();
                }
            }
            TrackedApplication.lifecycleState = 1;
        }
    }

    @Override
    public void onActivityPostStarted(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPostStarted(activity);
            }
        }
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPreStarted(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Singleton.getInstance();
        new WeakReference<>(activity);
        for (LifecycleListener listener : app.activityCallbacks) {
            listener.onActivityResumed(activity);
        }
        if (++app.resumedCount == 1) {
            // wasStopped is true only at process start or after delayedStopTask has run. Otherwise
            // the task posted by the last pause is cancelled, so switching between activities
            // within 700 ms produces no stop or background event.
            if (app.wasStopped) {
                app.wasStopped = false;
                for (ProcessObserver observer : app.observers) {
                    if (observer != null) {
                        observer.onFirstResumed();
                    }
                }
                TrackedApplication.lifecycleState = 2;
            } else {
                app.mainHandler.removeCallbacks(app.delayedStopTask);
            }
        }
    }

    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPostResumed(activity);
            }
        }
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPreResumed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            listener.onActivityPaused(activity);
        }
        // Example: activity A pauses and resumedCount goes from 1 to 0, which posts the task. If
        // activity B resumes 200 ms later, onActivityResumed removes the task before it runs.
        if (--app.resumedCount == 0) {
            app.mainHandler.postDelayed(app.delayedStopTask, 700);
        }
    }

    @Override
    public void onActivityPostPaused(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPostPaused(activity);
            }
        }
    }

    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPrePaused(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            listener.onActivityStopped(activity);
        }
        // dispatchBackground needs both startedCount == 0 and wasStopped. Right after a press of
        // Home, wasStopped is still false, so the background event comes from delayedStopTask 700
        // ms after the pause, not from here.
        --app.startedCount;
        app.dispatchBackground();
    }

    @Override
    public void onActivityPostStopped(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPostStopped(activity);
            }
        }
    }

    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPreStopped(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // Unlike its Pre and Post variants, this callback is forwarded on every API level.
        for (LifecycleListener listener : app.activityCallbacks) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPostSaveInstanceState(activity, outState);
            }
        }
    }

    @Override
    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPreSaveInstanceState(activity, outState);
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            listener.onActivityDestroyed(activity);
        }
        // dispatchDestroyed acts only when startPending is already true again. That means the
        // background event must have been sent before the last activity is destroyed.
        --app.createdCount;
        app.dispatchDestroyed();
    }

    @Override
    public void onActivityPostDestroyed(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPostDestroyed(activity);
            }
        }
    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {
        for (LifecycleListener listener : app.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listener.onActivityPreDestroyed(activity);
            }
        }
    }
}
