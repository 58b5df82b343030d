package com.obdatra.app.lib.util;

/**
 * Scrambles a cached config with a key (the package name). The same call scrambles and
 * unscrambles: each char is xor-ed with the key's chars in turn.
 */
public final class ConfigCodec {

    private ConfigCodec() {
    }

    public static String crypt(String text, String key) {
        if (text == null || text.isEmpty() || key == null || key.isEmpty()) return text;
        char[] out = new char[text.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (char) (text.charAt(i) ^ key.charAt(i % key.length()));
        }
        return new String(out);
    }
}
