package promote.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Remembers the activity that was last created or resumed (the top one). */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void track(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /** The tracked activity, or null once it is finishing or gone. */
    public Activity getTopActivity() {
        Activity activity = current.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
