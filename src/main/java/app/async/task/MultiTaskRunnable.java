/*
 * Defers a one-argument action chosen by mode: the target is stored at construction and run()
 * casts it to the type for that mode. Modes 0 to 10 have explicit branches, and any other value
 * takes the default branch. Two branches carry real logic. Mode 6 walks an activity's view tree
 * and registers views with short readable text. Mode 7 fires a fragment's pending action only
 * while the fragment is still attached.
 */
package app.async.task;

import android.app.Activity;
import android.view.View;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;

import com.applovin.impl.b4_2;
import com.applovin.impl.t5_2;
import com.applovin.impl.z3;
import com.facebook.GraphRequest;
import com.inmobi.media.u2_2;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;

import java.lang.ref.Reference;
import java.util.ArrayList;

import app.util3.DebugLog;
import clicks.ActivityViewScanner;
import clicks.ViewClickRegistry;
import clicks.ViewHelper;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import fragment.ActivityChecks;
import fragment.HostFragment;
import fragment.PendingAction;
import fragment.PendingHostTask;
import privacy.SensitiveViews;
import views.RootViews;
import work.QueuedWork;

public final class MultiTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * Fixes mode 11, which reaches the default branch. progress and total are accepted but not
     * stored, so they never reach the callback.
     */
    public MultiTaskRunnable(GraphRequest.b_2 target, long progress, long total) {
        this.mode = 11;
        this.target = target;
    }

    public MultiTaskRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                DataBaseManager.callRefresh((DataBaseManager) this.target);
                break;
            case 1:
                b4_2.q((b4_2) this.target);
                break;
            case 2:
                t5_2.f((t5_2) this.target);
                break;
            case 3:
                z3.b((z3) this.target);
                break;
            case 4:
                AndroidComposeView.b((AndroidComposeView) this.target);
                break;
            case 5:
                NewColorPresenter presenter = (NewColorPresenter) this.target;
                // Logs the current thread before saving, so the log shows which thread performed
                // the save.
                DebugLog.logWithTag("devlog", "saveBitmapNotNotify Thread =" + Thread.currentThread());
                presenter.saveIfEligible();
                break;
            case 6:
                ActivityViewScanner scanner = (ActivityViewScanner) this.target;
                // The whole scan is skipped when the crash shield reports this class as crashing.
                // Any Throwable escaping the inner block is handed to the shield's handler instead
                // of propagating.
                if (!CrashShieldHandler.isObjectCrashing(ActivityViewScanner.class)) {
                    try {
                        // The activity is held through a Reference, so get() can return null once
                        // it is gone. Both the root lookup and the activity come from it and are
                        // checked below.
                        Reference activityRef = scanner.activityRef;
                        try {
                            View rootView = RootViews.findRootView((Activity) activityRef.get());
                            Activity activity = (Activity) activityRef.get();
                            // Both must be non-null; if the activity has been released, the scan
                            // does nothing.
                            if (rootView != null && activity != null) {
                                for (View child : (ArrayList<View>) ViewHelper.collectChildViews(rootView)) {
                                    // Views reported as sensitive are skipped before their text is
                                    // read.
                                    if (SensitiveViews.isSensitive(child)) {
                                        continue;
                                    }
                                    String text = ViewHelper.getTextOfView(child);
                                    // Only text of 1 to 300 characters is bound. Empty text is
                                    // skipped, and so is longer text, such as 301 characters.
                                    if (text.length() > 0 && text.length() <= 300) {
                                        String localClassName = activity.getLocalClassName();
                                        ViewClickRegistry.Binder.bind(child, rootView, localClassName);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            // failures while scanning views are ignored
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, ActivityViewScanner.class);
                    }
                }
                break;
            case 7:
                PendingHostTask task = (PendingHostTask) this.target;
                // The pending action runs only if the fragment is added, not being removed, and
                // its activity is not finishing. Otherwise nothing changes and the action stays
                // queued on the task.
                if (((HostFragment) task.host).isAdded() && !((HostFragment) task.host).isRemoving()
                        && !ActivityChecks.isFinishing(((HostFragment) task.host).getActivity())) {
                    // The field is cleared before the action runs, so a later run of this task
                    // finds null and does not repeat the action.
                    PendingAction action = task.pendingAction;
                    task.pendingAction = null;
                    if (action != null) {
                        action.runnable.run();
                    }

                    // done is set and the host is notified even when no action was pending.
                    task.done = true;
                    ((HostFragment) task.host).onPendingHandled();
                }
                break;
            case 8:
                u2_2.a((ArrayList)this.target);
                break;
            case 9:
                QueuedWork.Starter.start((QueuedWork)this.target);
                break;
            case 10:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager)this.target);
                break;
            // Mode 11 and any unknown value. The target is cast to two types in turn and must be
            // an instance of both, or the cast fails.
            default:
                ((GraphRequest.e_2)((GraphRequest.b_2)this.target)).b();
        }
    }
}
