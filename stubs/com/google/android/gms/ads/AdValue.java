// Stands in for play-services-ads (Google Mobile Ads): the paid value of an impression (this stand-in pays nothing).
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;
    private final int precisionType;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecisionType() {
        return precisionType;
    }
}
