package com.obdatra.app.lib.util;

/**
 * The symmetric cipher of the cached ad config: each character is XORed with the key's
 * characters in turn, so the same call encrypts and decrypts.
 */
public final class ConfigCodec {

    private ConfigCodec() {
    }

    public static String crypt(String text, String key) {
        if (text == null || text.isEmpty() || key == null || key.isEmpty()) {
            return text;
        }
        char[] out = new char[text.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (char) (text.charAt(i) ^ key.charAt(i % key.length()));
        }
        return new String(out);
    }
}
