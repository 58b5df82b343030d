/*
 * Value object for one price row of a product: current, second and original price strings, a
 * discount rate, the product id, the SkuDetailsInfo it came from, and a currency symbol. Equality,
 * hashing and toString cover all seven fields. currentPrice and originalPrice have setters, and
 * every field except secondPrice is public and non-final, so the hash changes whenever one of them
 * changes.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import billing.SkuDetailsInfo;

@StabilityInferred(parameters = 0)
public final class PriceDetailsInfo {
    public SkuDetailsInfo priceDetails;
    public String productId;
    public String currentPrice;
    public String originalPrice;
    public String currencySymbol;
    public final String secondPrice;
    public String discountRate;

    /** A price row with no original price. */
    public PriceDetailsInfo(String currentPrice, String secondPrice, String discountRate, String productId, SkuDetailsInfo priceDetails) {
        // Passing 0x20 makes the delegate ignore the "" argument and set an empty string itself,
        // so originalPrice always ends up empty on this path.
        this(currentPrice, secondPrice, discountRate, productId, priceDetails, "", 0x20);
    }

    // Bit 0x20 of defaults replaces originalPrice with an empty string.
    public PriceDetailsInfo(String currentPrice, String secondPrice, String discountRate, String productId, SkuDetailsInfo priceDetails, String originalPrice, int defaults) {
        // Only this bit is tested. For example, defaults 0x21 still clears originalPrice, while
        // 0x10 keeps the caller's value.
        if ((defaults & 0x20) != 0) {
            originalPrice = "";
        }
        this.currentPrice = currentPrice;
        this.secondPrice = secondPrice;
        this.discountRate = discountRate;
        this.productId = productId;
        this.priceDetails = priceDetails;
        this.originalPrice = originalPrice;
        // No constructor parameter sets currencySymbol; it can change only through the public
        // field afterwards.
        this.currencySymbol = "$";
    }

    public final SkuDetailsInfo getPriceDetails() {
        return this.priceDetails;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setCurrentPrice(String value) {
        this.currentPrice = value;
    }

    public final void setOriginalPrice(String value) {
        this.originalPrice = value;
    }

    /**
     * Compares the fields in order and returns false at the first mismatch. Objects.equals treats
     * two null fields as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceDetailsInfo)) {
            return false;
        }
        PriceDetailsInfo priceDetailsInfo = (PriceDetailsInfo) obj;
        if (!Objects.equals(this.currentPrice, priceDetailsInfo.currentPrice)) {
            return false;
        }
        if (!Objects.equals(this.secondPrice, priceDetailsInfo.secondPrice)) {
            return false;
        }
        if (!Objects.equals(this.discountRate, priceDetailsInfo.discountRate)) {
            return false;
        }
        if (!Objects.equals(this.productId, priceDetailsInfo.productId)) {
            return false;
        }
        if (!Objects.equals(this.priceDetails, priceDetailsInfo.priceDetails)) {
            return false;
        }
        if (!Objects.equals(this.originalPrice, priceDetailsInfo.originalPrice)) {
            return false;
        }
        return Objects.equals(this.currencySymbol, priceDetailsInfo.currencySymbol);
    }

    @Override
    public final int hashCode() {
        // Only priceDetails is null-guarded. The six string fields are dereferenced directly, so
        // hashing needs all of them non-null, while equals accepts nulls.
        int result = (((this.currentPrice.hashCode() * 31 + this.secondPrice.hashCode()) * 31 + this.discountRate.hashCode()) * 31 + this.productId.hashCode()) * 31;
        result = ((result + (this.priceDetails == null ? 0 : this.priceDetails.hashCode())) * 31 + this.originalPrice.hashCode()) * 31;
        // Fields are combined in the same order equals checks them, multiplying by 31 before
        // adding each next hash. currencySymbol comes last and gets no multiply.
        return this.currencySymbol.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PriceDetailsInfo(currentPrice=").append(this.currentPrice).append(", secondPrice=")
                .append(this.secondPrice).append(", discountRate=").append(this.discountRate).append(", productId=")
                .append(this.productId).append(", priceDetails=").append(this.priceDetails).append(", originalPrice=")
                .append(this.originalPrice).append(", currencySymbol=").append(this.currencySymbol).append(")")
                .toString();
    }
}
