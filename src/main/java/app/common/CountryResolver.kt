/*
 * Works out the device's country code from telephony data, falling back to the default locale and
 * then to a fixed value, and hands out one shared resolver. The TelephonyManager is looked up
 * once, at construction, but countryCode is computed again on every read.
 */
package app.common

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.telbelix.vick.base.BaseApplication
import java.util.Locale

class CountryResolver(context: Context) {
    private val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val localeProvider = LocaleProvider()
    /**
     * Each source is tried only when the one before gave null or an empty string, and the last
     * step always sets "US", so the !! below cannot fail. Example: a CDMA phone skips the network
     * value, and a SIM reporting "gb" yields "GB".
     */
    val countryCode: String
        get() {
            var country: String? = null
            if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                country = telephonyManager.networkCountryIso
            }
            if (TextUtils.isEmpty(country)) {
                country = telephonyManager.simCountryIso
            }
            if (TextUtils.isEmpty(country)) {
                country = localeProvider.country
            }
            if (TextUtils.isEmpty(country)) {
                country = "US"
            }
            // Using Locale.US keeps the upper-casing independent of the user's language, so
            // letters such as "i" are not mapped to locale-specific forms.
            return country!!.uppercase(Locale.US)
        }

    companion object {
        private var instance: CountryResolver? = null

        /**
         * Synchronized so that concurrent first calls build only one instance; it keeps the
         * application context rather than the object passed in.
         */
        @Synchronized
        fun getInstance(application: BaseApplication): CountryResolver {
            if (instance == null) {
                instance = CountryResolver(application.applicationContext)
            }
            return instance!!
        }
    }

    // Falls back to the country of the device's default locale.
    class LocaleProvider {
        val country: String
            get() = Locale.getDefault().country
    }
}
