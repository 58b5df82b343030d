package com.obdatra.app.lib.ads;

/**
 * Hidden-string decoder of the ad library. The strings it would reveal stay hidden:
 * it decodes nothing and always gives an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
