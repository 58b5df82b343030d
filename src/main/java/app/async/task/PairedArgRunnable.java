/*
 * Defers one of nine calls that each take two objects. The constructor records an opcode with a
 * target and an argument. run() casts both to the selected call's parameter types and forwards
 * them. Opcodes 0 to 7 each map to their own call, and every other value goes to the default. The
 * three fields are final and instances share no state, so a task's behaviour is fixed once it is
 * built.
 */
package app.async.task;

import android.graphics.Typeface;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.w7_2;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.M5;
import com.inmobi.media.R1;
import com.inmobi.media.rc_2;
import com.melritor.dao.data.DataBaseManager;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PairedArgRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * Values 0 to 7 select a case; all others, negatives included, reach the default branch with
     * its InMobiAdRequestStatus cast.
     */
    public final int opcode;

    public PairedArgRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run()
    {
        // No case checks for null. A null argument is accepted by every cast, and its handling is
        // left to the called method.
        switch (opcode) {
            case 0:
                DataBaseManager.handleString((DataBaseManager) target, (String) argument);
                break;
            case 1:
                WeakReference reference = (WeakReference) argument;
                w7_2.a((w7_2) target, reference);
                break;
            case 2:
                ArrayList primaryActivityStack = (ArrayList) argument;
                // Case 2 passes the target as the SplitListenerWrapper and the list argument as
                // its second parameter.
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) target, primaryActivityStack);
                break;
            case 3:
                j_2.j((j_2) target, (AppLovinSdk.SdkInitializationListener) argument);
                break;
            case 4:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, (Typeface) argument);
                break;
            case 5:
                ImageView imageView = (ImageView) target;
                // The parameter order is the reverse of the stored order here: the Uri argument
                // comes first and the ImageView target second.
                ImageViewUtils.e((Uri) argument, imageView);
                break;
            case 6:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                break;
            case 7:
                M5.a((M5) target, (R1) argument);
                break;
            default:
                rc_2.a((rc_2) target, (InMobiAdRequestStatus) argument);
                break;
        }
    }
}
