/*
 * Logs each Lottie load failure reported for TownLottieView under the "zjx" tag, treating the
 * listener result as a Throwable.
 */
package app.town;

import com.melritor.ui.view.townlist.TownLottieView;

import app.util3.DebugLog;

import com.airbnb.lottie.LottieListener;

public final class ErrorLogCallback implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        int i = TownLottieView.stable;
        DebugLog.logException("zjx", "TownLottieView error", (Throwable) obj);
    }
}
