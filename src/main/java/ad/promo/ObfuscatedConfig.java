/*
 * Builds a fixed string value at construction by XOR-ing a 14-byte array with an 8-byte repeating
 * key and decoding the result as UTF-8. It reports a 30-second cache duration to AdConfigChecker
 * through getCacheDuration.
 */
package ad.promo;

import ads.AdConfigChecker;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ObfuscatedConfig extends AdConfigChecker {
    public final String value;
    public final long timeoutMillis;

    public ObfuscatedConfig() {
        byte[] encoded = {-93, 74, 113, 78, 119, -70, 125, -44, -74, 118, 74, 65, 98, -81};
        byte[] keyBytes = {-108, 50, 45, 2, 8, -8, 60, -31};
        int i = 0;
        int k = 0;
        // XOR-decode the bytes with the repeating key
        while (i < 14) {
            // The key index wraps to 0 after 8 bytes, so bytes 8 to 13 reuse key bytes 0 to 5.
            if (k >= 8) {
                k = 0;
            }
            encoded[i] = (byte) (((int) keyBytes[k]) ^ encoded[i]);
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        value = new String(encoded, charset);
        // 30000 ms is 30 seconds, the value getCacheDuration returns.
        timeoutMillis = 30000L;
    }

    @Override
    public long getCacheDuration() {
        return timeoutMillis;
    }
}
