/*
 * Compose restart lambda for the filter head. When the runtime calls it with a Composer, it
 * re-runs FilterLayoutKt.filterHead with the scope, status and event callback captured at
 * construction.
 */
package pelsatia;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class BaseFilterActivityKt$FilterHead$2 extends Lambda implements Function2 {
    public final BoxWithConstraintsScope scope;
    public final ColorShareUiStatus stateIsWide;
    public final Function0<Unit> onDoEvent;
    public final int changed;

    public BaseFilterActivityKt$FilterHead$2(BoxWithConstraintsScope filterListSize, ColorShareUiStatus stateIsWide,
                                             Function0<Unit> onDoEvent, int changed) {
        // super(2) declares two parameters, matching invoke's Composer and int.
        super(2);
        this.scope = filterListSize;
        this.stateIsWide = stateIsWide;

        this.onDoEvent = onDoEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, final Object object2) {
        // The first argument must be a Composer and the second a Number; otherwise the casts
        // throw.
        Composer composer = (Composer)object;
        int intValue = ((Number)object2).intValue();

        // The lowest bit is set before updateChangedFlags; for example, a captured value of 6
        // becomes 7 here.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        FilterLayoutKt.filterHead(scope, stateIsWide, onDoEvent, composer, updateChangedFlags);

        return Unit.INSTANCE;
    }
}
