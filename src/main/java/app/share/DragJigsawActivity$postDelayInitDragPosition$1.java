/*
 * Timer callback that calls initDragPosition on the captured activity and ignores the emitted
 * Long; it does no thread switching, so the subscribing chain decides which thread runs it.
 */
package app.share;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$postDelayInitDragPosition$1
        extends Lambda<Unit>
        implements Function1<Long, Unit> {
    public final DragJigsawActivity activity;

    public DragJigsawActivity$postDelayInitDragPosition$1(DragJigsawActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(final Long l) {
        activity.initDragPosition();
        return Unit.INSTANCE;
    }
}
