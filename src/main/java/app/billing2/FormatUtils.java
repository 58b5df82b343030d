/*
 * Static helpers for display and for small app-wide checks: ordering dotted version strings,
 * capping counts, rendering byte sizes, building a symbol-plus-amount price from SKU details,
 * reading a premium flag from the user config, and throttling actions. formatPrice combines
 * getCurrencySymbol and getPriceAmount. runThrottled keeps one static timestamp for all callers,
 * so an accepted action blocks any other action for the next 300 ms.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.compat2.StringConcatHelper;
import app.util.CurrencySymbols;

import billing.SkuDetailsInfo;

import com.melritor.dao.data.DataBaseManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

@StabilityInferred(parameters = 0)
public final class FormatUtils {
    public static long lastActionTime;

    // Compares dot-separated versions part by part; missing or non-numeric parts count as 0
    public static int compareVersions(String a, String b) {
        // Split keeps empty pieces, so "1..2" produces a middle part that maps to 0, and so does a
        // part like "beta".
        Iterable partsA = (Iterable) kotlin.text.StringsKt.split(a, new String[]{"."}, false, 0);
        ArrayList numbersA = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partsA, 10));
        for (String part : (Iterable<String>) partsA) {
            Integer number = kotlin.text.StringsKt.toIntOrNull(part);
            numbersA.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }
        Iterable partsB = (Iterable) kotlin.text.StringsKt.split(b, new String[]{"."}, false, 0);
        ArrayList numbersB = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partsB, 10));
        for (String part : (Iterable<String>) partsB) {
            Integer number = kotlin.text.StringsKt.toIntOrNull(part);
            numbersB.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }
        // The shorter list is padded with zeros, so "1.0" equals "1". For example, "1.10" against
        // "1.9" returns 10 - 9 = 1. Only the sign of the result carries meaning.
        int max = Math.max(numbersA.size(), numbersB.size());
        for (int i = 0; i < max; i++) {
            int valueA;
            if (i < numbersA.size()) {
                valueA = ((Number) numbersA.get(i)).intValue();
            } else {
                valueA = 0;
            }
            int valueB;
            if (i < numbersB.size()) {
                valueB = ((Number) numbersB.get(i)).intValue();
            } else {
                valueB = 0;
            }
            if (valueA != valueB) {
                return valueA - valueB;
            }
        }
        return 0;
    }

    // Counts above 9999 are shown as "9999+"
    public static final String formatCount(int count) {
        // 10000 returns "9999+", while 9999 and negative counts are printed as plain numbers.
        return count > (int) (Math.pow(10.0, 4) - 1) ? StringConcatHelper.concat(kotlin.text.StringsKt.repeat("9", 4), "+") : String.valueOf(count);
    }

    public static String formatFileSize(long bytes) {
        long kb = 1024;
        long mb = kb * 1024L;
        // kb * mb is 1024 * 1048576 = 1073741824. For example, 1536 bytes gives "1.50 KB" and 1023
        // gives "1023 B". String.format uses the default locale for the decimal separator.
        long gb = kb * mb;
        return bytes >= gb ? String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf((double) bytes / gb)}, 1))
                : bytes >= mb ? String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf((double) bytes / mb)}, 1))
                : bytes >= 1024L
                ? String.format("%.2f KB", Arrays.copyOf(new Object[]{Double.valueOf((double) bytes / 1024L)}, 1))
                : bytes + " B";
    }

    public static String getCurrencySymbol(SkuDetailsInfo priceDetails) {
        Intrinsics.checkNotNullParameter(priceDetails, "priceDetails");
        HashMap<String, Locale> currencyLocales = CurrencySymbols.localeByCurrency;
        String currencyCode = priceDetails.getPriceCurrencyCode();
        // A null currency code is looked up as an empty string. "US$" and "USD" become "$", and a
        // null symbol also falls back to "$".
        String symbol = CurrencySymbols.getCurrencySymbol(currencyCode == null ? "" : currencyCode);
        boolean isUsDollar = Intrinsics.areEqual(symbol, "US$");
        String fallback = "$";
        if (isUsDollar || Intrinsics.areEqual(symbol, "USD")) {
            symbol = "$";
        }
        return symbol != null ? symbol : fallback;
    }

    public static String getPriceAmount(SkuDetailsInfo priceDetails) {
        Intrinsics.checkNotNullParameter(priceDetails, "priceDetails");
        // Micros are divided by 1,000,000, so 4990000 becomes 4.99 before PriceUtils.round is
        // applied.
        return String.valueOf(PriceUtils.round((double) priceDetails.getPriceAmountMicros() / 1000000));
    }

    public static String formatPrice(SkuDetailsInfo priceDetails) {
        Intrinsics.checkNotNullParameter(priceDetails, "priceDetails");
        String amount = getPriceAmount(priceDetails);
        return StringConcatHelper.concat(getCurrencySymbol(priceDetails), amount);
    }

    public static final boolean isPremiumUser() {
        // userVersion is turned into text and parsed, so a value that is not an integer counts as
        // not premium. Only values above 0 count as premium.
        Integer version = kotlin.text.StringsKt.toIntOrNull(String.valueOf(DataBaseManager.getInstance().getUserConfigProperty().userVersion));
        return version != null && version > 0;
    }

    // Runs the action only if more than 300 ms passed since the last accepted call
    public static void runThrottled(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // If an action ran at t=1000, a call at 1250 is dropped without updating the time, while a
        // call at 1301 runs. The time is stored before the action is invoked, so an action that
        // throws still starts the window.
        if (System.currentTimeMillis() - lastActionTime > 300L) {
            lastActionTime = System.currentTimeMillis();
            action.invoke();
        }
    }
}
