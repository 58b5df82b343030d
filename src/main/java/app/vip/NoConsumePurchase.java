package app.vip;

/** A one-time purchase kept locally: its product id, purchase data and order id. */
public final class NoConsumePurchase {
    public String sku;
    public String purchaseData;
    public String orderId;
}
