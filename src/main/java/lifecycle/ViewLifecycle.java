package lifecycle;

import android.view.ViewGroup;

/**
 * Follows the screen that shows an ad container: pause, resume and destroy, each for one container view.
 */
public interface ViewLifecycle {
    void onPause(ViewGroup view);

    void onDestroy(ViewGroup view);

    void onResume(ViewGroup view);
}
