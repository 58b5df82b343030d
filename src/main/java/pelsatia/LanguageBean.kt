package pelsatia

import java.util.Locale

/**
 * One entry of the language list: the saved code ("" for the system entry), its locale, its own
 * name, its name in the device language and the English name sent to analytics.
 */
data class LanguageBean(
    val languageCode: String,
    val locale: Locale,
    val firstText: String,
    val secondText: String,
    val analyticsName: String
)
