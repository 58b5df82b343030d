package app.flow;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * All variants invoke function and cast the result to ObservableSource. A result of any other type
 * throws ClassCastException.
 */
public final class ObservableMapper implements Function {
    public final int variant;
    public final UnaryFunction function;

    public ObservableMapper(UnaryFunction function, int dummy) {
        this.variant = dummy;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        UnaryFunction fn = this.function;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (ObservableSource)fn.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (ObservableSource)fn.invoke(value);
            default: {
                // Reading this static field initializes DragJigsawActivity, if needed, before
                // function runs.
                int initFlag = DragJigsawActivity.initFlag;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (ObservableSource)fn.invoke(value);
            }
        }
    }
}
