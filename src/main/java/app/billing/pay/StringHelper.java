/*
 * Offers one shared StringDecoder through a static decode method that passes the data and key
 * arrays on to it.
 */
package app.billing.pay;

import strings.StringDecoder;

/**
 * 简单obfuscate字符串的辅助类
 */
public final class StringHelper {

    public static final StringHelper INSTANCE = new StringHelper();

    public static final StringDecoder decoder = new StringDecoder();

    public static String decode(byte[] data, byte[] key) {
        return decoder.decode(data, key);
    }
}
