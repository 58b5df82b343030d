/*
 * Callback contract for a purchase flow: a launch failure arrives as a message, and each purchase
 * update is bracketed by a start call and an end call carrying success and the purchase.
 */
package app.billing4;

import app.billing.pay.StringHelper;

import strings.StringDecoder;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public interface BillingListener {
    void onLaunchError(String message);

    void onPurchasesUpdatedEnd(boolean success, Purchase purchase);

    void onPurchasesUpdatedStart();

    final class BillingListenerHelper {
        /**
         * Throws a Kotlin null-check exception when message is null, using the string from
         * StringDecoder as the parameter name.
         */
        public static void requireMessage(String message) {
            byte[] key = {};
            StringHelper.INSTANCE.getClass();
            String value = StringDecoder.decode(key, new byte[]{});
            Intrinsics.checkNotNullParameter(message, value);
        }
    }
}
