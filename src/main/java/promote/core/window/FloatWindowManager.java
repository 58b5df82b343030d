package promote.core.window;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Knows the top activity and the windows floating over it (dialogs, popups), so ad views can hide
 * while something covers them. Draw listeners are kept per key and per activity.
 */
public final class FloatWindowManager {
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static final Map<String, ViewTreeObserver.OnDrawListener> drawListeners = new HashMap<>();
    private static final Map<String, WeakReference<Activity>> drawActivities = new HashMap<>();

    private FloatWindowManager() {
    }

    /**
     * Starts following the resumed activity.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    @Nullable
    public static Activity getTopActivity() {
        return topActivity.get();
    }

    /**
     * Calls the listener on every draw of the activity's window; a listener already kept under
     * the key is replaced.
     */
    public static void addOnGlobalLayoutListener(Activity activity, String key, ViewTreeObserver.OnDrawListener listener) {
        if (activity == null || key == null) {
            return;
        }
        removeOnGlobalLayoutListener(activity, key);
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnDrawListener(listener);
            drawListeners.put(key, listener);
            drawActivities.put(key, new WeakReference<>(activity));
        }
    }

    public static void removeOnGlobalLayoutListener(Activity activity, String key) {
        ViewTreeObserver.OnDrawListener listener = drawListeners.remove(key);
        // The listener is taken off the window it was added to, which may not be the given one.
        WeakReference<Activity> owner = drawActivities.remove(key);
        if (owner != null && owner.get() != null) {
            activity = owner.get();
        }
        if (activity == null || listener == null) {
            return;
        }
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnDrawListener(listener);
        }
    }

    /**
     * The windows attached over the activity (same window token, not its own decor view), with
     * their layout params; empty when they cannot be read.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<WindowManager.LayoutParams, View> getFloatWindowArgsByToken(Activity activity) {
        HashMap<WindowManager.LayoutParams, View> result = new HashMap<>();
        if (activity == null) {
            return result;
        }
        View decor = activity.getWindow().getDecorView();
        IBinder token = decor.getWindowToken();
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            Field paramsField = globalClass.getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            List<View> views = (List<View>) viewsField.get(global);
            List<WindowManager.LayoutParams> params = (List<WindowManager.LayoutParams>) paramsField.get(global);
            for (int i = 0; i < views.size() && i < params.size(); i++) {
                View view = views.get(i);
                WindowManager.LayoutParams lp = params.get(i);
                if (view != decor && token != null && (lp.token == token || view.getWindowToken() == token)) {
                    result.put(lp, view);
                }
            }
        } catch (Exception e) {
            // The window list is framework-internal; without it no floating window is reported.
        }
        return result;
    }
}
