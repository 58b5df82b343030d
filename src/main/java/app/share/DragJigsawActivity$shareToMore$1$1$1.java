/*
 * Share action: asks the presenter to export the picture at pinTuDb's path with true as the second
 * argument, and hands each emitted path to the share callback. Nothing runs if the presenter is
 * null or exportImage returns null.
 */
package app.share;

import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import app.flow.SubscribeConsumer;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$shareToMore$1$1$1 extends Lambda<Unit> implements Function0<Unit> {
    public final DragJigsawActivity activity;

    public final PinTuDb pinTuDb;

    /**
     * pinTuDb is stored as given; getPath is called only when invoke runs.
     */
    public DragJigsawActivity$shareToMore$1$1$1(final DragJigsawActivity activity,
                                         final PinTuDb pinTuDb) {
        super(0);
        this.activity = activity;
        this.pinTuDb = pinTuDb;
    }

    @Override
    public final Unit invoke() {
        final DragJigsawActivity activity = this.activity;
        final DragJigsawPresenter presenter = activity.presenter;
        if (presenter != null) {
            final Observable observable = presenter.exportImage(pinTuDb.getPath(), true);
            if (observable != null) {
                DragJigsawActivity$shareToMore$1$1$1$1$1 action = new DragJigsawActivity$shareToMore$1$1$1$1$1(activity);
                // Errors reach the empty error consumer, so a failed export shows nothing and the
                // share callback never runs.
                observable.doOnNext(new SubscribeConsumer(action, 1)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            }
        }
        return Unit.INSTANCE;
    }
}
