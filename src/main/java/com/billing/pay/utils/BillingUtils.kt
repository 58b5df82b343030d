/*
 * Builds, once on first use, a table from currency code to a locale that uses that currency, then
 * uses that locale to choose how a currency's symbol is written.
 */
package com.billing.pay.utils

import java.util.Currency
import java.util.Locale

object BillingUtils {
    var currencyLocaleMap: HashMap<String, Locale> = HashMap()

    init {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            try {
                val currency = Currency.getInstance(locale)
                // When several locales share a currency code, the last one listed wins.
                currencyLocaleMap[currency.currencyCode.toUpperCase(Locale.getDefault())] = locale
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getCurrencySymbol(currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        return currency?.getSymbol(currencyLocaleMap[currencyCode.toUpperCase(Locale.getDefault())])
            ?: ""
    }
}
