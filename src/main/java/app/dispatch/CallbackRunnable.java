/*
 * Runnable that, on run, passes its two stored arguments to one of several SDK and UI callbacks,
 * chosen by kind. Codes 0 to 5 each select a fixed call, and every other value goes to the
 * default. The arguments are held as Object and cast only in run, so a mismatched kind and
 * argument pair fails with ClassCastException when the task executes.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.applovin.impl.e8;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.x5;
import com.inmobi.media.U9;
import com.inmobi.media.V9;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.gardebex.free_diy.view.DiySmallUnderView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    /**
     * Codes 0 to 5 are matched explicitly, and every other value reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case  0: {CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) first, (String) second);break;}
            case  1: {e8.e((WebView) first, (String) second);break;}
            case  2: {x5.m((x5) first, (MaxErrorImpl) second);break;}
            case  3: {g_2.s((g_2) first, (Activity) second);break;}
            case  4: {SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) first, (WindowLayoutInfo) second);break;}
            case  5: {
                int i = DiySmallUnderView.initFlag;
                // For kind 5 the view arrives as second and the bitmap as first.
                AppCompatImageView view = (DiySmallUnderView) second;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Bitmap bitmap = (Bitmap) first;
                // A recycled bitmap cannot be drawn, so it is skipped and the view keeps its
                // previous image.
                if (!bitmap.isRecycled()) {
                    view.setImageBitmap(bitmap);
                }
                break;
            }
            default: V9.a((Function1) first, (U9) second);break;
        }
    }
}
