/*
 * Builds the next Observable for an RxJava step. Type 0 runs a Function1 target, while other types
 * store the incoming id on the presenter and return a PinTuLockSubscriber source for that id,
 * subscribed on the io scheduler.
 */
package app.flow;

import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;

import app.rx.PinTuLockSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DragJigsawLoadMapper implements Function {
    public final int type;
    public final Object target;

    public DragJigsawLoadMapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Type 0 delegates to an Function1 target. Any other type expects a DragJigsawPresenter target
        // and a Long input.
        switch (this.type) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            default:
                DragJigsawPresenter dragJigsawPresenter = (DragJigsawPresenter) this.target;
                Long l = (Long) obj;
                dragJigsawPresenter.getClass();
                // The id is stored on the presenter first and j is read back from that field, so
                // presenter code sees the same id the source uses. A null Long throws
                // NullPointerException on unboxing.
                dragJigsawPresenter.jigsawId = l;
                DragJigsawModel dragJigsawModel = dragJigsawPresenter.model;
                long j = dragJigsawPresenter.jigsawId;
                dragJigsawModel.getClass();
                return Observable.create(new PinTuLockSubscriber(j)).subscribeOn(Schedulers.io());
        }
    }
}
