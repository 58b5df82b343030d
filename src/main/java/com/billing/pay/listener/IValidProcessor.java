/*
 * Single-method check deciding whether a given VipStatus passes verification.
 */
package com.billing.pay.listener;

import com.billing.pay.db.VipStatus;

public abstract interface IValidProcessor {

    boolean verifyPurchase(VipStatus vipStatus);
}
