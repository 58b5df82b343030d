/*
 * Returns currency symbols as a locale that uses that currency would print them. A static
 * initializer fills localeByCurrency once from every available locale, and getCurrencySymbol looks
 * up the matching locale there.
 */
package app.util;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public final class CurrencySymbols {
    // Upper-case currency code to a locale that uses that currency.
    public static final HashMap<String, Locale> localeByCurrency = new HashMap<>();

    public static String getCurrencySymbol(String currencyCode) {
        Currency currency = Currency.getInstance(currencyCode);
        if (currency == null) {
            return "";
        }
        Locale locale = localeByCurrency.get(currencyCode.toUpperCase(Locale.getDefault()));
        return currency.getSymbol(locale);
    }

    static {
        Locale[] availableLocales = Locale.getAvailableLocales();
        for (Locale locale : availableLocales) {
            try {
                // Language-only locales have no country, so Currency.getInstance fails for them
                // and the catch skips them.
                String currencyCode = Currency.getInstance(locale).getCurrencyCode();
                String upperCase = currencyCode.toUpperCase(Locale.getDefault());
                // put replaces earlier entries, so when several locales share a currency, the last
                // one in getAvailableLocales order is kept.
                localeByCurrency.put(upperCase, locale);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
