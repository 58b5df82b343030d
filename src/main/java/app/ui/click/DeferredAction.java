/*
 * Packs several unrelated deferred actions into one Runnable, chosen by kind. Target and argument
 * are cast to whatever the chosen branch expects. Kind 0 shows the soft keyboard for a tag input
 * field. Kinds 1 to 5 pass target and argument to static methods of other classes. Any other kind
 * sets thread settings from the target, then runs the argument inline.
 */
package app.ui.click;

import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.inmobi.media.p1_2;
import com.inmobi.media.rc_2;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterAddTagItemLayoutBinding;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import ro.g_2;

public final class DeferredAction implements Runnable {
    /**
     * Any value outside 0 to 5 falls to the default branch, so target and argument must then fit
     * that branch's casts.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Only the argument is used here; it is a view holder whose binding holds the tag
            // field. The flag 1 is InputMethodManager.SHOW_IMPLICIT.
            case 0: {
                View tagInput = ((AdapterAddTagItemLayoutBinding) ((BaseVbHolder) this.argument).binding).etTagTipContent;
                ((InputMethodManager) tagInput.getContext().getSystemService("input_method")).showSoftInput(tagInput, 1);
                break;
            }
            case 1:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.target, (WebView) this.argument);
                break;
            case 2:
                com.applovin.impl.sdk.j_2.b((com.applovin.impl.sdk.j_2) this.target, (String) this.argument);
                break;
            case 3:
                g_2.a((String) this.target, (kotlin.jvm.functions.Function1) this.argument);
                break;
            case 4:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.argument);
                break;
            case 5:
                rc_2.a((rc_2) this.target, (p1_2) this.argument);
                break;
            // The target's c value becomes this thread's priority before the argument runs, so the
            // argument runs at that priority.
            default: {
                zd.a_2 threadFactory = (zd.a_2) this.target;
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                // A null d keeps the thread's current StrictMode policy.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                break;
            }
        }
    }
}
