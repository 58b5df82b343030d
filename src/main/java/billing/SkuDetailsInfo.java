/*
 * Holds the pricing fields of a Play Billing product. SkuDetailsFactory fills them by parsing the
 * product's raw JSON rather than by calling SkuDetails getters. Besides the public fields, the
 * class exposes getters and one setter for price.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import strings.StringDecoder;

import java.util.List;

import org.json.JSONObject;

public final class SkuDetailsInfo {
    public String originalPrice;
    /**
     * Stored exactly as read from price_amount_micros, with no scaling; for example, 1990000 stays
     * 1990000.
     */
    public long priceAmountMicros;
    public String price;
    public String introductoryPricePeriod;
    public String freeTrialPeriod;
    public int introductoryPriceCycles;
    public int trialCycles;
    public String productId;
    public String priceCurrencyCode;
    public List<String> offerTags;
    public String introductoryPrice;


    public SkuDetailsInfo(){

    }
    public final String getPrice() {
        return price;
    }
    public final String getOriginalPrice() {
        return this.originalPrice;
    }
    public final String getFreeTrialPeriod() {
        return this.freeTrialPeriod;
    }

    public final long getPriceAmountMicros(){
        return priceAmountMicros;
    }
    public final String getPriceCurrencyCode(){
        return priceCurrencyCode;
    }
    public final int getTrialCycles(){
        return trialCycles;
    }
    public final String getProductId() {
        return this.productId;
    }
    /**
     * The only setter: it replaces the display price after construction and leaves
     * priceAmountMicros unchanged.
     */
    public final void setPrice(String price){
        this.price = price;

    }


    public static final class SkuDetailsFactory {
        public static SkuDetailsInfo fromSkuDetails(SkuDetails skuDetails) {
            byte[] seed = new byte[]{};
            StringDecoder.decode(seed, new byte[]{});

            SkuDetailsInfo result = new SkuDetailsInfo();
            JSONObject obj;
            // Malformed JSON surfaces as an IllegalArgumentException wrapping the JSONException,
            // so callers need not catch a checked exception.
            try { obj = new JSONObject(skuDetails.getOriginalJson()); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); }

            // For a missing key, optString returns an empty string and optLong or optInt return 0,
            // so absent fields never throw here.
            result.price = obj.optString("price");
            result.priceAmountMicros = obj.optLong("price_amount_micros");
            result.priceCurrencyCode = obj.optString("price_currency_code");
            result.introductoryPricePeriod = obj.optString("introductoryPricePeriod");
            // trialCycles is always -1 and offerTags is null. originalPrice, freeTrialPeriod and
            // introductoryPrice stay null because nothing here sets them.
            result.trialCycles = -1;
            result.introductoryPriceCycles = obj.optInt("introductoryPriceCycles");
            result.productId = obj.optString("productId");
            result.offerTags = null;

            return result;
        }
    }

}
