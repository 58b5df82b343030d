/*
 * Adapter that forwards each checked Boolean from the switch to the setting's onCheckedChange
 * callback unchanged.
 */
package mk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CommonComponentKt$SettingItem$1$1$1 extends Lambda implements Function1 {
    public final Lambda $onCheckedChange;

    public CommonComponentKt$SettingItem$1$1$1(Function1<? super Boolean, Unit> function1) {
        super(1);
        // The cast requires the callback to be a Lambda subclass; any other Function1 throws
        // ClassCastException here.
        this.$onCheckedChange = (Lambda) function1;
    }

    @Override
    public final Object invoke(Object i) {
        Boolean checked = (Boolean) i;
        ((Function1) this.$onCheckedChange).invoke(checked);
        return Unit.INSTANCE;
    }

}
