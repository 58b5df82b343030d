/*
 * Wraps a java.util.function.Predicate as an AndroidX Predicate: test forwards to the wrapped
 * predicate, while and, or and negate are built through PredicateDefaults with this adapter as the
 * left operand.
 */
package app.ui.compat;

import android.content.ClipData;

import androidx.core.util.Predicate;

import predicates.PredicateDefaults;

public final class PredicateAdapter implements Predicate {
    public final java.util.function.Predicate delegate;

    public PredicateAdapter(java.util.function.Predicate predicate) {
        this.delegate = predicate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to ClipData.Item, so any other type throws ClassCastException,
        // while null passes the cast.
        return delegate.test((ClipData.Item) obj);
    }
}
