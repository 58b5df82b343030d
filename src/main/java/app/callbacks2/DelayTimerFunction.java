/*
 * Maps each incoming pair, which it ignores, to a timer that pads the time since startTime up to
 * 800 ms.
 */
package app.callbacks2;

import androidx.core.util.Pair;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;

public final class DelayTimerFunction implements Function {
    public final long startTime;

    public DelayTimerFunction(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final Object apply(Object o) {
        Pair pair = (Pair) o;
        // Wait out whatever is left of an 800 ms minimum since startTime
        long remaining = 800L - (System.currentTimeMillis() - startTime);
        // Example: started 300 ms ago gives a 500 ms timer; started 1000 ms ago gives -200,
        // clamped to 1 ms.
        return Observable.timer(remaining < 0 ? 1L : remaining, TimeUnit.MILLISECONDS);
    }
}
