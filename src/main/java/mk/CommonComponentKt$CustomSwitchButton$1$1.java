/*
 * Click action for a custom switch: flips the shared checked state, then reports the new value to
 * the change callback.
 */
package mk;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CommonComponentKt$CustomSwitchButton$1$1 extends Lambda implements Function0 {
    public final MutableState<Boolean> $checkedState$delegate;
    public final Function1<Boolean, Unit> $onCheckedChange;

    public CommonComponentKt$CustomSwitchButton$1$1(Function1<? super Boolean, Unit> onCheckedChange, MutableState<Boolean> checkedState) {
        super(0);
        this.$onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
        this.$checkedState$delegate = checkedState;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> checkedState = this.$checkedState$delegate;
        // The state is flipped first so the callback gets the new value: stored false becomes
        // true, and onCheckedChange then receives true.
        checkedState.setValue(!checkedState.getValue().booleanValue());
        Boolean checked = checkedState.getValue();
        this.$onCheckedChange.invoke(checked);
        return Unit.INSTANCE;
    }

}
