/*
 * Defers one of nine two-argument calls selected by mode; run() casts arg1 and arg2 to the types
 * each branch expects. Modes 0 to 7 are single static calls. The default branch, reached for mode
 * 8 or any other value, delivers a batch of results. It first calls each queued per-request
 * callback with its paired result, then every batch-level callback with the batch itself.
 */
package app.async.task;

import android.content.Context;
import android.util.Pair;

import androidx.core.util.Consumer;

import com.applovin.impl.f3_2;
import com.applovin.impl.sdk.k;
import com.applovin.impl.t1;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.facebook.GraphRequest;
import com.inmobi.media.Y9;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;

import kotlin.jvm.functions.Function1;
import useragent.UserAgentFetcher;

import java.util.ArrayList;

public final class PairRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int mode;

    public PairRunnable(int mode, Object arg1, Object arg2) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                CommonDataBase.callSaveImageRewardDialog((CommonDataBase)this.arg1, (String)this.arg2);
                break;
            case 1:
                DataBaseManager.callSaveByKey((DataBaseManager)this.arg1, (String)this.arg2);
                break;
            case 2:
                f3_2.b((f3_2)this.arg1, (Context)this.arg2);
                break;
            case 3:
                t1.D((t1)this.arg1, (String)this.arg2);
                break;
            case 4:
                UserAgentFetcher.deliver((UserAgentFetcher)this.arg1, (Consumer)this.arg2);
                break;
            case 5:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2)this.arg1, (AppLovinAd)this.arg2);
                break;
            case 6:
                k.a((k)this.arg1, (AppLovinBidTokenCollectionListener)this.arg2);
                break;
            case 7:
                Y9.a((Function1)this.arg1, (Y9)this.arg2);
                break;
            // arg1 must be a list of Pair objects whose first element is the callback and whose
            // second is the result that callback receives.
            default:
                ArrayList callbacks = (ArrayList)this.arg1;
                com.facebook.f_2 batch = (com.facebook.f_2)this.arg2;

                // Per-request callbacks run in list order, before any batch callback. A callback
                // that throws stops the rest, including the batch callbacks.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    GraphRequest.b_2 callback = (GraphRequest.b_2)pair.first;
                    callback.a((com.facebook.g_2)pair.second);
                }

                // Reads the batch's d list directly; each entry is called with the whole batch.
                for (com.facebook.f_2.a_2 batchCallback : (ArrayList<com.facebook.f_2.a_2>) batch.d) {
                    batchCallback.a(batch);
                }
        }

    }
}
