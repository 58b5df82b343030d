/*
 * Logs a shape-bitmap load error and resumes with an empty HashMap, which is what
 * ShapeColorBitmapTask emits when nothing can be drawn.
 */
package app.rx;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

public final class ShapeColorErrorHandler implements Function {
    @Override
    public Object apply(Object value) {
        Throwable throwable = (Throwable) value;
        DebugLog.logException("zjx","getShapeColorBitmap error ", throwable);
        return Observable.just(new HashMap());
    }
}
