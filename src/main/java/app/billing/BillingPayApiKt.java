/*
 * Wraps BillingBootstrap product queries in two forms: a callback form, querySkuDetails, and
 * suspend forms that turn the callback into a coroutine result through
 * CancellableContinuationImpl. findSingleOffer checks that a product has at most one offer and
 * that the offer has at most one price.
 */
package app.billing;

import androidx.fragment.app.FragmentActivity;

import app.billing3.BillingBootstrap;


import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

import compose2.PackageDialogState;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class BillingPayApiKt {

    /**
     * Queries a single sku; TownPicSubscriber passes the callback the first detail whose sku
     * matches, or null when the query fails.
     */
    public static final void querySkuDetails(FragmentActivity activity, String sku, Function1<? super AugmentedSkuDetails, Unit> callback) {
        BillingBootstrap.getInstance();

        String[] skus = {sku};
        List skuList = Arrays.asList(skus);

        TownPicSubscriber subscriber = new TownPicSubscriber(sku, callback);

        BillingBootstrap.launchBilling(activity, skuList, subscriber);
    }

    public static final void findAugmentSkuDetailsBySku(FragmentActivity activity, PackageDialogState state) {
        // Fills the dialog's price and buy button once the details for "unlock_package" arrive.
        querySkuDetails(activity, "unlock_package", new FindSkuDetailsLambda(state));
    }

    /**
     * Returns the single price entry of the product, or null when it has no offers.
     */
    public static final SkuDetailsInfo findSingleOffer(AugmentedSkuDetails details) {
        Map<String, List<SkuDetailsInfo>> map = details.extras;
        SkuDetailsInfo singleOffer = null;
        if (map == null) {
            return null;
        }

        // An extras map with two or more keys is rejected before any price is read.
        if (map.size() > 1) {
            String sku = details.sku;
            String message = "productId : " + sku + " has more than 1 offerToken";
            throw new IllegalArgumentException(message.toString());
        }

        Map<String, List<SkuDetailsInfo>> extras = details.extras;
        Intrinsics.checkNotNull(extras);
        // With at most one key, the loop runs at most once. A null list or an empty list leaves
        // the result null, and a list of exactly one entry supplies the offer.
        Iterator it = ((Iterable) extras.values()).iterator();
        while (it.hasNext()) {
            List<?> list = (List<?>) it.next();
            if (list != null) {
                int size = list.size();
                if (size == 1) {
                    singleOffer = (SkuDetailsInfo) list.get(0);
                }
                else if (size > 1) {
                    String sku = details.sku;
                    String message = "productId : " + sku + " offerToken has more than 1 prices";
                    throw new IllegalArgumentException(message.toString());
                }
            }
        }
        return singleOffer;
    }

    /**
     * getResult gives the coroutine-suspended marker until SkuQueryCallback resumes cont, or the
     * list itself if cont was already resumed.
     */
    public static final Object queryBillingDetails(ArrayList skuList, FragmentActivity activity, SuspendLambda continuation) {
        kotlinx.coroutines.CancellableContinuationImpl cont =
            new kotlinx.coroutines.CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);

        // Has to run before getResult so that cancelling the caller reaches cont.
        cont.initCancellability();

        BillingBootstrap.getInstance();
        SkuQueryCallback callback = new SkuQueryCallback(cont);
        BillingBootstrap.launchBilling(activity, skuList, callback);

        Object result = cont.getResult();
        return result;
    }

    public static final Object queryBillingSubData(FragmentActivity activity, Continuation continuation) {
        kotlinx.coroutines.CancellableContinuationImpl cont =
            new kotlinx.coroutines.CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);

        cont.initCancellability();
        // QueryBillingSubLambda resumes cont with the details for this sku, or with null when the
        // query fails.
        querySkuDetails(activity, "yearly_premium_vip_new", new QueryBillingSubLambda(cont));

        Object result = cont.getResult();
        return result;
    }
}
