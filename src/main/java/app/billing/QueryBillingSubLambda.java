/*
 * Resumes the coroutine suspended in queryBillingSubData with the product details, or null when
 * the query failed. It returns without resuming when the continuation is already completed or
 * cancelled, because resuming a continuation twice throws IllegalStateException.
 */
package app.billing;


import billing.AugmentedSkuDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class QueryBillingSubLambda extends Lambda implements Function1 {
    public QueryBillingSubLambda(kotlinx.coroutines.CancellableContinuationImpl continuation) {
        super(1);
        this.continuation = continuation;
    }

    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    @Override
    public final Object invoke(Object arg) {
        AugmentedSkuDetails sub = (AugmentedSkuDetails) arg;
        kotlinx.coroutines.CancellableContinuationImpl cont = this.continuation;
        if (cont.isCompleted()) {
            return Unit.INSTANCE;
        }
        else {
            if (!cont.isCancelled()) {
                cont.resume(sub, (Function1) null);
            }
            return Unit.INSTANCE;
        }
    }
}
