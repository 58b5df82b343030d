package promote.core.window;

import android.app.Activity;
import android.app.Application;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import promote.core.ActivityTracker;

/**
 * Knows the top activity and the extra windows (dialogs, popups) shown over it, and lets the ad
 * code watch an activity's drawing under a key.
 */
public final class FloatWindowManager {
    private static final HashMap<String, WeakReference<View>> drawViews = new HashMap<>();
    private static final HashMap<String, ViewTreeObserver.OnDrawListener> drawListeners = new HashMap<>();
    private static WeakReference<Application> appRef = new WeakReference<>(null);

    private FloatWindowManager() {
    }

    public static void init(Application application) {
        appRef = new WeakReference<>(application);
    }

    public static Activity getTopActivity() {
        return ActivityTracker.getInstance().getTopActivity();
    }

    /**
     * The windows other than the activity's own that sit on the activity's window token, with
     * their layout params, read from the process's window list.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<WindowManager.LayoutParams, View> getFloatWindowArgsByToken(Activity activity) {
        HashMap<WindowManager.LayoutParams, View> result = new HashMap<>();
        if (activity == null || activity.getWindow() == null) return result;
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
                if (view == decor || lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) continue;
                if (token != null && (lp.token == token || view.getApplicationWindowToken() == token)) {
                    result.put(lp, view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** Calls the listener each time the activity draws, until removed under the same key. */
    public static void addOnGlobalLayoutListener(Activity activity, String key, ViewTreeObserver.OnDrawListener listener) {
        if (activity == null || activity.getWindow() == null) return;
        removeOnGlobalLayoutListener(activity, key);
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnDrawListener(listener);
        drawViews.put(key, new WeakReference<>(decor));
        drawListeners.put(key, listener);
    }

    public static void removeOnGlobalLayoutListener(Activity activity, String key) {
        WeakReference<View> viewRef = drawViews.remove(key);
        ViewTreeObserver.OnDrawListener listener = drawListeners.remove(key);
        View view = viewRef == null ? null : viewRef.get();
        if (view != null && listener != null) {
            view.getViewTreeObserver().removeOnDrawListener(listener);
        }
    }
}
