/*
 * Hashes strings with one shared MessageDigest and renders each result as hex through the hexChars
 * table.
 */
package app.hash;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {
    public static final MessageDigest digest;
    public static final char[] hexChars = {};

    static {
        MessageDigest digestTemp;
        try {
            digestTemp = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException ignore) {
            digestTemp = null;
        }
        digest = digestTemp;
    }

    /**
     * Returns an empty string when no digest could be created or the input is null or empty, and
     * null for an empty hash; the digest call is synchronized on the class because a MessageDigest
     * keeps internal state.
     */
    public static String digestHex(String s) {
        if (digest != null) {
            if (!TextUtils.isEmpty(s)) {
                byte[] bytes = s.getBytes(Charset.forName("UTF-8"));
                byte[] ds;
                synchronized (DigestUtils.class) {
                    ds = digest.digest(bytes);
                }
                if (ds != null && ds.length != 0) {
                    StringBuilder sb = new StringBuilder(0 + ds.length * 2);
                    int ti;
                    for (ti = 0; ti < ds.length; ti++) {
                        // Each hash byte gives two table lookups, high nibble then low; byte 0xA7
                        // gives indices 10 and 7.
                        sb.append(hexChars[(ds[ti] & 240) >> 4]);
                        sb.append(hexChars[ds[ti] & 15]);
                    }
                    return sb.toString();
                }

                return null;
            }
        }

        return "";
    }

}
