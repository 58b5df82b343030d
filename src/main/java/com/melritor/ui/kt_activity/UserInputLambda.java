/*
 * Callback handed to ShareComponent: it takes a Boolean and passes it to toggleShareGroup on every
 * page fragment.
 */
package com.melritor.ui.kt_activity;

import com.melritor.ui.fragment.BaseColorShareMultiFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserInputLambda extends Lambda implements Function1 {
    public final NewColorMultiShareActivity activity;

    public UserInputLambda(NewColorMultiShareActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean; it is unboxed without a null check.
        boolean userInput = ((Boolean) value).booleanValue();

        for (BaseColorShareMultiFragment fragment : activity.getVpAdapter().getFragments()) {
            fragment.toggleShareGroup(userInput);
        }
        return Unit.INSTANCE;
    }
}
