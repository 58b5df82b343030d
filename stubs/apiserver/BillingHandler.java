// Stands in for the purchase-verification server (app.billing4.HttpPurchaseVerifier's
// /api/purchase/googleCheckOrder): every purchase is refused.
package apiserver;

public final class BillingHandler extends Api {
    public BillingHandler(Store store, String appKey) {
        super(store, appKey);
    }

    @Override
    protected boolean checksSignature(Call call) {
        return false;
    }

    @Override
    protected Object answer(Call c) {
        throw new Refused("0", "purchase not verified");
    }
}
