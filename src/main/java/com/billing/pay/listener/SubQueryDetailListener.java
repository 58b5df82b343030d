package com.billing.pay.listener;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

public interface SubQueryDetailListener {
    void queryDetail(boolean queryState, List<AugmentedSkuDetails> detailList);
}
