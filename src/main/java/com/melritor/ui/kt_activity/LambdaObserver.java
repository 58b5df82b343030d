/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each value to it.
 * Equality and hash come from the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.melritor.ui.kt_activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Lambda function;

    public LambdaObserver(Function1 function) {
        // The argument must be a Lambda subclass; any other Function1 fails this cast.
        this.function = (Lambda) function;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 handler = (Function1) this.function;
        handler.invoke(value);
    }

    @Override
    public final boolean equals(Object observer) {
        boolean isEqual = false;
        // Only another FunctionAdapter observer can match; a plain Observer always compares
        // unequal.
        if (observer instanceof Observer && observer instanceof FunctionAdapter) {
            Function adapterDelegate = ((FunctionAdapter) observer).getFunctionDelegate();
            isEqual = function.equals(adapterDelegate);
        }
        return isEqual;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
