/*
 * Runs one of three jobs chosen by kind, with target, arg1 and arg2 cast to types that depend on
 * that kind. Kind 0 reads the encrypted config_json preference of a TrackedApplication, decrypts
 * it and parses it into NativeAdInfo items. It then posts a ListCallbackTask with a new
 * TaskCallback to the TaskExecutor. Kind 1 passes its arguments to m_2.b. Any other kind emits a
 * cached string to an ObservableEmitter, first moving itself onto the database executors when
 * called on the main thread.
 */
package ad.promo;

import android.content.SharedPreferences;

import app.lifecycle2.TrackedApplication;
import app.media.PreferenceUtils;
import app.media.StringCipher;

import com.applovin.impl.sdk.m_2;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.SplashModel;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

import com.obdatra.app.lib.executor.TaskExecutor;

public final class Task2 implements Runnable {
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    /**
     * Callers must pair kind with matching argument types, or the casts in run throw
     * ClassCastException.
     */
    public final int kind;

    public Task2(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PromoBannerManager promoBanManager = (PromoBannerManager) target;
                PromoBannerManager.DataListener listener = (PromoBannerManager.DataListener) arg2;
                TrackedApplication trackedApp = (TrackedApplication) arg1;
                // With no application there is nothing to read, so the load is marked failed (2)
                // and the listener is told directly.
                if (trackedApp == null) {
                    promoBanManager.loadState.set(2);
                    listener.onFailed();
                } else {
                    String raw = "";
                    try {
                        SharedPreferences storage = trackedApp.getSharedPreferences(PreferenceUtils.getPrefsName(trackedApp), 0);
                        // A missing key reads as an empty string; any exception while reading or
                        // decrypting is logged and leaves raw as the empty string, which still
                        // goes to parseItems.
                        String stored = storage.contains("config_json") ? storage.getString("config_json", "") : "";
                        raw = StringCipher.Decoder.decrypt(stored, StringCipher.Decoder.key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ArrayList<NativeAdInfo> parsed = PromoBannerManager.parseItems(raw, trackedApp);
                    PromoBannerManager.TaskCallback callback = promoBanManager.new TaskCallback(trackedApp, listener);
                    TaskExecutor.getInstance().post(new ListCallbackTask(listener, parsed, trackedApp, callback));
                }
                break;
            case 1:
                m_2.b((m_2) target, (Long) arg1, arg2);
                break;
            default:
                SplashModel model = (SplashModel) target;
                String cached = (String) arg2;
                boolean mainThread = CommonDataBase.isMainThread();
                Emitter emitter = (ObservableEmitter) arg1;
                if (mainThread) {
                    // Resubmits a copy with kind 2 so the emit happens on a database executor
                    // instead of the main thread; kind 2 lands in this same default branch there.
                    DataBaseManager.getInstance().getExecutors().execute(new Task2(model, emitter, cached, 2));
                } else {
                    emitter.onNext(cached);
                    emitter.onComplete();
                }
        }
    }
}
