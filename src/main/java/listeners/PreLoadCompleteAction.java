package listeners;

import com.melritor.ui.activity.SplashActivity;

import io.reactivex.functions.Action;

/**
 * Runs when the splash preload completes without a presenter: the startup task is started then.
 */
public final class PreLoadCompleteAction implements Action {
    public final SplashActivity activity;

    public PreLoadCompleteAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startSplashTask();
    }
}
