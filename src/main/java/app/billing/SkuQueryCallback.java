/*
 * Connects the product query callback to the queryBillingDetails coroutine. On success it resumes
 * with the list, and on failure with a new empty list, so the caller never gets null. It does
 * nothing when the continuation is already completed or cancelled, which avoids a second resume.
 */
package app.billing;


import app.billing4.PurchaseQueryCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkuQueryCallback implements PurchaseQueryCallback {
    public SkuQueryCallback(kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    @Override
    public final void onQueryResult(List skuDetailsList, boolean success) {
        kotlinx.coroutines.CancellableContinuationImpl cont = this.continuation;
        if (cont.isCompleted()) {
            return;
        }
        else if (cont.isCancelled()) {
            return;
        }

        List result;
        if (success) {
            // A successful result must come with a list; a null list throws here.
            Intrinsics.checkNotNull(skuDetailsList);
            result = skuDetailsList;
        }
        else {
            Object empty = new ArrayList();
            result = (List) empty;
        }
        cont.resume(result, (Function1) null);
    }
}
