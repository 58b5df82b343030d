/*
 * A singleton one-argument Kotlin function that turns a SkuDetailsInfo into one line of text. It
 * writes ten price and trial fields in a fixed order, each followed by a separator text, and then
 * appends the offer tags as JSON.
 */
package app.vip;

import app.lifecycle.JsonParser;

import billing.SkuDetailsInfo;

import strings.StringDecoder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ReportFormatter extends Lambda implements Function1 {
    public static final ReportFormatter INSTANCE = new ReportFormatter();

    
    public ReportFormatter() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a SkuDetailsInfo, and any other type throws ClassCastException
        // here.
        SkuDetailsInfo skuDetailsInfo = (SkuDetailsInfo) obj;
        Intrinsics.checkNotNullParameter(skuDetailsInfo, StringDecoder.decode(new byte[0], new byte[0]));
        StringBuilder append = new StringBuilder().append(skuDetailsInfo.price).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.priceAmountMicros).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.priceCurrencyCode).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.introductoryPricePeriod).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.trialCycles).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.introductoryPriceCycles).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.freeTrialPeriod).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.productId).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.originalPrice).append(StringDecoder.decode(new byte[0], new byte[0])).append(skuDetailsInfo.introductoryPrice).append(StringDecoder.decode(new byte[0], new byte[0]));
        String str = "";
        try {
            JsonParser jsonParser = JsonParser.INSTANCE;
            List<String> list = skuDetailsInfo.offerTags;
            // A null offerTags list throws here and is caught below in the same way as a toJson
            // failure, so the tags are left out while the rest of the line is still returned.
            Intrinsics.checkNotNull(list);
            str = jsonParser.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return append.append(str).toString();
    }
}
