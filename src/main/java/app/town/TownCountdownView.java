/*
 * Shows the seconds left in a 48 hour window that began at the given network time, ticking once a
 * second while attached. The constructor and onAttachedToWindow derive leftTime from
 * NetworkTimeManager, and startCountdown subscribes an RxJava interval whose ticks go to
 * RxEventConsumer type 0, which reads and writes this view's public fields. Detaching disposes
 * that subscription so the next attach starts a fresh one. pause and resume only flip running,
 * which freezes the text but not the ticks.
 */
package app.town;

import com.no.color.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.resources.PremiumUtils;

import com.melritor.dao.table.ChallengeMonth;
import com.gardebex.ad_common.view.CustomTextView;

import app.util3.DebugLog;
import app.util3.NetworkTimeManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TownCountdownView extends FrameLayout implements Pausable {
    public final CustomTextView countTimeText;
    /**
     * Holds the last network check; RxEventConsumer rechecks it every tenth tick, and when false
     * the text shows dashes.
     */
    public boolean initTimeValid;
    /**
     * Whole seconds left when the countdown starts; negative once the window has passed.
     */
    public long leftTime;
    public boolean running = true;
    public final long startTime;
    public Disposable timerDisposable;
    /**
     * Seconds still left, written on each tick while running.
     */
    public long time;

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again counts on from the network time, not from the time it was made.
        this.leftTime = ((172800000 - NetworkTimeManager.factory.getInstance(getContext()).getNetworkTimeMillis()) + this.startTime) / 1000;
        startCountdown();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops ticks after detach, and clearing the field lets startCountdown subscribe
        // again on the next attach.
        Disposable disposable = this.timerDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.timerDisposable.dispose();
        }
        this.timerDisposable = null;
    }

    public TownCountdownView(@NonNull Context context, long j, boolean z) {
        super(context, null, 0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.town_time_count_down, (ViewGroup) this, false);
        this.countTimeText = (CustomTextView) inflate.findViewById(R.id.countTime);
        this.startTime = j;
        // Seconds left of the 48 hour window that starts at the given time
        this.leftTime = (172800000 - NetworkTimeManager.factory.getInstance(context).getNetworkTimeMillis()) + j;
        // Integer division drops the milliseconds, e.g. started one hour ago: 172800000 - 3600000
        // = 169200000 ms, so 169200 seconds.
        this.leftTime /= 1000;
        this.initTimeValid = z;
        if (z) {
            long j2 = this.leftTime;
            String leftTimeStr = ChallengeMonth.getLeftTimeStr(j2);
            DebugLog.logWithTag("zjx", "TownTimeCountView time = " + j2 + " leftTimeStr = " + leftTimeStr);
            this.countTimeText.setText(leftTimeStr);
        } else {
            this.countTimeText.setText("--:--:--");
        }
        Context context1 = getContext();
        Intrinsics.checkNotNullParameter(context1, "context");
        // In a right-to-left layout the text gets a 15 dp start margin, rounded to pixels: density
        // 2.0 gives 30.5, stored as 30.
        if (context1.getResources().getConfiguration().getLayoutDirection() == 1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.countTimeText.getLayoutParams();
            Context context2 = getContext();
            Intrinsics.checkNotNullParameter(context2, "context");
            layoutParams.setMarginStart((int) ((15.0f * context2.getResources().getDisplayMetrics().density) + 0.5f));
        }
        addView(inflate);
    }

    @Override // app.town.Pausable
    public final void pause() {
        this.running = false;
    }

    @Override // app.town.Pausable
    public final void resume() {
        this.running = true;
    }

    public boolean getInitTimeValid() {
        return this.initTimeValid;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * Does not resubscribe: a running interval keeps its original tick count, though its later
     * ticks read the new leftTime.
     */
    public final void resetLeftTime() {
        this.initTimeValid = true;
        long currentTimeMillis = NetworkTimeManager.factory.getInstance(getContext()).getNetworkTimeMillis();
        this.leftTime = (172800000 - currentTimeMillis) + this.startTime;
        this.leftTime /= 1000;
        DebugLog.logWithTag("zjx", "mLeftTime = " + this.leftTime + " currentTimeMillis = " + currentTimeMillis);
    }

    public final void startCountdown() {
        // An existing subscription is kept, so calling this twice does not start a second timer.
        if (this.timerDisposable == null) {
            long j = this.leftTime;
            // Nothing starts when no time is left, e.g. leftTime 0 or negative.
            if (j > 0 && this.countTimeText != null) {
                // Emits 0 through leftTime, one per second with no initial delay, e.g. leftTime 3
                // gives 0, 1, 2, 3; ticks are handled on the main thread where the text is set.
                this.timerDisposable = Observable.intervalRange(0, 1 + j, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new RxEventConsumer(this, 0)).subscribe();
            }
        }
    }

    /**
     * Reads the network flag NetworkTimeManager keeps for the application context.
     */
    public static boolean isNetworkOnline() {
        return NetworkTimeManager.factory.getInstance(PremiumUtils.application).networkAvailable.get();
    }
}
