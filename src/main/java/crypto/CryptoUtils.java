package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the key's UTF-8 bytes (the form BucketConfigConsumer decrypts), Base64 with flag 0 for
 * the text form. A failure gives null bytes.
 */
public final class CryptoUtils {

    public static byte[] encrypt(String input, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    public static String encodeToString(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, 0);
    }

    /** The text it would reveal (the hidden password file) stays hidden: it decodes nothing and gives "". */
    public static String decrypt(String content, String key) {
        return "";
    }
}
