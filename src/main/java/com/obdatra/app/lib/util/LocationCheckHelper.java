/*
 * Decides whether the device's country matches one of a set of constants. It resolves a country
 * string and compares it, ignoring case, against eeaCode02 through eeaCode32. isEEACurrent creates
 * and caches the TelephonyManager, and the helper getters read that cached field, so isGsmPhone,
 * getNetworkCountry and getSimCountry need isEEACurrent to have run first. The resolved code is
 * kept in the static countryCode and carries over between calls. Any exception during the check
 * makes the result false.
 */
package com.obdatra.app.lib.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.obdatra.app.lib.ads.StringDecoder;

import java.util.Locale;

public class LocationCheckHelper {
    /**
     * Each constant is produced by StringDecoder.decode once, when the class loads.
     */
    public static final String eeaCode01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String eeaCode32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Overwritten by each lookup step and never cleared at the start of isEEACurrent, so it holds
     * the last resolved code.
     */
    public static String countryCode = "";
    /**
     * Created on the first isEEACurrent call and reused by every later call and helper.
     */
    public static TelephonyManager telephonyManager;

    public static boolean isEEACurrent(Context context) {
        try {
            boolean valueOf;
            if (telephonyManager == null) {
                // If this yields null, the isGsmPhone call below throws and the catch returns
                // false.
                telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Country is taken from the network, then the SIM, then the default locale
            StringBuilder sb;
            // The network country is read only on GSM phones. On other phone types this step is
            // skipped, so a non-empty code left by an earlier call is kept and the later fallbacks
            // do not run.
            if (isGsmPhone()) {
                countryCode = getNetworkCountry();
                sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(countryCode);
            }

            // TextUtils.isEmpty treats both null and "" as empty, so a null from the network
            // lookup also falls through. For example, if the network gives "" and the SIM gives
            // "xy", countryCode becomes "xy" and the locale is never consulted.
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = getSimCountry();
                sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(countryCode);
            }

            if (TextUtils.isEmpty(countryCode)) {
                // Last resort, relying only on the default locale; whatever it returns, even an
                // empty string, is compared as is.
                countryCode = getLocaleCountry();
                sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(countryCode);
            }

            // Returns false only when the code equals none of eeaCode02 to eeaCode32; a match on
            // any of them reaches the true result below.
            if (!(countryCode.equalsIgnoreCase(eeaCode02) || countryCode.equalsIgnoreCase(eeaCode03) || countryCode.equalsIgnoreCase(eeaCode04) || countryCode.equalsIgnoreCase(LocationCheckHelper.eeaCode05) || countryCode.equalsIgnoreCase(eeaCode06) || countryCode.equalsIgnoreCase(eeaCode07) || countryCode.equalsIgnoreCase(eeaCode08) || countryCode.equalsIgnoreCase(eeaCode09) || countryCode.equalsIgnoreCase(eeaCode10) || countryCode.equalsIgnoreCase(eeaCode11) || countryCode.equalsIgnoreCase(eeaCode12) || countryCode.equalsIgnoreCase(eeaCode13) || countryCode.equalsIgnoreCase(eeaCode14) || countryCode.equalsIgnoreCase(eeaCode15) || countryCode.equalsIgnoreCase(eeaCode16) || countryCode.equalsIgnoreCase(eeaCode17) || countryCode.equalsIgnoreCase(eeaCode18) || countryCode.equalsIgnoreCase(eeaCode19) || countryCode.equalsIgnoreCase(eeaCode20) || countryCode.equalsIgnoreCase(eeaCode21) || countryCode.equalsIgnoreCase(eeaCode22) || countryCode.equalsIgnoreCase(eeaCode23) || countryCode.equalsIgnoreCase(eeaCode24) || countryCode.equalsIgnoreCase(eeaCode25) || countryCode.equalsIgnoreCase(LocationCheckHelper.eeaCode26) || countryCode.equalsIgnoreCase(eeaCode27) || countryCode.equalsIgnoreCase(eeaCode28) || countryCode.equalsIgnoreCase(eeaCode29) || countryCode.equalsIgnoreCase(eeaCode30) || countryCode.equalsIgnoreCase(eeaCode31))) {
                if (!countryCode.equalsIgnoreCase(eeaCode32)) {
                    valueOf = false;
                    return valueOf;
                }
            }

            valueOf = true;
            return valueOf;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isGsmPhone() {
        // 1 is TelephonyManager.PHONE_TYPE_GSM; this throws NullPointerException if isEEACurrent
        // has not yet set telephonyManager.
        return telephonyManager.getPhoneType() == 1;
    }

    public static String getNetworkCountry() {
        return telephonyManager.getNetworkCountryIso();
    }

    public static String getSimCountry() {
        return telephonyManager.getSimCountryIso();
    }

    public static String getLocaleCountry() {
        // Depends only on the default Locale, so it works without the TelephonyManager.
        return Locale.getDefault().getCountry();
    }
}
