/*
 * Defers one of several unrelated actions to whichever thread runs it: kind picks the branch, and
 * payload is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException only at run time. Both fields are final, so an instance repeats the same
 * action each time it runs. Kind 2 is the only multi-step branch: it reads a stored config string,
 * decrypts it, parses it into items and posts an AdLoadRunnable with them to the TaskExecutor
 * singleton.
 */
package app.tasks;

import android.content.SharedPreferences;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.p1_2;
import com.inmobi.media.N7;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.DiyPresenter;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import app.ui.click.EventPoster;

import app.callbacks.AdLoadRunnable;

import ad.promo.PromoBannerManager;

import app.lifecycle2.TrackedApplication;

import app.media.StringCipher;

import app.media.PreferenceUtils;

import app.artwork.transform.FillAnimationTask;

import com.obdatra.app.lib.executor.TaskExecutor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import jo.MRAIDPresenter;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * Arguments come payload first, then kind, which is the reverse of the field order.
     */
    public TaskRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        // Any kind outside 0 to 7 falls through to the default branch.
        switch (kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            case 1:
                p1_2.e((p1_2)obj);
                return;
            case 2:
                PromoBannerManager.TaskCallback callback = (PromoBannerManager.TaskCallback) obj;
                TrackedApplication app = callback.owner;
                SharedPreferences prefs = app.getSharedPreferences(PreferenceUtils.getPrefsName(app), 0);
                boolean hasAnswers = prefs.contains("config_json");
                String encryptedAnswers = "";
                // When the key is missing, the text stays empty and is still passed to decrypt.
                if (hasAnswers) encryptedAnswers = prefs.getString("config_json", "");
                try {
                    encryptedAnswers = StringCipher.Decoder.decrypt(encryptedAnswers, StringCipher.Decoder.key);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ArrayList parsedItems = PromoBannerManager.parseItems(encryptedAnswers, app);
                // Parsing runs on the current thread; only the follow-up AdLoadRunnable is handed
                // to the executor.
                TaskExecutor.getInstance().execute(new AdLoadRunnable(1, callback, parsedItems));
                return;
            case 3:
                MRAIDPresenter.e((MRAIDPresenter)obj);
                return;
            case 4:
                com.applovin.impl.sdk.AppLovinBroadcastManager.getInstance(com.applovin.impl.sdk.n.O()).sendBroadcast((CommunicatorMessageImpl)obj, null);
                return;
            case 5:
                UnityAdsImplementation.b((IUnityAdsTokenListener)obj);
                return;
            case 6:
                DiyPresenter presenter = (DiyPresenter) obj;
                // Throws NullPointerException for a null payload before any record is deleted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "$this_run");
                // The record is deleted before global_change is posted, so subscribers already see
                // the deletion.
                DataBaseManager.getInstance().deleteDiyWorkByPath(presenter.path);
                Object busInstance = EventBusManager.getInstance();
                EventPoster.post("global_change", null, EventBusManager.getInstance());
                return;
            case 7:
                N7.a((WeakReference)obj);
                return;
            default:
                // Reached for kind 8 and any other unmapped value; onFinished is skipped when no
                // listener is set.
                FillAnimationTask task = (FillAnimationTask) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
                FillAnimationTask.AnimationListener animListener = task.listener;
                if (animListener != null) {
                    animListener.onFinished();
                }
        }
    }
}
