/*
 * Premium discount variants, each mapped to the store offer id it is bought under; getEntries
 * returns a read-only list of all six constants.
 */
package com.melritor.viewModel;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumDiscountType {
    /**
     * Common has an empty offer id, so callers that look up a discounted offer by id get no
     * specific offer for it.
     */
    Common(""),
    YearOfferOne("premium-yearly-offer-1"),
    YearOfferTwo("premium-yearly-offer-2"),
    YearOfferThree("premium-yearly-offer-3"),
    MonthOfferOne("premium-monthly-offer-1"),
    MonthOfferTwo("premium-monthly-offer-2");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String offerId;

    PremiumDiscountType(String str) {
        this.offerId = str;
    }

    public static EnumEntries<PremiumDiscountType> getEntries() {
        return $ENTRIES;
    }

    public final String getOfferId() {
        return this.offerId;
    }
}
