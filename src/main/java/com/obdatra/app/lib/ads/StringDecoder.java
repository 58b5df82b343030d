package com.obdatra.app.lib.ads;

/**
 * Stands for the ad library's hidden-string decoder, which is absent: it decodes nothing and
 * returns an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
