/*
 * Lists the premium offer kinds, each with a fixed offer ID string that getOfferId returns.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PremiumDiscountType {
    Common(""),
    YearOfferOne("premium-yearly-offer-1"),
    YearOfferTwo("premium-yearly-offer-2"),
    YearOfferThree("premium-yearly-offer-3"),
    MonthOfferOne("premium-monthly-offer-1"),
    MonthOfferTwo("premium-monthly-offer-2"),
    ;
    /**
     * Built once at class load and returned by getEntries, so repeated calls share one list.
     */
    private static final EnumEntries<PremiumDiscountType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String offerId;

    private PremiumDiscountType(String offerId) {
        this.offerId = offerId;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public static EnumEntries<PremiumDiscountType> getEntries() {
        return $ENTRIES;
    }
}
