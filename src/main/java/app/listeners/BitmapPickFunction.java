/*
 * RxJava mapping function whose behaviour is fixed by the constructor's mode. Mode 0 reads the
 * source as a bitmap list and maps each Long tick to one bitmap. Any other mode invokes the source
 * as a Kotlin function and returns the ObservableSource it produces.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.melritor.ui.activity.TownActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public final class BitmapPickFunction implements Function {
    public final int mode;
    public final Object source;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Long it = (Long) obj;
                List<String> list = TownActivity.sceneIds;
                List list2 = (List) this.source;
                // Cycles through the bitmaps by tick count.
                int longValue = (int) (it.longValue() % list2.size());
                // With three bitmaps, ticks 0 to 4 pick indexes 0, 1, 2, 0, 1.
                return Observable.just((Bitmap) list2.get(longValue));
            default:
                kotlin.jvm.functions.Function1 tmp0 = (kotlin.jvm.functions.Function1) this.source;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(obj);
        }
    }

    public BitmapPickFunction(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }
}
