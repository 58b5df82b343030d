/*
 * Maps an incoming list to a stream that ticks every 41 ms, and flat-maps each tick through a
 * BitmapPickFunction built with that list and 0.
 */
package app.listeners;

import com.melritor.ui.activity.TownActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class IntervalFlatMapFunction implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List it = (List) obj;
        List<String> list = TownActivity.sceneIds;
        // interval never completes on its own, so the stream keeps running until it is disposed.
        return Observable.interval(41L, TimeUnit.MILLISECONDS).flatMap(new BitmapPickFunction(it, 0));
    }
}
