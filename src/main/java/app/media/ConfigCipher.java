package app.media;

/**
 * Key helper of the promo config: when no value is stored under a key, the loader derives the next key to try.
 */
public final class ConfigCipher {

    /**
     * The next key: the key rotated left by one character, e.g. "1ab" gives "ab1". An empty key stays empty.
     */
    public static String shift(String key) {
        if (key.isEmpty()) {
            return key;
        }
        return key.substring(1) + key.charAt(0);
    }
}
