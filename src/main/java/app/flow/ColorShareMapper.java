/*
 * Produces the next ObservableSource for an RxJava step, with the behavior fixed by the type given
 * at construction: types 0 and 1 run target as a Function1, while other types turn a Throwable
 * into a fallback stream holding the share presenter's image file.
 */
package app.flow;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.ShareColorPresenter;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorShareMapper implements Function {
    public final int type;
    public final Object target;

    public ColorShareMapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Types 0 and 1 both delegate to an Function1 target. Any other type expects a
        // ShareColorPresenter target and a Throwable input.
        switch (this.type) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The cast throws ClassCastException when the Function1 returns anything that is
                // not an ObservableSource.
                return (ObservableSource) function1.invoke(obj);
            case 1:
                Function1 function12 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (ObservableSource) function12.invoke(obj);
            default:
                Throwable th = (Throwable) obj;
                BaseSharePresenter baseSharePresenter = (ShareColorPresenter) this.target;
                // getClass() only dereferences the target, so a null target throws before anything
                // is logged.
                baseSharePresenter.getClass();
                DebugLog.logException("devlog", "color share drawAndSaveBmp error", th);
                // Observable.just rejects null, so a null image file makes apply throw instead of
                // emitting.
                return Observable.just(baseSharePresenter.getImageFile());
        }
    }
}
