/*
 * Runs one of five deferred calls, picked by kind, on the single target given to the constructor:
 * DataBaseManager.handleTask for 0, b8_2.b for 1, an ObjectHolder result to a MultiActionListener
 * for 2, a2_2.a on a WebView for 3, and y1_2.e for any other value. The target must have the type
 * its kind expects, or the cast in run fails.
 */
package app.async.task;

import android.webkit.WebView;

import app.listeners.MultiActionListener;

import com.applovin.impl.b8_2;
import com.inmobi.media.a2_2;
import com.inmobi.media.y1_2;
import com.melritor.dao.data.DataBaseManager;

import ads.ObjectHolder;

public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DataBaseManager.handleTask((DataBaseManager) this.target);
                return;
            }
            case 1: {
                b8_2.b((b8_2) this.target);
                return;
            }
            case 2: {
                MultiActionListener multiActionListener = (MultiActionListener) target;
                // Case 2 reports a holder wrapping null rather than a value.
                ObjectHolder result = new ObjectHolder(null);
                multiActionListener.onResult(result);
                return;
            }
            case 3: {
                WebView webView = (WebView) this.target;
                a2_2.a(webView);
                return;
            }
            default: {
                y1_2.e((y1_2) this.target);
                break;
            }
        }
    }
}
