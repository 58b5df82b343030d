/*
 * Defers one of three unrelated calls on up to three stored objects, chosen by mode. Mode 0
 * delivers an AppLovin ad and a map to a reward listener through l2.F. Mode 1 passes a List and an
 * InputEvent to q_2.d. Any other mode lets an EnhancedIntentService handle an intent and then
 * completes a TaskCompletionSource with a null result.
 */
package app.callbacks;

import android.content.Intent;
import android.view.InputEvent;

import com.applovin.impl.l2;
import com.applovin.impl.sdk.q_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.List;
import java.util.Map;

public final class RewardTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public RewardTask(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppLovinAd appLovinAd = (AppLovinAd) this.second;
                Map map = (Map) this.third;
                l2.F((AppLovinAdRewardListener) this.first, appLovinAd, map);
                return;
            case 1:
                q_2.d((q_2) this.first, (List) this.second, (InputEvent) this.third);
                return;
            default:
                // The third object must be the source whose task the caller waits on. It receives
                // null as its result.
                EnhancedIntentService intentHandler = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                // getClass() acts as a null check, so a null service throws before the try and
                // leaves the task source incomplete.
                intentHandler.getClass();
                // The task completes even when handling the intent fails
                try {
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    // This runs whether handleIntent returns or throws, and any exception still propagates
                    // after the result is set.
                    taskCompletionSource.setResult(null);
                }
        }
    }
}
