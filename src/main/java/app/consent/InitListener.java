/*
 * Bridges the mobile ads SDK's init-complete callback to a MultiActionListener, always delivering
 * on the main thread. If called on that thread, it wraps the InitializationStatus in an
 * ObjectHolder and calls onResult at once. Otherwise it posts an EventTaskRunnable with code 2
 * that carries the listener and the status.
 */
package app.consent;

import app.async.task.EventTaskRunnable;
import app.listeners.MultiActionListener;
import com.obdatra.app.lib.executor.TaskExecutor;

import ads.ObjectHolder;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
广告 SDK 初始化完成回调
 */
public final class InitListener implements OnInitializationCompleteListener {
    public final AdsManager manager;
    public final MultiActionListener callback;

    public InitListener(AdsManager adsManager, MultiActionListener multiActionListener) {
        manager = adsManager;
        callback = multiActionListener;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MultiActionListener multiActionListener = callback;
        if (TaskExecutor.getInstance().isMainThread()) {
            multiActionListener.onResult(new ObjectHolder(initializationStatus));
            // The return keeps the main-thread path from also posting.
            return;
        }
        TaskExecutor.getInstance().runOnMainThread(new EventTaskRunnable(2, multiActionListener, initializationStatus));
    }
}
