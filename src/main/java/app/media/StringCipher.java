package app.media;

/**
 * The cipher the promo config is stored under. Its key and algorithm are hidden and not part of this build, so it
 * decodes nothing: decrypt gives an empty text, which parses to no items.
 */
public final class StringCipher {

    public static final class Decoder {
        public static final String key = "";

        public static String decrypt(String data, String key) {
            return "";
        }
    }
}
