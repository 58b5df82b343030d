/*
 * Wraps either an HMAC-SHA1 Mac or a synchronized counter, depending on the constructor's mode,
 * and exposes both through public fields. The size field holds the Mac's output length in the
 * first case and the running count in the second.
 */
package app.ads.core;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSha1Signer {
    public int size;
    public Object mac;

    // mode 1 prepares an HMAC-SHA1 instance; any other mode starts a plain counter at zero
    public HmacSha1Signer(int mode) {
        switch (mode) {
            case 1:
                try {
                    Mac instance = Mac.getInstance("HmacSHA1");
                    mac = instance;
                    // For HMAC-SHA1 this length is 20 bytes.
                    size = instance.getMacLength();
                    return;
                } catch (NoSuchAlgorithmException e) {
                    // A missing algorithm is rethrown unchecked, so the constructor declares no
                    // checked exception.
                    throw new RuntimeException(e);
                }
            default:
                size = 0;
        }
    }

    public synchronized void increment() { size++; }

    /**
     * This works only after mode 1 construction, because mac is otherwise null, and the key must
     * be set before the Mac computes anything.
     */
    public void initKey(byte[] key) {
        try {
            ((Mac) mac).init(new SecretKeySpec(key, "HmacSHA1"));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }
}
