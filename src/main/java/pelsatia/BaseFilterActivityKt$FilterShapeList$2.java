/*
 * Compose restart lambda for the shape list. Each invocation with a Composer re-runs
 * FilterLayoutKt.filterShapeList with the scope, status, list and selection callback captured when
 * the lambda was made.
 */
package pelsatia;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import melranix.ColorShape;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class BaseFilterActivityKt$FilterShapeList$2 extends Lambda implements Function2 {
    public final BoxWithConstraintsScope scope;
    public final ColorShareUiStatus stateIsWide;
    public final SnapshotStateList list;
    public final Function1<ColorShape, Unit> onSelected;
    public final int changed;

    /**
     * All five values are stored as given. The list is held by reference, so changes made to the
     * SnapshotStateList after construction are seen on the next invocation.
     */
    public BaseFilterActivityKt$FilterShapeList$2(BoxWithConstraintsScope boxWithConstraintsScope, ColorShareUiStatus stateIsWide, SnapshotStateList list,
                                                  Function1 onSelected, int changed) {
        super(2);
        this.scope = boxWithConstraintsScope;
        this.stateIsWide = stateIsWide;
        this.list = list;
        this.onSelected = onSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int intValue = ((Number)object2).intValue();
        // The captured flags get their lowest bit set before updateChangedFlags; for example, 4
        // becomes 5.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        FilterLayoutKt.filterShapeList(scope, stateIsWide, list, onSelected,composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
