package com.melritor.bean.billing;

/**
 * A purchase sent for verification: app package, purchase token, product, user and whether the
 * product is a subscription (subStatus 1).
 */
public class BillVerifyBean {
    public String packageName;
    public String purchaseToken;
    public String productId;
    public String uid;
    public int subStatus;

    public BillVerifyBean(String packageName, String purchaseToken, String productId, String uid, int subStatus) {
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.uid = uid;
        this.subStatus = subStatus;
    }
}
