/*
 * Save-to-album action: asks the presenter to export the picture stored at pinTuDb's path, then
 * runs the scan-and-toast callback for each value the export emits. The second exportImage
 * argument is false here, while the share flow passes true.
 */
package app.share;

import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import app.flow.SwitchConsumer;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$saveToAlbum$1$1$1 extends Lambda<Unit> implements Function0<Unit> {
    public final DragJigsawActivity activity;

    public final PinTuDb pinTuDb;

    public DragJigsawActivity$saveToAlbum$1$1$1(final DragJigsawActivity activity,
                                         final PinTuDb pinTuDb) {
        super(0);
        this.activity = activity;
        this.pinTuDb = pinTuDb;
    }

    @Override
    public final Unit invoke() {
        final DragJigsawActivity activity = this.activity;
        final DragJigsawPresenter presenter = activity.presenter;
        // With no presenter, or when exportImage returns null, nothing is exported and no toast
        // appears.
        if (presenter != null) {
            final Observable observable = presenter.exportImage(pinTuDb.getPath(), false);
            if (observable != null) {
                DragJigsawActivity$saveToAlbum$1$1$1$1$1 action = new DragJigsawActivity$saveToAlbum$1$1$1$1$1(activity);
                // Both subscribe consumers are empty, so an export error ends the chain with no
                // message and the toast callback never runs.
                observable.doOnNext(new SwitchConsumer(action, 1)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            }
        }
        return Unit.INSTANCE;
    }
}
