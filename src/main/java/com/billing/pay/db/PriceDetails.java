/*
 * Mutable holder for one product offer's price and billing terms. It is filled through its
 * setters, read back through getters, or flattened into a single string by toLocalString. The
 * Companion instance holds no state and adds no behaviour.
 */
package com.billing.pay.db;

import strings.StringDecoder;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class PriceDetails {

    public static final Companion Companion = new Companion();

    public long amountMicros;

    public int billingCycleCount;

    public String billingPeriod;

    public String currencyCode;

    public String offerToken;

    public String price;

    public String productId;

    public int recurrenceMode;

    public final long getAmountMicros() {
        return this.amountMicros;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getOfferToken() {
        return this.offerToken;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setAmountMicros(long amountMicros) {
        this.amountMicros = amountMicros;
    }

    public final void setBillingCycleCount(int billingCycleCount) {
        this.billingCycleCount = billingCycleCount;
    }

    public final void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setOfferToken(String offerToken) {
        this.offerToken = offerToken;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setRecurrenceMode(int recurrenceMode) {
        this.recurrenceMode = recurrenceMode;
    }

    /**
     * Joins price, amountMicros, currencyCode, billingPeriod, recurrenceMode, billingCycleCount,
     * offerToken and productId in that order, with a string from StringDecoder.IMPL.decrypt
     * between each pair.
     */
    public final String toLocalString() {
        String price = this.price;
        byte[] data = {};
        StringDecoder stringFog = StringDecoder.IMPL;
        // Concatenation turns a null String field into the text null and prints the numeric fields
        // as decimal text, so a zero amount still appears as 0 rather than being skipped.
        return price + stringFog.decrypt(data, new byte[]{}) + this.amountMicros
                + stringFog.decrypt(new byte[]{}, new byte[]{})
                + this.currencyCode
                + stringFog.decrypt(new byte[]{}, new byte[]{})
                + this.billingPeriod
                + stringFog.decrypt(new byte[]{}, new byte[]{})
                + this.recurrenceMode
                + stringFog.decrypt(new byte[]{}, new byte[]{})
                + this.billingCycleCount
                + stringFog.decrypt(new byte[]{}, new byte[]{})
                + this.offerToken
                + stringFog.decrypt(new byte[]{}, new byte[]{})
                + this.productId;
    }

    /**
     * Stateless nested class whose single static instance is exposed through the Companion field.
     */
    public static final class Companion {

    }
}
