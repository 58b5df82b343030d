/*
 * Plain holder for the fields of one billing purchase record, with no logic of its own.
 */
package com.melritor.bean.billing;

public class BillingPurchase {
    public int acknowledgementState;
    public int consumptionState;
    public String developerPayload;
    public String kind;
    public String orderId;
    public int purchaseState;
    public long purchaseTimeMillis;
    public int purchaseType;
    public String regionCode;

    @Override
    public String toString() {
        // Prints every field for logging, quoting the string fields and leaving the numbers bare.
        return "BillingPurchase{acknowledgementState=" + this.acknowledgementState + ", consumptionState=" + this.consumptionState + ", developerPayload='" + this.developerPayload + '\'' + ", kind='" + this.kind + '\'' + ", orderId='" + this.orderId + '\'' + ", purchaseState=" + this.purchaseState + ", purchaseTimeMillis=" + this.purchaseTimeMillis + ", purchaseType=" + this.purchaseType + ", regionCode='" + this.regionCode + '\'' + '}';
    }
}
