/*
 * Timer callback that opens the drag guide for one list position. The activity and the position
 * are captured when the touch listener is bound, and the emitted Long is ignored.
 */
package app.share;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$initRecycleView$1$4$onBindTouchListener$1 extends Lambda<Unit>
        implements Function1<Long, Unit> {
    public final DragJigsawActivity activity;

    public final int position;

    public DragJigsawActivity$initRecycleView$1$4$onBindTouchListener$1(
            final DragJigsawActivity activity,
            final int position) {
        super(1);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Unit invoke(final Long l) {
        // This has no thread switching of its own; the binding code adds observeOn(mainThread)
        // before this callback is reached.
        DragJigsawActivity.showDragGuide(activity, position);
        return Unit.INSTANCE;
    }
}
