/*
 * Copies the fields of a Play Billing Purchase into a plain mutable holder, adding the caller's
 * account id and a decoded tag, so later code can use the data without keeping the Purchase
 * object.
 */
package billing;

import com.android.billingclient.api.Purchase;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {


    public String orderId;
    public String purchaseToken;
    public long purchaseTime;
    public String accountId;

    public String signature;
    public String json;
    public String tag;



    public final String getPurchaseToken() {
        return this.purchaseToken;
    }
    public final String getAccountId(){
        return  accountId;
    }


    public static final class PurchaseInfoFactory {
        /**
         * A null purchase is rejected with NullPointerException, but accountId is stored unchecked
         * and may be null. Each call returns a new PurchaseInfo.
         */
        public static PurchaseInfo fromPurchase(Purchase purchase, String accountId) {
            byte[] seed = new byte[]{};
            Intrinsics.checkNotNullParameter(purchase, StringDecoder.decode(seed, new byte[]{}));

            PurchaseInfo result = new PurchaseInfo();
            result.orderId = purchase.getOrderId();
            byte[] seed2 = new byte[]{};
            result.tag = StringDecoder.decode(seed2, new byte[]{});
            result.accountId = accountId;
            result.purchaseToken = purchase.getPurchaseToken();
            result.purchaseTime = purchase.getPurchaseTime();
            result.signature = purchase.getSignature();
            // json keeps the raw purchase JSON as the library returns it, unparsed.
            result.json = purchase.getOriginalJson();

            return result;
        }
    }
    /**
     * Factory instance; fromPurchase is static, so it can also be called directly through the
     * class.
     */
    public static final PurchaseInfoFactory EMPTY;

    static {
        byte[] seed = new byte[]{};
        StringDecoder.decode(seed, new byte[]{});


        EMPTY = new PurchaseInfoFactory();
    }
}
