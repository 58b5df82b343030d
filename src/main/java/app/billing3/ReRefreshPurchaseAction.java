/*
 * Background task launched by BillingPayManagerProxy.reRefreshPurchase: it asks the billing client
 * for the current purchases and completes with Unit. As a suspend lambda, label 0 issues
 * queryPurchasesAsync after setting label 1. A later resume enters the label 1 branch, which
 * checks the result for failure before completing.
 */
package app.billing3;

import app.billing.pay.BillingPayClient;
import app.billing.pay.StringHelper;
import strings.StringDecoder;
import app.util.PropertyErrors;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Debug metadata naming the refresh lambda, for coroutine stack traces.
 */
@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$reRefreshPurchase$1$1", f = "BillingPayManagerProxy.kt", l = {638, 640}, m = "invokeSuspend")
public final class ReRefreshPurchaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BillingPayManagerProxy owner;

    // Arity 2 matches the (scope, completion) call that the coroutine builder makes through
    // invoke.
    public ReRefreshPurchaseAction(BillingPayManagerProxy owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReRefreshPurchaseAction(owner, completion);
    }

    // Each invoke builds a new instance bound to the given completion and runs it from label 0, so
    // one object is never resumed by two launches.
    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new ReRefreshPurchaseAction(owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Any nonzero label is a resume. Label 1 follows the purchase query; labels other than 1
        // and 2 throw IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    byte[] bytes = {};
                    String message = StringDecoder.decode(bytes, new byte[]{});
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                List purchases = (List) result;
            }
        } else {
            ResultKt.throwOnFailure(result);
            // An unset billingClient ends the task with an exception, which passes to the
            // coroutine's exception handler.
            BillingPayClient client = owner.billingClient;
            if (client == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            // Label 1 is set before the call, so a suspended query resumes in the label 1 branch.
            this.label = 1;
            result = client.queryPurchasesAsync(this);
            if (result == suspended) {
                return suspended;
            }
            List purchases = (List) result;
        }
        return Unit.INSTANCE;
    }
}
