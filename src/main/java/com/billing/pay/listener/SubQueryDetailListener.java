/*
 * Receives the outcome flag and the augmented SKU details list from a details query.
 */
package com.billing.pay.listener;

import billing.AugmentedSkuDetails;

import java.util.List;

public interface SubQueryDetailListener {
    void queryDetail(boolean queryState, List<AugmentedSkuDetails> detailList);
}
